// Stand-in for the app's real backend: the H5 pages under the app's web host (ENV_WEB_HOST, /h5/...),
// contracts signed on the e-signature platform and downloaded as PDFs that this class writes, and
// the installation package of the version that the version check offers, all in memory.
package stubserver;

import static stubserver.StubServer.send;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Answers the web paths under the app's host. /h5/ pages go to Payments first; if Payments does
 * not serve one, it becomes an HTML page titled from TITLES, or a 404 page. /download/ gives the
 * offered version's package. Any path containing the contract prefix gives a signed contract as a
 * PDF when the bearer token's user is a party: 401 without a user, 404 otherwise. signContract
 * records contracts as HT1001, HT1002 and so on, and a page opened with contractId= summarises one
 * with a download button. The contract map is guarded by this object's lock, and account lookups
 * by the server's lock.
 */
final class Web {
    static final String PAGES = "/h5/", PACKAGES = "/download/", CONTRACT = "zgr-user-route/ssq/download-contract/";

    /** Every page the app opens (UrlConfig), by path, with its title. */
    private static final Map<String, String> TITLES = new LinkedHashMap<>();
    static {
        String[] t = {"after-sale-list", "售后记录", "balance", "福利中心", "bond-list", "保证金记录", "cancel-explain", "注销说明",
                "change-phone", "更换手机号", "demand-order-center", "发单套餐", "deposit-list", "押金记录",
                "digital-certificate-usage", "数字证书使用协议", "electronic-signature", "电子签名", "employer-score", "评价雇主",
                "employment-agreement", "用工协议", "evaluation", "评价", "exam", "考试", "exam-video", "培训视频",
                "insurance-center", "保险中心", "member-center", "会员中心", "member-interests", "会员权益", "need-help", "帮助中心",
                "old-phone", "验证原手机号", "order-amount-help", "工单金额说明", "order-need-help", "发单帮助", "order-score", "工单评价",
                "phone-code", "话费优惠", "privacy-agreement", "隐私协议", "user-agreement", "用户协议", "wallet", "钱包",
                "worker-help", "帮助中心", "xt-01active", "用户协议", "xt-03active", "隐私协议", "xt-04active", "数字证书使用协议",
                "xt-05active", "个人信息收集清单", "xt-06active", "用工服务协议", "zzgs-active", "公司资质"};
        for (int i = 0; i < t.length; i += 2) TITLES.put(t[i], t[i + 1]);
    }

    private record Contract(String id, String title, List<Accounts.User> parties, long signedAt) {}

    private final StubServer server;
    private final Map<String, Contract> contracts = new LinkedHashMap<>();
    private long nextContract = 1001;

    Web(StubServer server) { this.server = server; }

    /** The e-signature platform's side: all of {@code phones} (registered users) sign a contract; its id. */
    synchronized String signContract(String title, String... phones) {
        List<Accounts.User> parties = new ArrayList<>();
        for (String p : phones) {
            Accounts.User u;
            synchronized (server) { u = server.accounts.registered(p); }
            if (u == null) throw new IllegalArgumentException("no user " + p);
            parties.add(u);
        }
        String id = "HT" + nextContract++;
        contracts.put(id, new Contract(id, title, parties, System.currentTimeMillis()));
        return id;
    }

    /** Where the offered version's package is downloaded from. */
    static String packageUrl(String host, String version) { return "http://" + host + PACKAGES + "workerunion-" + version + ".apk"; }

    /** Serves pages, packages and contract downloads; false for any other path. */
    boolean serve(HttpExchange ex, String path) throws IOException {
        int c = path.indexOf(CONTRACT);
        if (path.startsWith(PAGES) && server.payments.page(ex, path.substring(PAGES.length()), ex.getRequestURI().getRawQuery())) return true;
        if (path.startsWith(PAGES)) page(ex, path.substring(PAGES.length()), ex.getRequestURI().getQuery());
        else if (path.startsWith(PACKAGES)) pkg(ex, path.substring(PACKAGES.length()));
        // Also when the app's "host/" + "/xpx-gateway/..." reads as "//xpx-gateway/...", a path with its own host.
        else if (c >= 0) contract(ex, path.substring(c + CONTRACT.length()));
        else return false;
        return true;
    }

    private void page(HttpExchange ex, String name, String query) throws IOException {
        String title = TITLES.get(name);
        int status = title == null ? 404 : 200;
        StringBuilder body = new StringBuilder();
        if (title == null) {
            title = "页面不存在";
            body.append("<p>没有这个页面：").append(esc(name)).append("</p>");
        } else {
            body.append("<p>").append(title).append("（装修师）</p>");
            if (query != null) body.append("<p>").append(esc(StubServer.dec(query))).append("</p>");
            String id = query != null && query.startsWith("contractId=") ? StubServer.dec(query.substring(11)) : null;
            if (id != null) body.append(contractSummary(id));
        }
        System.out.println("[web] GET " + PAGES + name + " -> " + status);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        send(ex, status, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The agreement's parties and, for a signed one, the button that asks the app to download it. */
    private synchronized String contractSummary(String id) {
        Contract k = contracts.get(id);
        if (k == null) return "<p>协议生成中，请稍后再查看</p>";
        StringBuilder s = new StringBuilder("<p>").append(esc(k.title)).append(" ").append(k.id).append("</p>");
        for (Accounts.User u : k.parties) s.append("<p>签署方：").append(esc(name(u))).append("</p>");
        String req = "{\"type\":1,\"contractId\":\"" + k.id + "\",\"address\":\"" + esc(k.title) + "_\"}";
        return s.append("<button onclick='appWebViewForCommon.downFile(JSON.stringify(").append(req).append("))'>下载协议</button>").toString();
    }

    private void pkg(HttpExchange ex, String file) throws IOException {
        String version = server.startup.offeredVersion();
        boolean known = version != null && file.equals("workerunion-" + version + ".apk");
        System.out.println("[web] GET " + PACKAGES + file + " -> " + (known ? 200 : 404));
        if (!known) { send(ex, 404, "application/json;charset=UTF-8", StubServer.envelope(404, "安装包不存在", null)); return; }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The package is a zip holding only release.txt, with no Android manifest or signature, so
        // Android's package installer would not accept it as an app, unlike a real release
        // package.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("release.txt"));
            zip.write(("装修师 " + version + "\n").getBytes(StandardCharsets.UTF_8));
        }
        send(ex, 200, "application/vnd.android.package-archive", out.toByteArray());
    }

    /** A signed contract as a PDF, for its parties only (the download carries the app's token). */
    private void contract(HttpExchange ex, String id) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Accounts.User u;
        Contract k;
        synchronized (server) { u = server.accounts.userFor(auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : ""); }
        synchronized (this) { k = contracts.get(StubServer.dec(id)); }
        int status = u == null ? 401 : k != null && k.parties.contains(u) ? 200 : 404;
        System.out.println("[web] GET " + CONTRACT + id + " -> " + status);
        if (status != 200) {
            send(ex, status, "application/json;charset=UTF-8", StubServer.envelope(status, status == 401 ? "登录已失效，请重新登录" : "协议不存在", null));
            return;
        }
        send(ex, 200, "application/pdf", pdf(k));
    }

    private static String name(Accounts.User u) {
        return u.username.isEmpty() ? u.mobile.substring(0, 3) + "****" + u.mobile.substring(7) : u.username;
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;"); }

    // ---- PDF ----

    /** Two A4 pages: the terms with the parties, then the signature page. */
    private static byte[] pdf(Contract k) {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(k.signedAt));
        List<String> terms = new ArrayList<>(List.of(k.title, "合同编号：" + k.id));
        for (int i = 0; i < k.parties.size(); i++) terms.add((i == 0 ? "甲方（用工方）：" : "乙方（工人）：") + name(k.parties.get(i)));
        terms.addAll(List.of("一、乙方按工单约定的工种、地点和工期提供服务。", "二、甲方按约定的工价在验收后结算工钱。",
                "三、双方通过平台完成打卡、验收与结算。", "四、本协议自双方电子签署之日起生效。"));
        List<String> signs = new ArrayList<>(List.of("签署页", "合同编号：" + k.id));
        for (Accounts.User u : k.parties) signs.add("签署方：" + name(u) + "  已电子签署");
        signs.add("签署时间：" + date);
        return pdf(List.of(terms, signs));
    }

    /**
     * A plain PDF 1.4 file: one page per list, each line in the standard Chinese font STSong-Light
     * (not embedded, UCS-2 codes), the first line of a page larger, a frame round the text.
     */
    static byte[] pdf(List<List<String>> pages) {
        List<String> objs = new ArrayList<>();
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(5 + 2 * i).append(" 0 R ");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objs.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objs.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor << /Type /FontDescriptor"
                + " /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880 /Descent -120"
                + " /CapHeight 880 /StemV 93 >> /DW 1000 >>");
        for (int i = 0; i < pages.size(); i++) {
            StringBuilder s = new StringBuilder("0.5 w 40 40 515 762 re S\nBT\n");
            int y = 770;
            for (int l = 0; l < pages.get(i).size(); l++) {
                int size = l == 0 ? 20 : 12;
                s.append("/F1 ").append(size).append(" Tf 1 0 0 1 60 ").append(y).append(" Tm <");
                for (char ch : pages.get(i).get(l).toCharArray()) s.append(String.format("%04X", (int) ch));
                s.append("> Tj\n");
                y -= l == 0 ? 40 : 24;
            }
            String content = s.append("ET\n").toString();
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (6 + 2 * i) + " 0 R >>");
            objs.add("<< /Length " + content.length() + " >>\nstream\n" + content + "endstream");
        }
        StringBuilder f = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(f.length());
            f.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = f.length();
        f.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) f.append(String.format("%010d 00000 n \n", o));
        f.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return f.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
