// Stand-in for the app's real backend: the order store. A boss publishes an order (site, crafts, dates,
// price, pictures), reads it back in the detail, edits it or publishes it again; the boss home's to-do
// counts and unpaid-order pop-up are computed from it. A worker reads a published order, applies for it
// (a docking waiting for the boss) and may talk to its boss in the order's IM team; the order hall
// (OrderHall) lists the orders; docking on them (Dockings) moves the dockings. Later work (acceptance, payment)
// extends Order and its dockings.
package stubserver;

import static stubserver.StubServer.BAD_REQUEST;
import static stubserver.StubServer.biz;
import static stubserver.StubServer.obj;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Orders {
    /** Order states as the app's OrderStatusByBoss codes them. */
    static final long WAIT_PAY = 0, RECRUITING = 1, GOING = 2, COMPLETED = 3, CANCELED = 4, SETTLED = 5;
    static final String[] STATUS_NAMES = {"待付款", "招募中", "进行中", "已完成", "已取消", "已结算"};
    /** Work types (outerPack): point work is paid per person per day, contract work per person. */
    static final long POINT_WORK = 0, CONTRACT_WORK = 1;
    /** Receiving types: workers grab the order, or the boss assigns it. */
    static final long GRAB = 1, ASSIGN = 2;
    /** Site types an order is for; each offers every worker craft group. */
    static final String SITE_TYPES = "1 家装,2 工装";
    /** Docking states as the app's DockingOrderStatusByBoss codes them; the index is the code. */
    static final long WAIT_DOCKING = 0, NOT_STARTED = 1, DOCKING_CANCELED = 6;
    static final String[] DOCKING_NAMES = {"待对接", "未开工", "已开工", "待验收", "待结算", "已完成", "已取消"};
    /** Share of the total a worker is told sharing an order may earn. */
    static final BigDecimal SHARE_RATE = new BigDecimal("0.01");
    /** Share of the total a boss pays in advance. */
    static final BigDecimal ADVANCE_RATE = new BigDecimal("0.10");
    /** An order waiting for payment closes after this long. */
    static final long PAY_TIMEOUT = 24 * 3600_000L;
    /** From this hour on, the earliest start date is the day after tomorrow (as the app's date picker has it). */
    static final int CUTOFF_HOUR = 21;

    /** One published order: what the boss entered (PublishOrderReq / EditPutOrderReq) and its state. */
    static final class Order {
        final String id, bossId;
        final long createdAt = System.currentTimeMillis();
        long status = RECRUITING;
        /** Deposit check of the boss when published: 1 not paid, 2 paid but short, 3 paid (OrderCheckRes). */
        long orderCheckStatus;
        String bondMessage = "";
        String province, city, area, address, addressInfo, coordinate;
        String constructionId, professionId, skillsId;
        long outerPack, receivingType, number, commencementDays;
        String startTime, endTime, money, total, advanceCharge, requirement, files, videos, userName, mobile, orderTime;
        boolean negotiable;
        /** Workers docking on this order, shaped like OrderDetailRecruitRes (status as DockingOrderStatusByBoss). */
        final List<Map<String, Object>> dockings = new ArrayList<>();

        Order(String id, String bossId) {
            this.id = id;
            this.bossId = bossId;
        }

        String statusName() { return STATUS_NAMES[(int) status]; }

        /** The docking of this worker on the order, or null. */
        Map<String, Object> dockingOf(String workerId) {
            for (Map<String, Object> d : dockings) if (d.get("workerId").equals(workerId)) return d;
            return null;
        }

        /** Whether the workers chosen (past waiting, not cancelled) take up every place. */
        boolean filled() {
            long chosen = dockings.stream().filter(d -> (long) d.get("status") != WAIT_DOCKING && (long) d.get("status") != DOCKING_CANCELED).count();
            return chosen >= number;
        }
    }

    private final Accounts accounts;
    private final Oss oss;
    private final Notices notices;
    private Publishing publishing;
    private Im im;
    private Dockings dockings;
    private final Map<String, Order> byId = new LinkedHashMap<>();
    private long nextId = 500001, nextDockingId = 700001;

    Orders(Accounts accounts, Oss oss, Notices notices) {
        this.accounts = accounts;
        this.oss = oss;
        this.notices = notices;
    }

    void register(StubServer s) {
        this.publishing = s.publishing;
        this.im = s.im;
        this.dockings = s.dockings;
        String o = "/xpx-gateway/zgr-order-route/", m = "/xpx-gateway/zgr-message-route/";
        s.route("GET", o + "banner/getProfessionList", true, r -> siteCrafts());
        s.route("GET", o + "app/order/init-detail", true, this::initDetail);
        s.route("GET", o + "app/order/calculateAdvanceCharge", true, r -> {
            String total = total(money(r.str("money")), r.lng("number", 0), r.lng("outerPack", -1), r.lng("commencementDays", 0));
            return obj("advanceCharge", advance(total), "total", total);
        });
        s.route("POST", o + "app/order/ensure-tips", true, r -> obj("orderEnsureUrl", ensureUrl(r)));
        s.route("POST", o + "app/order/create", true, this::create);
        s.route("GET", o + "app/order/getPublishOrder/{orderId}", true, r -> publishView(own(r, r.str("orderId"))));
        s.route("GET", o + "app/order/getOneMoreOrder/{id}", true, r -> publishView(own(r, r.str("id"))));
        s.route("POST", o + "app/order/modify-order", true, this::modify);
        s.route("GET", o + "app/order/detail", true, r -> detailView(r, visible(r, r.str("id"))));
        s.route("POST", o + "app/order/getDockingOrderCount", true, r -> dockingTabs(own(r, r.str("orderId"))));
        s.route("GET", o + "app/order/recruitList/{id}", true, r -> {
            long status = r.lng("status", -1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : own(r, r.str("id")).dockings) if (status < 0 || d.get("status").equals(status)) list.add(d);
            return list;
        });
        s.route("GET", o + "app/order/settlementDetails/{id}", true, r -> {
            Order order = own(r, r.str("id"));
            return obj("id", order.id, "settlementDetailsList", List.of(), "total", order.total);
        });
        s.route("POST", o + "app/waitingFor/demanderHome", true, this::bossToDo);
        s.route("POST", o + "app/order/unpaid-pop-up", true, this::unpaidPopup);
        s.route("POST", o + "app/dockingorder/create/", true, this::apply);
        s.route("POST", o + "app/orderMessageDetail/chatAuthorityCheck", true, r -> {
            if (visible(r, r.str("orderId")).status == CANCELED) throw biz(20014, "订单已取消，无法发起聊天");
            return null;
        });
        s.route("GET", m + "im/group/queryTid", true, r -> {
            String tid = im.tidOf(teamName(visible(r, r.str("orderId")), r.str("workerId")));
            return obj("tid", tid == null ? "" : tid);
        });
        s.route("POST", m + "im/user/createTeam", true, r -> {
            Order order = visible(r, r.str("orderId"));
            String worker = r.str("workerId");
            if (!r.user.id.equals(order.bossId) && !r.user.id.equals(worker)) throw biz(20009, "只能与自己的订单沟通");
            return obj("tid", team(order, worker));
        });
    }

    /** Every stored order, oldest first. */
    List<Order> all() { return new ArrayList<>(byId.values()); }

    /** The orders a boss has published, oldest first. */
    List<Order> ofBoss(String bossId) {
        List<Order> list = new ArrayList<>();
        for (Order order : byId.values()) if (order.bossId.equals(bossId)) list.add(order);
        return list;
    }

    Order find(String id) {
        Order order = byId.get(id);
        if (order == null) throw biz(30004, "订单不存在或已删除");
        return order;
    }

    /** An order of the caller's own; another boss's order is refused like a missing one. */
    private Order own(StubServer.Req r, String id) {
        Order order = find(id);
        if (!order.bossId.equals(r.user.id)) throw biz(30004, "订单不存在或已删除");
        return order;
    }

    /** An order the caller may read: the boss's own in any state, anyone else's once published for workers. */
    private Order visible(StubServer.Req r, String id) {
        Order order = find(id);
        if (order.status == WAIT_PAY && !order.bossId.equals(r.user.id)) throw biz(30004, "订单不存在或已删除");
        return order;
    }

    // ---- publishing ----

    /** SiteCraftListRes: site types, each with the worker craft groups (professions) and their crafts (skills). */
    private List<Map<String, Object>> siteCrafts() {
        List<Map<String, Object>> sites = new ArrayList<>();
        for (String site : SITE_TYPES.split(",")) {
            String[] p = site.split(" ", 2);
            List<Map<String, Object>> professions = new ArrayList<>();
            for (Map<String, Object> group : accounts.catalogue(2)) {
                List<Map<String, Object>> skills = new ArrayList<>();
                for (Map<String, Object> craft : children(group))
                    skills.add(obj("skillsId", craft.get("id"), "skillsName", craft.get("type"), "defaultSelected", false, "assignWorker", true));
                professions.add(obj("constructionId", p[0], "id", group.get("id"), "professionId", group.get("id"),
                        "professionName", group.get("type"), "professionSkillsList", skills));
            }
            sites.add(obj("id", p[0], "name", p[1], "defaultSelected", sites.isEmpty(), "constructionList", professions));
        }
        return sites;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> children(Map<String, Object> group) {
        return (List<Map<String, Object>>) group.get("children");
    }

    /** PublishOrderInitRes: the earliest start day; the work type and head count of the boss's last order. */
    private Object initDetail(StubServer.Req r) {
        List<Order> mine = ofBoss(r.user.id);
        Order last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
        String start = earliestStart().toString();
        return obj("startTime", start, "endTime", start, "commencementDays", 1L,
                "number", last == null ? 1L : last.number, "outerPack", last == null ? CONTRACT_WORK : last.outerPack);
    }

    static LocalDate earliestStart() {
        return LocalDate.now().plusDays(LocalTime.now().getHour() > CUTOFF_HOUR ? 2 : 1);
    }

    private Object create(StubServer.Req r) {
        Order order = new Order(String.valueOf(nextId), r.user.id);
        fill(order, r);
        order.orderTime = r.str("orderTime");
        Publishing.Charge charge = publishing.charge(r.user);
        order.orderCheckStatus = charge.orderCheckStatus();
        order.bondMessage = charge.bondMessage();
        order.status = charge.depositSettled() ? RECRUITING : WAIT_PAY;
        nextId++;
        byId.put(order.id, order);
        String what = professionName(order.professionId) + "·" + String.join("、", skillNames(order));
        notices.send(r.user.id, "ORDER_PUBLISHED", "订单发布成功", order.status == RECRUITING
                ? "您发布的" + what + "订单已开始招工，请留意师傅报名" : "您发布的" + what + "订单待缴纳押金，缴纳后开始招工");
        return obj("id", order.id, "payId", "", "createOrderUrl", oss.publicImage(r.host, "static/order_" + order.id + ".png", order.id),
                "flag", 0L, "orderCheckNameAuthRsp", obj("textList", List.of()), "orderCheckRsp", orderCheck(order));
    }

    private Object modify(StubServer.Req r) {
        Order order = own(r, r.str("orderId"));
        if (order.status != WAIT_PAY && order.status != RECRUITING) throw biz(20024, "订单" + order.statusName() + "，不能修改");
        fill(order, r);
        return null;
    }

    /** Checks and copies the form's fields (create and modify send the same names); totals are computed here. */
    private void fill(Order order, StubServer.Req r) {
        String address = r.str("address"), coordinate = r.str("coordinate");
        if (address.isEmpty() || r.str("city").isEmpty()) throw biz(BAD_REQUEST, "请选择工地位置");
        if (r.str("addressInfo").isEmpty()) throw biz(BAD_REQUEST, "请输入详细地址");
        if (!coordinate.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) throw biz(BAD_REQUEST, "工地坐标格式错误");
        String site = r.str("constructionId"), profession = r.str("professionId");
        if (!Arrays.asList(SITE_TYPES.split(",")).stream().anyMatch(t -> t.startsWith(site + " "))) throw biz(BAD_REQUEST, "请选择工地类型");
        Map<String, Object> group = accounts.catalogue(2).stream().filter(g -> g.get("id").equals(profession)).findFirst()
                .orElseThrow(() -> biz(BAD_REQUEST, "请选择所需工艺"));
        Set<String> skills = new LinkedHashSet<>(Arrays.asList(r.str("skillsId").split(",")));
        skills.remove("");
        Set<String> offered = new LinkedHashSet<>();
        for (Map<String, Object> craft : children(group)) offered.add((String) craft.get("id"));
        if (skills.isEmpty() || !offered.containsAll(skills)) throw biz(BAD_REQUEST, "请选择您需要工人掌握的技能");
        if (r.str("userName").isEmpty() || !r.str("mobile").matches("1\\d{10}")) throw biz(BAD_REQUEST, "请填写联系人和正确的手机号");
        long outerPack = r.lng("outerPack", -1), number = r.lng("number", 0), days = r.lng("commencementDays", 0);
        LocalDate start = date(r.str("startTime"), "请选择开工日期"), end = date(r.str("endTime"), "请选择结束日期");
        if (end.isBefore(start)) throw biz(BAD_REQUEST, "结束日期不能早于开工日期");
        if (start.isBefore(LocalDate.now()) && !start.toString().equals(order.startTime)) throw biz(BAD_REQUEST, "开工日期不能早于今天");
        if (outerPack == POINT_WORK && days > ChronoUnit.DAYS.between(start, end) + 1) throw biz(BAD_REQUEST, "所需天数超出了开工和结束日期");
        String total = total(money(r.str("money")), number, outerPack, days);
        List<String> files = new ArrayList<>();
        for (String f : r.str("files").split(",")) {
            if (f.isEmpty()) continue;
            if (!oss.exists(f)) throw biz(BAD_REQUEST, "图片不存在，请重新上传");
            files.add(f);
        }
        long receiving = r.lng("receivingType", GRAB);
        if (receiving != GRAB && receiving != ASSIGN) throw biz(BAD_REQUEST, "接单类型错误");
        order.province = r.str("province"); order.city = r.str("city"); order.area = r.str("area");
        order.address = address; order.addressInfo = r.str("addressInfo"); order.coordinate = coordinate;
        order.constructionId = site; order.professionId = profession; order.skillsId = String.join(",", skills);
        order.outerPack = outerPack; order.receivingType = receiving; order.number = number;
        order.commencementDays = days;
        order.startTime = start.toString(); order.endTime = end.toString();
        order.money = money(r.str("money")).toPlainString(); order.total = total; order.advanceCharge = advance(total);
        order.requirement = r.str("requirement"); order.files = String.join(",", files); order.videos = r.str("videos");
        order.userName = r.str("userName"); order.mobile = r.str("mobile");
        order.negotiable = r.body.has("negotiable") && r.body.get("negotiable").getAsBoolean();
    }

    private static LocalDate date(String s, String missing) {
        if (s.isEmpty()) throw biz(BAD_REQUEST, missing);
        try {
            return LocalDate.parse(s);
        } catch (DateTimeParseException e) {
            throw biz(BAD_REQUEST, "日期格式应为yyyy-MM-dd");
        }
    }

    private static BigDecimal money(String s) {
        try {
            BigDecimal m = new BigDecimal(s);
            if (m.signum() > 0 && m.scale() <= 2) return m;
        } catch (NumberFormatException ignored) {
        }
        throw biz(BAD_REQUEST, "请输入正确的报价");
    }

    /** Price per person (per day for point work) times head count (times days). */
    static String total(BigDecimal money, long number, long outerPack, long days) {
        if (number < 1) throw biz(BAD_REQUEST, "所需人数最少1人");
        if (outerPack != POINT_WORK && outerPack != CONTRACT_WORK) throw biz(BAD_REQUEST, "请选择外包类型");
        if (outerPack == POINT_WORK && days < 1) throw biz(BAD_REQUEST, "所需天数最少为1天");
        BigDecimal t = money.multiply(BigDecimal.valueOf(number));
        if (outerPack == POINT_WORK) t = t.multiply(BigDecimal.valueOf(days));
        return t.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String advance(String total) {
        return new BigDecimal(total).multiply(ADVANCE_RATE).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String ensureUrl(StubServer.Req r) { return "http://" + r.host + "/h5/orderEnsure"; }

    // ---- reading orders back ----

    private static Map<String, Object> orderCheck(Order order) {
        return obj("bondMessage", order.bondMessage, "orderCheckStatus", order.orderCheckStatus);
    }

    /** PublishOrderRes: the form's fields, for editing or publishing again. */
    private Map<String, Object> publishView(Order order) {
        return obj("address", order.address, "addressInfo", order.addressInfo, "advanceCharge", order.advanceCharge,
                "area", order.area, "city", order.city, "commencementDays", order.commencementDays,
                "constructionId", order.constructionId, "coordinate", order.coordinate, "endTime", order.endTime,
                "files", order.files, "mobile", order.mobile, "money", order.money, "number", order.number,
                "orderTime", order.orderTime, "outerPack", order.outerPack, "professionId", order.professionId,
                "province", order.province, "requirement", order.requirement, "settlementType", 0L,
                "startTime", order.startTime, "videos", order.videos, "total", order.total, "userName", order.userName,
                "skillsId", order.skillsId, "skillsName", String.join(",", skillNames(order)),
                "modifiedChargeType", order.status == WAIT_PAY ? 0L : -1L, "notModifiedRecordList", List.of(),
                "negotiable", order.negotiable, "receivingType", order.receivingType);
    }

    /** OrderDetailRes as the boss sees it. */
    Map<String, Object> detailView(StubServer.Req r, Order order) {
        Accounts.User boss = accounts.user(order.bossId);
        return obj("id", order.id, "userId", order.bossId, "userName", order.userName, "mobile", order.mobile,
                "icon", boss.icon, "status", order.status, "statusName", order.statusName(), "timeoutTime", timeout(order),
                "province", order.province, "city", order.city, "area", order.area, "address", order.address,
                "addressInfo", order.addressInfo, "coordinate", order.coordinate, "constructionId", order.constructionId,
                "construction", siteName(order.constructionId), "professionId", order.professionId,
                "profession", professionName(order.professionId), "skillsId", order.skillsId, "skillsName", skillNames(order),
                "outerPack", order.outerPack, "outerPackName", order.outerPack == POINT_WORK ? "点工" : "包工",
                "receivingType", order.receivingType, "number", order.number, "commencementDays", order.commencementDays,
                "startTime", order.startTime, "endTime", order.endTime, "money", order.money, "initOrderAmount", order.money,
                "negotiable", order.negotiable, "total", order.total, "advanceCharge", order.advanceCharge,
                "requirement", order.requirement, "files", order.files, "videos", order.videos, "isCertificate", 0L,
                "settlementType", 0L, "settlementTypeName", "一次性结算", "orderTime", order.orderTime,
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(order.createdAt)),
                "responseNumber", (long) order.dockings.size(), "orderEnsureUrl", ensureUrl(r),
                "orderCheckRsp", orderCheck(order), "orderButtonList", order.bossId.equals(r.user.id) ? bossButtons(order) : List.of(),
                "distance", distance(r.header("latLng"), order.coordinate), "shareAmount", shareAmount(order),
                "untilFilled", order.filled() ? "1" : "0", "editInfo", order.status != CANCELED, "responsePeople", applicants(order));
    }

    /** HomeOrderListRes: an order as the hall lists it to a worker at {@code coordinate} ("lat,lng"). */
    Map<String, Object> hallView(Order order, String coordinate, String workerId) {
        return obj("id", order.id, "construction", siteName(order.constructionId), "constructionId", order.constructionId,
                "profession", professionName(order.professionId), "professionId", order.professionId, "skillsName", skillNames(order),
                "province", order.province, "city", order.city, "area", order.area, "address", order.address,
                "distance", distance(coordinate, order.coordinate), "startTime", order.startTime, "endTime", order.endTime,
                "commencementDays", order.commencementDays, "number", order.number, "money", order.money, "negotiable", order.negotiable,
                "outerPack", order.outerPack == POINT_WORK ? "点工" : "包工", "outerPackCode", order.outerPack, "orderTime", order.orderTime,
                "timeoutTime", timeout(order), "statusName", order.filled() ? "已招满" : order.dockingOf(workerId) != null ? "已报名" : "待报名",
                "untilFilled", order.filled() ? "1" : "0", "shareAmount", shareAmount(order), "originType", 1L,
                "assignOrder", order.receivingType == ASSIGN);
    }

    /** Icons of the workers waiting for the boss's answer. */
    private List<Map<String, Object>> applicants(Order order) {
        List<Map<String, Object>> people = new ArrayList<>();
        for (Map<String, Object> d : order.dockings)
            if ((long) d.get("status") == WAIT_DOCKING) people.add(obj("icon", ((Map<?, ?>) d.get("workerInfo")).get("icon")));
        return people;
    }

    static String shareAmount(Order order) {
        return new BigDecimal(order.total).multiply(SHARE_RATE).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** How far the site ("lat,lng") is from where the caller is ("lat,lng"), as "850m" or "3.2km"; "" when unknown. */
    static String distance(String from, String site) {
        String[] a = from.split(","), b = site.split(",");
        try {
            Places.Place p = new Places.Place("", "", Double.parseDouble(b[0]), Double.parseDouble(b[1]), null);
            double m = Places.distance(new double[]{Double.parseDouble(a[0]), Double.parseDouble(a[1])}, p);
            return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The actions the boss's order detail offers in each state. */
    static List<Map<String, Object>> bossButtons(Order order) {
        List<Map<String, Object>> buttons = new ArrayList<>();
        if (order.status == WAIT_PAY || order.status == RECRUITING) buttons.add(obj("text", "修改招工信息", "action", "to_revise_order_info", "style", 1L));
        if (order.status == WAIT_PAY) buttons.add(obj("text", "去支付", "action", "to_pay", "style", 0L));
        buttons.add(obj("text", "再来一单", "action", "add_new_order", "style", 0L));
        return buttons;
    }

    /** Epoch millis as text: payment closes a day after publishing, recruiting stops when work starts. */
    static String timeout(Order order) {
        if (order.status == WAIT_PAY) return String.valueOf(order.createdAt + PAY_TIMEOUT);
        if (order.status == RECRUITING) return String.valueOf(java.sql.Timestamp.valueOf(LocalDate.parse(order.startTime).atStartOfDay()).getTime());
        return "";
    }

    static String siteName(String id) {
        for (String t : SITE_TYPES.split(",")) if (t.startsWith(id + " ")) return t.substring(id.length() + 1);
        return "";
    }

    String professionName(String id) {
        return accounts.catalogue(2).stream().filter(g -> g.get("id").equals(id)).map(g -> (String) g.get("type")).findFirst().orElse("");
    }

    List<String> skillNames(Order order) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> g : accounts.catalogue(2))
            for (Map<String, Object> c : children(g)) if (Arrays.asList(order.skillsId.split(",")).contains(c.get("id"))) names.add((String) c.get("type"));
        return names;
    }

    /** OrderStatusListRes per docking state that has workers on this order. */
    private static List<Map<String, Object>> dockingTabs(Order order) {
        Map<Long, Long> counts = new java.util.TreeMap<>();
        for (Map<String, Object> d : order.dockings) counts.merge((Long) d.get("status"), 1L, Long::sum);
        List<Map<String, Object>> tabs = new ArrayList<>();
        counts.forEach((status, n) -> tabs.add(obj("code", status, "sort", status, "count", n, "title", Dockings.statusName(status), "isSelected", tabs.isEmpty())));
        return tabs;
    }

    // ---- boss home ----

    /** HomeToDoByBossRes: recruiting orders wait for workers; dockings wait for acceptance or settlement, or are overdue (Dockings). */
    private Object bossToDo(StubServer.Req r) {
        long waitingWorker = 0;
        for (Order order : ofBoss(r.user.id)) if (order.status == RECRUITING) waitingWorker++;
        return obj("waitingWorkerCount", String.valueOf(waitingWorker),
                "waitingEndpointAcceptCount", String.valueOf(dockings.bossTodos(r.user.id, Dockings.ACCEPT).size()),
                "waitingForPayCount", String.valueOf(dockings.bossTodos(r.user.id, Dockings.SETTLE).size()),
                "payOutOfTimeCount", String.valueOf(dockings.bossTodos(r.user.id, Dockings.SETTLE_OVERDUE).size()),
                "recommendWorkerCount", "0", "waitingAcceptCount", "0");
    }

    /** UnpaidOrderRes: a pop-up while any order waits for pay; one such order opens itself, several the to-do page. */
    private Object unpaidPopup(StubServer.Req r) {
        List<Order> unpaid = new ArrayList<>();
        for (Order order : ofBoss(r.user.id)) if (order.status == WAIT_PAY) unpaid.add(order);
        return obj("popUps", unpaid.isEmpty() ? 0L : 1L, "single", unpaid.size() == 1 ? 1L : 0L,
                "orderId", unpaid.size() == 1 ? unpaid.get(0).id : "", "orderStatus", WAIT_PAY);
    }

    // ---- a worker applies ----

    /**
     * WorkerCommitDockingOrderRes: the worker becomes an applicant (a docking waiting for the boss) and the
     * result window tells what comes next; a reason the worker can't apply comes back in errorDtoList.
     */
    private Object apply(StubServer.Req r) {
        Order order = visible(r, r.str("orderId"));
        String refused = r.user.lastIdentity != 2 ? "请切换到工人身份后接单"
                : order.bossId.equals(r.user.id) ? "不能承接自己发布的订单"
                : order.status != RECRUITING ? "订单" + order.statusName() + "，不能接单"
                : order.filled() ? "订单已招满" : null;
        long code = refused == null ? 0 : order.status != RECRUITING || order.filled() ? 20017 : 20009;
        if (refused == null && order.dockingOf(r.user.id) != null) {
            refused = "您已报名该订单，请耐心等待老板确认，也可以主动联系老板";
            code = 20066;
        }
        if (refused == null && !dockings.workerTodos(r.user.id, Dockings.OFFER).isEmpty()) {
            refused = "有老板选择了您，请先在待办中确认是否接活";  // one job answered at a time
            code = 20013;
        }
        Map<String, Object> res = obj("orderId", order.id, "dockingOrderId", "", "equityTimes", 0L);
        if (refused != null) {
            res.put("errorDtoList", List.of(obj("code", code, "message", refused)));
            return res;
        }
        Map<String, Object> docking = dock(order, r.user);
        res.put("dockingOrderId", docking.get("id"));
        res.put("errorDtoList", List.of());
        res.put("windowRspDto", obj("title", "报名成功", "content", "已将您的报名告诉老板，老板选择您后会通知您",
                "buttonList", List.of(obj("text", "继续看单", "action", "", "style", 2L),
                        obj("text", "查看报名", "action", "to_docking_by_worker", "style", 0L))));
        return res;
    }

    /** The worker's application on the order: a docking waiting for the boss, who is told. */
    Map<String, Object> dock(Order order, Accounts.User w) {
        Map<String, Object> docking = obj("id", String.valueOf(nextDockingId++), "orderId", order.id, "workerId", w.id,
                "status", WAIT_DOCKING, "statusName", DOCKING_NAMES[0], "tid", "", "waitingAccept", 0L, "evaluateStatus", 0L,
                "editInfo", true, "cancelFlag", 0L, "cancelInfo", "", "workerInfo", workerInfo(w),
                "professionSkillList", workerSkills(w),
                "reset", false, "connectFlag", false, "limitTime", "", "outBoundShow", true, "recommendFlag", false,
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.dockings.add(docking);
        notices.send(order.bossId, "ORDER_APPLIED", "有师傅报名", workerName(w) + "报名了您的" + professionName(order.professionId)
                + "订单，请尽快查看并选择师傅");
        return docking;
    }

    /** OrderDockingWorkerInfoRes: what a boss sees of an applicant. */
    Map<String, Object> workerInfo(Accounts.User w) {
        List<String> skills = new ArrayList<>();
        for (String id : w.crafts.getOrDefault(2L, List.of())) skills.add(accounts.craftName(id));
        return obj("id", w.id, "userId", w.id, "username", workerName(w), "icon", w.icon,
                "workingYear", w.workingYear > 0 ? String.valueOf(w.workingYear) : "", "serverNum", "0", "bondState", 0L,
                "nameAuthState", w.nameAuthState, "skillList", skills, "profession", String.join(",", skills));
    }

    /** ProfessionSkillRes per craft group the worker has crafts in. */
    private List<Map<String, Object>> workerSkills(Accounts.User w) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<String> mine = w.crafts.getOrDefault(2L, List.of());
        for (Map<String, Object> g : accounts.catalogue(2)) {
            List<String> skills = new ArrayList<>();
            for (Map<String, Object> c : children(g)) if (mine.contains(c.get("id"))) skills.add((String) c.get("type"));
            if (!skills.isEmpty()) list.add(obj("profession", g.get("type"), "skillList", skills));
        }
        return list;
    }

    /** The name a worker goes by: the certified name, else the phone number with its middle hidden. */
    static String workerName(Accounts.User w) {
        return !w.username.isEmpty() ? w.username : w.mobile.substring(0, 3) + "****" + w.mobile.substring(7);
    }

    /** The IM team where a worker and the boss talk about an order. */
    static String teamName(Order order, String workerId) { return "order-" + order.id + "-" + workerId; }

    /**
     * The order's IM team of its boss and this worker; made when there is none, its first message the order card
     * (the app's custom attachment: type 1, the card's JSON in info), which counts as no one's unread.
     */
    String team(Order order, String workerId) {
        String tid = im.tidOf(teamName(order, workerId));
        if (tid != null) return tid;
        tid = im.createTeam(order.bossId, teamName(order, workerId), List.of(workerId));
        Map<String, Object> card = obj("commencementDays", order.commencementDays, "construction", siteName(order.constructionId),
                "profession", professionName(order.professionId), "outerPack", order.outerPack == POINT_WORK ? "点工" : "包工",
                "location", order.address + order.addressInfo, "distance", "", "startTime", order.startTime, "endTime", order.endTime,
                "demandMoney", order.total + "元", "workerMoney", order.money + "元");
        im.send(order.bossId, "Team", tid, "custom", "[订单]", StubServer.GSON.toJson(obj("type", 1L, "info", StubServer.GSON.toJson(card))), null, false);
        return tid;
    }

    /** An order as its notices name it: the craft group and its crafts. */
    String title(Order order) { return professionName(order.professionId) + "·" + String.join("、", skillNames(order)); }
}
