// Stand-in for the app's real backend: the OSS STS policy call plus a tiny object store that takes
// the Aliyun OSS SDK's PutObject and serves the bytes back with GET, all in memory.
package stubserver;

import static stubserver.StubServer.obj;
import static stubserver.StubServer.send;

import com.sun.net.httpserver.HttpExchange;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

final class Oss {
    static final String BUCKET = "zgr-stub", PRIVATE_BUCKET = "zgr-stub-private";
    static final long STS_TTL = 3600_000L;

    private record Obj(byte[] data, String type) {}
    private record Sts(String accessKeyId, String bucket, long expires) {}

    private final Map<String, Obj> objects = new ConcurrentHashMap<>();
    private final Map<String, Sts> sts = new ConcurrentHashMap<>();

    void register(StubServer s) {
        s.route("GET", "/xpx-gateway/zgr-user-route/file/policy", true, r -> policy(r, BUCKET));
        s.route("GET", "/xpx-gateway/zgr-user-route/file/policy/private", true, r -> policy(r, PRIVATE_BUCKET));
    }

    /** STS answer whose endpoint is this server, as the caller reached it (http://host:port). */
    private Object policy(StubServer.Req r, String bucket) {
        String ak = "STS." + Accounts.random(8), token = Accounts.random(24);
        long expires = System.currentTimeMillis() + STS_TTL;
        sts.put(token, new Sts(ak, bucket, expires));
        String prefix = "app/" + r.user.id + "/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/" + Accounts.random(4);
        return obj("endpoint", "http://" + r.host, "accessKeyId", ak, "accessKeySecret", Accounts.random(16), "bucketName", bucket,
                "securityToken", token, "expiration", Instant.ofEpochMilli(expires).truncatedTo(ChronoUnit.SECONDS).toString(),
                "dirPrefix", prefix, "urlHead", "http://" + r.host + "/" + bucket + "/");
    }

    /** True when {@code url} names an object stored here (any URL shape ending in "/" + key). */
    boolean exists(String url) {
        for (String key : objects.keySet()) if (url.endsWith("/" + key)) return true;
        return false;
    }

    /** URL of a generated placeholder picture (e.g. a QR code the real backend would hold). */
    String publicImage(String host, String key, String seed) {
        objects.computeIfAbsent(key, k -> new Obj(pattern(seed), "image/png"));
        return "http://" + host + "/" + BUCKET + "/" + key;
    }

    /** Stores {@code data} under {@code key} (an upload made through another server call); its URL. */
    String put(String host, String key, byte[] data, String type) {
        objects.put(key, new Obj(data, type));
        return "http://" + host + "/" + BUCKET + "/" + key;
    }

    /**
     * Object requests: path style /bucket/key (what the SDK uses for an IP endpoint), virtual-host
     * style (Host: bucket.host) and CNAME style /key (what it uses for a host name such as localhost).
     */
    void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), host = StubServer.hostOf(ex), bucket = null, key = path.substring(1);
        for (String b : new String[] {BUCKET, PRIVATE_BUCKET}) {
            if (host.startsWith(b + ".")) bucket = b;
            else if (key.startsWith(b + "/")) { bucket = b; key = key.substring(b.length() + 1); }
        }
        String method = ex.getRequestMethod();
        System.out.println("[oss] " + method + " " + path);
        if (method.equals("PUT")) {
            String tokenHeader = ex.getRequestHeaders().getFirst("x-oss-security-token"), auth = ex.getRequestHeaders().getFirst("Authorization");
            Sts s = tokenHeader == null ? null : sts.get(tokenHeader);
            if (s == null || s.expires < System.currentTimeMillis() || auth == null || !auth.startsWith("OSS " + s.accessKeyId + ":")) {
                error(ex, 403, "InvalidAccessKeyId", "The security token or access key is not valid.");
            } else if (bucket != null && !bucket.equals(s.bucket)) {
                error(ex, 403, "AccessDenied", "The token does not grant access to bucket " + bucket);
            } else if (key.isEmpty()) {
                error(ex, 400, "InvalidObjectName", "The object name is empty.");
            } else {
                byte[] data = ex.getRequestBody().readAllBytes();
                byte[] md5 = md5(data);
                String expectedMd5 = ex.getRequestHeaders().getFirst("Content-MD5");
                if (expectedMd5 != null && !expectedMd5.equals(Base64.getEncoder().encodeToString(md5))) {
                    error(ex, 400, "InvalidDigest", "The Content-MD5 you specified was invalid.");
                    return;
                }
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                objects.put(key, new Obj(data, type == null ? "application/octet-stream" : type));
                ex.getResponseHeaders().set("ETag", "\"" + HexFormat.of().withUpperCase().formatHex(md5) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", Accounts.random(12));
                send(ex, 200, null, null);
            }
        } else if (method.equals("GET") || method.equals("HEAD")) {
            Obj o = objects.get(key);
            if (o == null) error(ex, 404, "NoSuchKey", "The specified key does not exist.");
            else send(ex, 200, o.type, o.data);
        } else {
            error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    private static void error(HttpExchange ex, int status, String code, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + Accounts.random(12) + "</RequestId><HostId>" + StubServer.hostOf(ex) + "</HostId></Error>";
        ex.getResponseHeaders().set("x-oss-request-id", Accounts.random(12));
        send(ex, status, "application/xml", xml.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static byte[] md5(byte[] data) {
        try { return MessageDigest.getInstance("MD5").digest(data); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** A plain picture in one solid colour that {@code seed} picks, so different seeds stay apart. */
    private static byte[] pattern(String seed) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(168, 168, BufferedImage.TYPE_INT_RGB);
        byte[] h = md5(seed.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(java.awt.Color.HSBtoRGB((h[0] & 0xFF) / 256f, 0.45f + (h[1] & 0x3F) / 255f, 0.7f + (h[2] & 0x3F) / 255f)));
        g.fillRect(0, 0, 168, 168);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
