// Stand-in for the app's real backend: the user centre (boss and worker tabs, the worker's home page),
// its settings (personalised push, WeChat bind and unbind, destroying the account) and the invite
// poster's channel QR codes, all kept in memory.
package stubserver;

import static stubserver.StubServer.BAD_REQUEST;
import static stubserver.StubServer.biz;
import static stubserver.StubServer.obj;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UserCentre {
    /** Order icons of the centre: "status title" per identity; 100 is the boss's evaluation entry. */
    static final String BOSS_ICONS = "0 待付款,1 招募中,2 进行中,3 已完成,100 待评价";
    static final String WORKER_ICONS = "0 待对接,1 未开工,2 已开工,3 待验收,4 待结算";
    /** 注销申请: 1 审核中, 3 用户撤回. No reviewer here: an application under review ends the account when its owner logs out (Accounts). */
    static final long UNDER_REVIEW = 1, WITHDRAWN = 3;

    /** What the order store tells the user centre (Dockings answers it). */
    interface OrderFacts {
        /** Count of {@code u}'s orders in each status, as {@code identity} (1 boss, 2 worker) sees them. */
        Map<Long, Long> counts(Accounts.User u, long identity);

        /** The worker's finished docking orders (SiteHistoryListRes maps), newest first. */
        List<Map<String, Object>> history(String workerId);
    }

    static final OrderFacts NO_ORDERS = new OrderFacts() {
        public Map<Long, Long> counts(Accounts.User u, long identity) { return Map.of(); }
        public List<Map<String, Object>> history(String workerId) { return List.of(); }
    };

    private final Accounts accounts;
    private final Oss oss;
    OrderFacts orders = NO_ORDERS;
    private Payments payments;
    private final Map<String, long[]> channelEvents = new HashMap<>();

    UserCentre(Accounts accounts, Oss oss) {
        this.accounts = accounts;
        this.oss = oss;
    }

    void register(StubServer s) {
        payments = s.payments;
        String u = "/xpx-gateway/zgr-user-route/", order = "/xpx-gateway/zgr-order-route/app/dockingorder/";
        s.route("GET", order + "center", true, r -> centre(r.user));
        s.route("POST", u + "user/workerHomeInfo", true, this::workerHome);
        s.route("GET", order + "historyDockingOrderSelect", true, r -> sites(r.user.id));
        s.route("GET", order + "historyDockingOrder", true, r -> {
            String worker = r.str("workId").isEmpty() ? r.user.id : r.str("workId");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> h : orders.history(worker))
                if (r.str("constructionId").isEmpty() || r.str("constructionId").equals(h.get("constructionId"))) all.add(h);
            return page(all, (int) r.lng("pageNumber", 1), (int) r.lng("pageSize", 10));
        });
        s.route("POST", u + "userinfo/updatePersonalizedPush", true, r -> {
            long v = r.lng("personalizedPush", -1);
            if (v != 0 && v != 1) throw biz(BAD_REQUEST, "开关取值只能是0或1");
            r.user.personalizedPush = v == 1;
            return null;
        });
        s.route("POST", u + "user/current-user-bind-wx", true, r -> { accounts.bindWx(r.user, r.str("code")); return null; });
        s.route("POST", u + "user/current-user-unbind-wx", true, r -> { accounts.unbindWx(r.user); return null; });
        // No payment account is opened on this server, so none holds an old phone number.
        s.route("POST", "/xpx-gateway/zgr-pay-route/pay-account/check-account-bind-mobile", true,
                r -> obj("haveBindMobileAccount", false));
        // What the destroy-account web page sends: the SMS code sent to the account's phone (user/getCheckCode).
        s.route("POST", u + "userabolish/create", true, r -> {
            if (r.str("checkCode").isEmpty()) throw biz(BAD_REQUEST, "请输入验证码");
            if (r.user.abolishing) throw biz(BAD_REQUEST, "注销申请正在审核中");
            accounts.checkCode(r.user.mobile, r.str("checkCode"));
            r.user.abolishing = true;
            return obj("status", UNDER_REVIEW, "msg", "账号注销申请提交成功");
        });
        s.route("POST", u + "userabolish/cancel/by/user", true, r -> {
            if (!r.user.abolishing) throw biz(BAD_REQUEST, "您没有审核中的注销申请");
            r.user.abolishing = false;
            return obj("status", WITHDRAWN, "msg", "已撤销注销申请");
        });
        String channel = "/xpx-gateway/zgr-exam-route/";
        s.route("GET", channel + "api/channel/qrInfo", true, r -> {
            String worker = "w" + r.user.id, boss = "d" + r.user.id;
            return obj("workerChannelId", worker, "workQrUrl", qr(r.host, worker), "demandChannelId", boss, "demandQrUrl", qr(r.host, boss));
        });
        s.route("POST", channel + "app/channel/updateChannelData", false, r -> {
            long type = r.lng("buriedPointType", -1);
            if (type < 0 || type > 4 || r.str("channelId").isEmpty()) throw biz(BAD_REQUEST, "渠道或事件类型不正确");
            channelEvents.computeIfAbsent(r.str("channelId"), k -> new long[5])[(int) type]++;
            return null;
        });
    }

    private String qr(String host, String channelId) {
        return oss.publicImage(host, "qr/" + channelId + ".png", "http://" + host + "/invite?channelId=" + channelId);
    }

    /** UserInfoRes for the centre of the user's current identity. */
    private Map<String, Object> centre(Accounts.User x) {
        boolean boss = x.lastIdentity == 1;
        Map<Long, Long> counts = orders.counts(x, x.lastIdentity);
        List<Map<String, Object>> icons = new ArrayList<>();
        for (String icon : (boss ? BOSS_ICONS : WORKER_ICONS).split(",")) {
            String[] p = icon.split(" ", 2);
            long sort = Long.parseLong(p[0]);
            icons.add(obj("icon", "", "number", counts.getOrDefault(sort, 0L), "sort", sort, "title", p[1]));
        }
        // The entries this server offers: no insurance or phone-bill discount here.
        Map<String, Object> entries = obj("liquidatedDamages", true, "memberRight", true, "myFile", true, "insuranceEntrance", false,
                "discountCharge", false, "discountChargeText", "", "obtainIndemnity", true, "depositEntrance", true, "ssq", true);
        String area = x.expectCity + x.expectArea;
        // No wallet is kept on this server, so every amount is nought; the deposit and bond tags come from Payments.
        String none = String.format("%.2f", 0.0);
        Map<String, Object> centre = obj("userName", x.username, "icon", x.icon, "id", x.id, "mobile", x.mobile, "nameAuthState", x.nameAuthState,
                "examState", 0L, "ssqState", 0L, "workingYear", x.workingYear > 0 ? x.workingYear : -1L,
                "professionList", professions(x), "orderIconDetailList", icons, "rightProtectionDisplayRspDto", entries,
                "allAmount", none, "availableAmount", none, "frozenAmount", none, "personalizedPush", x.personalizedPush ? "1" : "0",
                "orderDistancePush", area.isEmpty() ? "" : "听单范围：" + area, "memberBannerList", List.of(),
                "workerMemberYesOrNoState", false, "equityTimes", 0L, "memberDays", 0L, "hwInsuranceShow", false);
        centre.putAll(payments.centreTags(x));
        return centre;
    }

    private List<Map<String, Object>> professions(Accounts.User x) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : x.crafts.getOrDefault(x.lastIdentity, List.of()))
            list.add(obj("professionId", id, "type", accounts.craftName(id), "userId", x.id));
        return list;
    }

    /** UserCenterRes: the worker's card (age and gender from the certified ID number) and history filters. */
    private Object workerHome(StubServer.Req r) {
        Accounts.User w = r.str("userId").isEmpty() ? r.user : accounts.byId(r.str("userId"));
        if (w == null) throw biz(BAD_REQUEST, "用户不存在");
        long age = -1;
        String gender = "";
        if (w.nameAuthState == 1) {
            age = Period.between(LocalDate.parse(w.cardId.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE), LocalDate.now()).getYears();
            gender = (w.cardId.charAt(16) - '0') % 2 == 1 ? "男" : "女";
        }
        List<Map<String, Object>> history = orders.history(w.id);
        long likes = 0;
        for (Map<String, Object> h : history) likes += Long.parseLong(String.valueOf(h.getOrDefault("likeCount", "0")));
        Map<String, Object> card = obj("age", age, "bondState", 0L, "fabulousNum", likes, "gender", gender, "icon", w.icon,
                "praiseNum", likes, "professionList", professions(w), "serverNum", (long) history.size(), "username", Orders.workerName(w),
                "workingYear", w.workingYear > 0 ? w.workingYear : -1L);
        return obj("constructionAndProfessionRspDto", sites(w.id), "userDetailRspDto", card);
    }

    /** ConstructionSitesReq: the sites of the worker's history and the crafts they were for. */
    private Map<String, Object> sites(String workerId) {
        Map<String, Object> constructions = new LinkedHashMap<>(), crafts = new LinkedHashMap<>();
        for (Map<String, Object> h : orders.history(workerId)) {
            constructions.putIfAbsent(String.valueOf(h.get("constructionId")), obj("id", h.get("constructionId"), "type", h.get("constructionName")));
            if (h.containsKey("professionId"))
                crafts.putIfAbsent(String.valueOf(h.get("professionId")), obj("id", h.get("professionId"), "type", h.get("professionName")));
        }
        return obj("constructions", new ArrayList<>(constructions.values()), "professions", new ArrayList<>(crafts.values()));
    }

    /** PageDataEntity of one page (1-based) of {@code all}. */
    static Map<String, Object> page(List<Map<String, Object>> all, int number, int size) {
        if (number < 1 || size < 1) throw biz(BAD_REQUEST, "分页参数不正确");
        int from = Math.min(all.size(), (number - 1) * size), to = Math.min(all.size(), from + size);
        int pages = (all.size() + size - 1) / size;
        return obj("content", all.subList(from, to), "currentSize", to - from, "first", number == 1, "last", number >= pages,
                "pageNumber", number, "pageSize", size, "totalElements", all.size(), "totalPages", pages);
    }
}
