// Stand-in for the app's real backend: start-up calls (version check, channel report), the main
// screen's first calls, customer-service contact, and the region / work-year catalogues.
package stubserver;

import static stubserver.StubServer.BAD_REQUEST;
import static stubserver.StubServer.biz;
import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Startup {
    /** Regions: "code name>cities" per province (;), "code name>districts" per city (|), districts by ','. */
    static final String REGIONS = "110000 北京市>110100 北京市>110101 东城区,110102 西城区,110105 朝阳区,110108 海淀区;"
            + "310000 上海市>310100 上海市>310101 黄浦区,310104 徐汇区,310115 浦东新区;"
            + "440000 广东省>440100 广州市>440103 荔湾区,440106 天河区|440300 深圳市>440304 福田区,440305 南山区;"
            + "330000 浙江省>330100 杭州市>330102 上城区,330106 西湖区";
    /** Customer-service WeChat accounts: page type 2 (WeChat community) has its own, all others share one. */
    static final String CS_WECHAT = "zgr_kefu01", COMMUNITY_WECHAT = "zgr_shequ01", CS_PHONE = "400-800-1234";
    static final int MAX_WORK_YEARS = 30;

    private record Latest(String version, String content, boolean forced, String apkUrl, long time) {}
    private record Region(String name, long parent) {}

    private final Oss oss;
    private volatile Latest latest;
    private final Map<String, String> ignoredVersion = new HashMap<>();
    private final List<Map<String, Object>> channelReports = new ArrayList<>();
    private final List<Map<String, Object>> regionTree = new ArrayList<>();
    private final Map<Long, Region> regions = new HashMap<>();

    Startup(Oss oss) {
        this.oss = oss;
        for (String p : REGIONS.split(";")) {
            String[] pc = p.split(">", 2);
            Map<String, Object> province = region(pc[0], 0, "", "province");
            regionTree.add(province);
            for (String c : pc[1].split("\\|")) {
                String[] cd = c.split(">");
                Map<String, Object> city = region(cd[0], (Long) province.get("adcode"), (String) province.get("regionName"), "city");
                child(province, city);
                for (String d : cd[1].split(",")) child(city, region(d, (Long) city.get("adcode"), (String) city.get("regionName"), "district"));
            }
        }
        String v = System.getProperty("stub.latestVersion");
        if (v != null) setLatest(v, System.getProperty("stub.latestContent", ""), false, System.getProperty("stub.apkUrl", ""));
    }

    private Map<String, Object> region(String codeName, long parent, String parentName, String level) {
        String[] p = codeName.split(" ", 2);
        long code = Long.parseLong(p[0]);
        regions.put(code, new Region(p[1], parent));
        return obj("regionId", code, "parentAdcode", parent, "parentName", parentName, "adcode", code, "regionName", p[1],
                "level", level, "isOpen", 1L, "children", new ArrayList<Map<String, Object>>());
    }

    @SuppressWarnings("unchecked")
    private static void child(Map<String, Object> parent, Map<String, Object> child) {
        ((List<Map<String, Object>>) parent.get("children")).add(child);
    }

    void setLatest(String version, String content, boolean forced, String apkUrl) {
        latest = version == null ? null : new Latest(version, content == null ? "" : content, forced, apkUrl == null ? "" : apkUrl,
                System.currentTimeMillis());
    }

    /** The version the check offers now, or null. */
    String offeredVersion() { Latest l = latest; return l == null ? null : l.version; }

    boolean isWorkYear(long y) { return y >= 1 && y <= MAX_WORK_YEARS; }

    /** Refuses a region code that is unknown, named differently, or not under {@code parent} (0 = top level). */
    void checkRegion(long code, String name, long parent) {
        Region r = regions.get(code);
        if (r == null || r.parent != parent || !r.name.equals(name)) throw biz(BAD_REQUEST, "地区不存在: " + name);
    }

    void register(StubServer s) {
        String u = "/xpx-gateway/zgr-user-route/";
        s.route("GET", u + "zgrappversion/version", false, this::version);
        s.route("POST", u + "user/ignoreVersionUpdate", false, r -> {
            Latest l = latest;
            if (r.str("deviceId").isEmpty()) throw biz(BAD_REQUEST, "缺少设备号");
            if (l == null) throw biz(BAD_REQUEST, "当前没有可忽略的新版本");
            ignoredVersion.put(r.str("deviceId"), l.version);
            return null;
        });
        s.route("POST", u + "userInstallChannel/create", false, r -> {
            if (r.str("installChannel").isEmpty() || r.str("pagePosition").isEmpty() || r.str("deviceId").isEmpty())
                throw biz(BAD_REQUEST, "渠道、页面和设备号不能为空");
            channelReports.add(obj("installChannel", r.str("installChannel"), "pagePosition", r.str("pagePosition"),
                    "platform", r.str("platform"), "deviceId", r.str("deviceId"),
                    "userId", r.user != null ? r.user.id : r.str("userId"), "time", System.currentTimeMillis()));
            return null;
        });
        s.route("POST", u + "enums/getCustomerServiceVx", false, r -> {
            long code = r.lng("code", -1);
            if (code < 0 || code > 9) throw biz(BAD_REQUEST, "未知的页面类型");
            String wx = code == 2 ? COMMUNITY_WECHAT : CS_WECHAT;
            return obj("vxImage", oss.publicImage(r.host, "static/" + wx + ".png", wx), "vxNumber", wx, "mobile", CS_PHONE);
        });
        s.route("GET", u + "region/listInfo", false, r -> regionTree);
        s.route("POST", u + "user/workYearListV2", true, r -> {
            List<String> years = new ArrayList<>();
            for (int y = 1; y <= MAX_WORK_YEARS; y++) years.add(String.valueOf(y));
            return obj("workYearList", years);
        });
    }

    /**
     * Data only when a newer version than the caller's is set up (setLatestVersion / -Dstub.latestVersion);
     * otherwise no data, which the app takes as "nothing to show". The automatic check (operateType 1)
     * also stays quiet for a device that chose to ignore that version, unless it is a forced update.
     */
    private Object version(StubServer.Req r) {
        String current = r.str("version");
        if (current.isEmpty()) throw biz(BAD_REQUEST, "缺少当前版本号");
        Latest l = latest;
        if (l == null || !"android".equalsIgnoreCase(r.str("equipment")) || !newer(l.version, current)) return null;
        String ignored = ignoredVersion.getOrDefault(r.str("deviceId"), "");
        if (r.lng("operateType", 1) == 1 && !l.forced && ignored.equals(l.version)) return null;
        // Without a link of its own the package is this server's, which the app downloads itself.
        return obj("appVersion", l.version, "versionName", l.version, "title", "发现新版本 v" + l.version, "content", l.content,
                "apkPath", l.apkUrl.isEmpty() ? Web.packageUrl(r.host, l.version) : l.apkUrl,
                "forcedUpdate", l.forced ? 1L : 0L, "ignoreUpdateNotice", l.forced ? "" : "不再提示该版本",
                "isLocalDownload", l.apkUrl.isEmpty(), "urlNewTime", String.valueOf(l.time), "ignoredVersion", ignored);
    }

    /** Dotted numeric comparison: "1.10" is newer than "1.9", "1.2.1" than "1.2". */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static long num(String s) {
        try { return Long.parseLong(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; }
    }
}
