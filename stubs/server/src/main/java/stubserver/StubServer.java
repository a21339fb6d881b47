// Stand-in for the app's real backend, which cannot be had: a small in-memory server for local runs
// and tests. It answers the app's Retrofit calls in the app's own envelope {"code","msg","data"}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Entry point, router and envelope. Business rules live in Accounts, Startup, Oss, Places, Banners, Publishing, Orders, Dockings, OrderHall and Notices. */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String GATEWAY = "xpx-gateway/";
    /** Business code sent when the Bearer token is missing, unknown, logged out or expired. */
    public static final int TOKEN_OVERDUE = 401;
    /** Business code the login screens show inline: bad phone, wrong/expired SMS code, bad WeChat credential. */
    public static final int LOGIN_ERROR = 20010;
    /** Business code the app routes to the real-name certification dialog (NetErrorHandler). */
    public static final int NEED_NAME_AUTH = 20019;
    /** Business code for a request the server refuses (bad or missing parameter). */
    public static final int BAD_REQUEST = 400;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final List<Route> routes = new ArrayList<>();
    final Accounts accounts;
    final Startup startup;
    final Oss oss;
    final Web web;
    final Im im = new Im();
    final Places places;
    final Banners banners;
    final Publishing publishing;
    final Orders orders;
    final Dockings dockings;
    final Notices notices;
    final UserCentre userCentre;
    final VoicePlay voicePlay;
    final Push push = new Push();
    final Payments payments = new Payments(this);

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        oss = new Oss();
        accounts = new Accounts(oss);
        startup = new Startup(oss);
        accounts.register(this);
        startup.register(this);
        oss.register(this);
        web = new Web(this);
        im.register(this);
        places = new Places();
        banners = new Banners(oss);
        publishing = new Publishing();
        notices = new Notices();
        orders = new Orders(accounts, oss, notices);
        dockings = new Dockings(orders, accounts, notices);
        places.register(this);
        banners.register(this);
        publishing.register(this);
        orders.register(this);
        new OrderHall(accounts, orders, oss).register(this);
        notices.register(this);
        userCentre = new UserCentre(accounts, oss);
        userCentre.register(this);
        dockings.register(this);
        new OrderLists(orders, dockings).register(this);
        new OrderChat(orders, dockings, accounts).register(this);
        voicePlay = new VoicePlay(orders);
        voicePlay.register(this);
        new Shares(orders).register(this);
        push.register(this);
        payments.register(this);
        http.createContext("/", this::dispatch);
        http.setExecutor(pool);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The last SMS code issued for this phone (what the SMS gateway would have delivered), or null. */
    public String lastCode(String phone) { return accounts.lastCode(phone); }

    /** Makes the version check offer {@code version} to older clients; null goes back to "no newer version". */
    public void setLatestVersion(String version, String content, boolean forced, String apkUrl) {
        startup.setLatest(version, content, forced, apkUrl);
    }

    /** The e-signature platform's side: these users sign a contract (as a docking order's parties do); its id. */
    public String signContract(String title, String... phones) { return web.signContract(title, phones); }

    /** Ends a token now, as if it had expired: later calls with it get {@link #TOKEN_OVERDUE}. */
    public void expireToken(String token) { accounts.expire(token); }

    /** The payment provider's notice that the pay order {@code payOrderNo} is paid: only a test says so. */
    public void markPaid(String payOrderNo) { synchronized (this) { payments.markPaid(payOrderNo); } }

    /** The IM server, for what the backend's own code does through the vendor's API (teams, messages). */
    public Im im() { return im; }

    /** The system notices, as the backend's order code gives them. */
    public Notices notices() { return notices; }

    /**
     * The backend's push to a user (through the push service, to the devices bound to the user's alias as
     * the app binds it): a notification with the app's extra fields; how many devices it goes to.
     */
    public int push(String userId, String title, String text, Map<String, String> extra) {
        synchronized (this) { return push.send(userId, "zhaogongren", title, text, extra); }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stub server listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routing ----

    interface Handler { Object handle(Req r); }

    private record Route(String method, Pattern pattern, List<String> vars, boolean auth, Handler h) {}

    /** Registers {@code path} (with {name} segments); auth=true demands a live Bearer token. */
    void route(String method, String path, boolean auth, Handler h) {
        List<String> vars = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        while (m.find()) vars.add(m.group(1));
        String regex = Pattern.quote(path).replaceAll("\\{\\w+}", "\\\\E([^/]+)\\\\Q");
        routes.add(new Route(method, Pattern.compile(regex), vars, auth, h));
    }

    static final class Biz extends RuntimeException {
        final int code;
        Biz(int code, String msg) { super(msg); this.code = code; }
    }

    static Biz biz(int code, String msg) { return new Biz(code, msg); }

    /** A handler's answer that carries its own message besides its data. */
    record Answer(String msg, Object data) {}

    static final class Req {
        String method, path, host, token;
        Map<String, String> query = new HashMap<>(), vars = new HashMap<>();
        JsonObject body = new JsonObject();
        Accounts.User user;
        HttpExchange ex;

        String str(String k) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) return e.getAsString().trim();
            String q = vars.containsKey(k) ? vars.get(k) : query.get(k);
            return q == null ? "" : q.trim();
        }

        long lng(String k, long def) {
            String s = str(k);
            try { return s.isEmpty() ? def : Long.parseLong(s); } catch (NumberFormatException e) { throw biz(BAD_REQUEST, "参数格式错误: " + k); }
        }

        String header(String k) { String v = ex.getRequestHeaders().getFirst(k); return v == null ? "" : v; }
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (web.serve(ex, path)) return;
            int i = path.indexOf(GATEWAY);
            if (path.startsWith("/nim/") || path.startsWith(Places.PATH) || path.startsWith(Push.PATH)) { api(ex, path); return; }  // the IM server's and AMap's own calls
            if (i < 0) { oss.serve(ex); return; }
            api(ex, "/" + path.substring(i));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", envelope(500, "服务器内部错误", null));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = path;
        r.host = hostOf(ex);
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) for (String kv : rq.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) r.query.put(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
        }
        String auth = r.header("Authorization");
        r.token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        Route found = null;
        Matcher foundMatch = null;
        boolean pathKnown = false;
        for (Route rt : routes) {  // a path with fewer {name} segments wins: ".../center" before ".../{id}"
            Matcher m = rt.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method) || found != null && found.vars.size() <= rt.vars.size()) continue;
            found = rt;
            foundMatch = m;
        }
        if (found != null) for (int k = 0; k < found.vars.size(); k++) r.vars.put(found.vars.get(k), foundMatch.group(k + 1));
        byte[] out;
        int status = 200, code = 200;
        if (found == null) {
            status = pathKnown ? 405 : 404;
            System.err.println("[stub] no endpoint for " + r.method + " " + path);
            out = envelope(status, "no such endpoint: " + r.method + " " + path, null);
        } else {
            try {
                String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                if (raw.startsWith("{")) r.body = JsonParser.parseString(raw).getAsJsonObject();
                synchronized (this) {  // one request at a time: the in-memory state needs no finer locking
                    r.user = accounts.userFor(r.token);
                    if (found.auth && r.user == null) throw biz(TOKEN_OVERDUE, "登录已失效，请重新登录");
                    Object data = found.h.handle(r);
                    out = data instanceof Answer a ? envelope(200, a.msg(), a.data()) : envelope(200, "success", data);
                }
            } catch (Biz b) {
                out = envelope(code = b.code, b.getMessage(), null);
            } catch (com.google.gson.JsonParseException | IllegalStateException | ClassCastException | UnsupportedOperationException e) {
                out = envelope(code = BAD_REQUEST, "请求格式错误", null);
            }
        }
        System.out.println("[stub] " + r.method + " " + path + " -> " + (found == null ? status : code));
        send(ex, status, "application/json;charset=UTF-8", out);
    }

    static byte[] envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean empty = body == null || body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) ex.getResponseBody().write(body);
    }

    /** host[:port] the client used, so answers that carry our address work from any interface/alias. */
    static String hostOf(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h == null || h.isEmpty() ? "127.0.0.1:" + ex.getLocalAddress().getPort() : h;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Ordered map built from alternating key/value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
