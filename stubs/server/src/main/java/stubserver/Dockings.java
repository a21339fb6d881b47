// Stand-in for the app's real backend: docking (hiring) on the orders of the order store (Orders). A worker's
// application waits for the boss (待对接); the boss chooses the worker (沟通中) and the worker takes the job
// (未开工, the employment contract is signed) or turns it down; the boss cancels an employment with a reason
// from the list here; the boss changes a docking's price, which a hired worker confirms. The to-do lists and
// counts of both sides, and the user centre's order facts, are computed from the stored dockings.
package stubserver;

import static stubserver.StubServer.BAD_REQUEST;
import static stubserver.StubServer.biz;
import static stubserver.StubServer.obj;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Dockings implements UserCentre.OrderFacts {
    /** Docking states past a hire, as the app's DockingOrderStatusByBoss codes them (Orders holds 待对接, 未开工, 已取消). */
    static final long COMMUNICATING = -10, STARTED = 2, WAIT_ACCEPTANCE = 3, WAIT_SETTLEMENT = 4, COMPLETED = 5;
    /** Kinds of a worker's to-dos (TodoWorkerRes.outType): the boss's choice waiting for an answer, a price change to confirm. */
    static final long OFFER = 9, ADJUST_PRICE = 8;
    /** Kinds of a boss's docking to-dos: waiting for acceptance, for settlement, settlement overdue. */
    static final long ACCEPT = 4, SETTLE = 1, SETTLE_OVERDUE = 6;
    /** A boss's to-do of a node waiting for acceptance, listed with those waiting for acceptance. */
    static final long NODE_ACCEPT = 7;
    /** A settlement counts as overdue this long after the docking came to wait for it. */
    static final long SETTLE_LIMIT = 3 * 24 * 3600_000L;
    /** Reasons a boss gives for cancelling an employment, "id describe"; the last asks for the boss's own words. */
    static final String CANCEL_REASONS = "1 师傅临时有事无法到场,2 工期变更暂不需要用工,3 已找到其他师傅,4 与师傅未谈妥价格,5 其他";
    static final String OTHER_REASON = "5";
    /** Version of the order terms: dockings hired from now on have an employment contract (OrderDockingDetailRes.hasContract). */
    static final String ORDER_VERSION = "1.6.0";

    /** A price change a hired worker has not answered yet. */
    private record PriceChange(String id, String dockingId, BigDecimal amount, String reason) {}

    private final Orders orders;
    private final Accounts accounts;
    private final Notices notices;
    private Web web;
    private Im im;
    private Acceptances acceptances;
    private final Map<String, PriceChange> changes = new LinkedHashMap<>();
    private long nextChange = 900001;
    /** Relay (middle) numbers, each bound to a caller's and a callee's own numbers ("A-B"), so neither sees the other's. */
    private final Map<String, String> relays = new LinkedHashMap<>();
    private long nextRelay = 17000000001L;

    Dockings(Orders orders, Accounts accounts, Notices notices) {
        this.orders = orders;
        this.accounts = accounts;
        this.notices = notices;
    }

    void register(StubServer s) {
        web = s.web;
        im = s.im;
        acceptances = s.acceptances;
        s.userCentre.orders = this;
        String o = "/xpx-gateway/zgr-order-route/app/", d = o + "dockingorder/";
        s.route("GET", d + "{dockingOrderId}", true, r -> detail(r, party(r, r.str("dockingOrderId"))));
        s.route("POST", "/xpx-gateway/zgr-order-route/midPhone/getMidPhone", true, this::midPhone);
        s.route("POST", d + "checkChoose", true, r -> {
            choosable(r);
            return obj("info", "选择后将通知师傅确认接活，师傅同意后即可开工");
        });
        s.route("POST", d + "choose/{id}", true, this::choose);
        s.route("POST", d + "getWork", true, this::take);
        s.route("GET", d + "deselect/{dockingOrderId}", true, this::refuse);
        s.route("GET", o + "constant/getCancelReasonList/{dockingOrderId}", true, r -> {
            cancellable(r, r.str("dockingOrderId"));
            List<Map<String, Object>> reasons = new ArrayList<>();
            for (String reason : CANCEL_REASONS.split(",")) {
                String[] p = reason.split(" ", 2);
                reasons.add(obj("id", p[0], "describe", p[1], "code", "CANCEL_" + p[0]));
            }
            return obj("cancelTitle", "取消用工后将通知师傅，本单不收取违约金", "cancelReasonRspDtoList", reasons);
        });
        s.route("POST", d + "cancel", true, this::cancel);
        s.route("POST", d + "adjust-amount/detail", true, r -> {
            Map<String, Object> k = own(r, r.str("dockingOrderId"));
            adjustable(k);
            String price = price(k).toPlainString();
            return obj("receivableMoney", price, "receivedMoney", "0.00", "notReceivedMoney", price,
                    "workReturnMoney", "0.00", "dockingOrderStatus", status(k));
        });
        s.route("POST", d + "adjust-amount", true, this::adjust);
        s.route("POST", o + "dockingorderbillingdetail/insure", true, this::confirmChange);
        s.route("GET", d + "waitingForWorkerOne", true, r -> {
            PriceChange c = changes.get(r.str("detailId"));
            Map<String, Object> k = party(r, r.str("dockingOrderId"));
            if (c == null || !c.dockingId.equals(k.get("id")) || r.lng("outType", -1) != ADJUST_PRICE) return obj();
            return obj("acceptanceId", c.id, "dockingOrderId", c.dockingId, "orderId", k.get("orderId"), "outType", String.valueOf(ADJUST_PRICE),
                    "type", ADJUST_PRICE, "typeStr", "调整价格", "detailShowStr", changeText(k, c), "moneyStr", c.amount.toPlainString());
        });
        // No to-do of a boss's comes from docking itself; acceptance and settlement bring theirs.
        s.route("GET", d + "waitingForDemanderOne", true, r -> acceptances.bossTodo(party(r, r.str("dockingOrderId")), r.lng("outType", -1)));
        s.route("GET", d + "waitingTodoForDemander", true, r -> List.of());
        s.route("GET", d + "waitingTodoForWorker/{dockingOrderId}", true, r -> {
            Map<String, Object> k = party(r, r.str("dockingOrderId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (PriceChange c : changes.values()) if (c.dockingId.equals(k.get("id"))) list.add(changeTodo(k, c));
            return list;
        });
        s.route("GET", d + "waitingForWorkerByTypeMenu", true, r -> List.of(obj("outTypeNum", OFFER, "outTypeStr", "待接活"),
                obj("outTypeNum", ADJUST_PRICE, "outTypeStr", "调整价格")));
        s.route("GET", d + "waitingForWorkerByType", true, r -> Notices.page(workerTodos(r.user.id, r.lng("outType", -1)),
                (int) r.lng("pageNumber", 1), (int) r.lng("pageSize", 10)));
        s.route("POST", o + "waitingFor/waiting-worker-list", true, r -> Notices.page(waitingForWorkers(r.user.id),
                (int) r.lng("pageNumber", 1), (int) r.lng("pageSize", 10)));
        s.route("GET", o + "acceptance/waitingForAccept", true, r -> bossPage(r, ACCEPT));
        s.route("GET", d + "waitingForPay", true, r -> bossPage(r, SETTLE));
        s.route("GET", d + "backlog-overdue", true, r -> bossPage(r, SETTLE_OVERDUE));
    }

    // ---- finding a docking ----

    static long status(Map<String, Object> k) { return (long) k.get("status"); }

    static String statusName(long status) {
        return status == COMMUNICATING ? "沟通中" : Orders.DOCKING_NAMES[(int) status];
    }

    Orders.Order orderOf(Map<String, Object> k) { return orders.find((String) k.get("orderId")); }

    Map<String, Object> find(String id) {
        for (Orders.Order order : orders.all())
            for (Map<String, Object> k : order.dockings) if (k.get("id").equals(id)) return k;
        throw biz(30004, "对接单不存在或已删除");
    }

    /** A docking the caller is a party to: the boss of its order or its worker. */
    Map<String, Object> party(StubServer.Req r, String id) {
        Map<String, Object> k = find(id);
        if (!r.user.id.equals(orderOf(k).bossId) && !r.user.id.equals(k.get("workerId"))) throw biz(30004, "对接单不存在或已删除");
        return k;
    }

    /** A docking on an order of the caller's own (the boss's side). */
    Map<String, Object> own(StubServer.Req r, String id) {
        Map<String, Object> k = find(id);
        if (!r.user.id.equals(orderOf(k).bossId)) throw biz(30004, "对接单不存在或已删除");
        return k;
    }

    /** A docking of the caller as its worker. */
    Map<String, Object> mine(StubServer.Req r, String id) {
        Map<String, Object> k = find(id);
        if (!r.user.id.equals(k.get("workerId"))) throw biz(30004, "对接单不存在或已删除");
        return k;
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static void move(Map<String, Object> k, long status) {
        k.put("status", status);
        k.put("statusName", statusName(status));
        k.put("editInfo", status != Orders.DOCKING_CANCELED);
        k.put("outBoundShow", false); // an applicant is called through a relay number only while waiting (midPhone)
        k.put("changedAt", System.currentTimeMillis());
    }

    /** What the worker gets for the job: the price per person (per day times days for point work), as changed since. */
    BigDecimal price(Map<String, Object> k) {
        if (k.containsKey("price")) return new BigDecimal((String) k.get("price"));
        Orders.Order order = orderOf(k);
        BigDecimal p = new BigDecimal(order.money);
        if (order.outerPack == Orders.POINT_WORK) p = p.multiply(BigDecimal.valueOf(order.commencementDays));
        return p.setScale(2, java.math.RoundingMode.HALF_UP);
    }

    private String workerName(Map<String, Object> k) { return Orders.workerName(accounts.user((String) k.get("workerId"))); }

    // ---- the detail ----

    /** OrderDockingDetailRes: the docking, its worker and the order, as the caller's side sees them. */
    private Map<String, Object> detail(StubServer.Req r, Map<String, Object> k) {
        Orders.Order order = orderOf(k);
        Accounts.User w = accounts.user((String) k.get("workerId"));
        String price = price(k).toPlainString(), tid = im.tidOf(Orders.teamName(order, w.id));
        long todos = 0;
        if (r.user.id.equals(w.id)) for (PriceChange c : changes.values()) if (c.dockingId.equals(k.get("id"))) todos++;
        Map<String, Object> d = obj("id", k.get("id"), "orderId", order.id, "status", status(k), "statusName", k.get("statusName"),
                "workerId", w.id, "workerName", Orders.workerName(w), "workerInfoDto", orders.workerInfo(w),
                "professionSkillList", k.get("professionSkillList"), "orderDto", orders.detailView(r, order),
                "editInfo", k.get("editInfo"), "tid", tid == null ? "" : tid, "shareId", "", "initOrderMoney", order.money,
                "orderMoney", price, "receivableMoney", price, "receivedMoney", "0.00", "notReceivedMoney", price,
                "reason", k.getOrDefault("reason", ""), "cancelTime", k.getOrDefault("cancelTime", ""),
                "communicationTime", k.getOrDefault("communicationTime", ""), "connectTime", k.getOrDefault("connectTime", ""),
                "contractAgreement", k.getOrDefault("contract", ""), "orderVersion", ORDER_VERSION,
                "totalClockIn", order.outerPack == Orders.POINT_WORK ? order.commencementDays : 0L, "clockInSum", "0",
                "totalAcceptance", 0L, "acceptanceSum", 0L, "notAcceptance", 0L, "evaluateStatus", k.get("evaluateStatus"),
                "waitingTodoCount", todos, "systemRecommendFlag", false, "connectFlag", false, "outBoundShow", k.get("outBoundShow"), "limitTime", "");
        acceptances.detail(k, d);
        return d;
    }

    /** UserPhoneRes: the relay number that connects the caller to the other party of a waiting docking. */
    private Object midPhone(StubServer.Req r) {
        Map<String, Object> k = party(r, r.str("dockingOrderId"));
        if (!Boolean.TRUE.equals(k.get("outBoundShow"))) throw biz(BAD_REQUEST, "订单" + k.get("statusName") + "，不能电话联系");
        String callee = r.user.id.equals(k.get("workerId")) ? orderOf(k).bossId : (String) k.get("workerId");
        String a = r.user.mobile, b = accounts.user(callee).mobile, key = a + "-" + b;
        boolean first = !relays.containsKey(key);
        if (first) relays.put(key, String.valueOf(nextRelay++));
        return obj("firstBind", first, "midMobile", relays.get(key), "mobileA", a, "mobileB", b.substring(0, 3) + "****" + b.substring(7),
                "memberEquityUserNumber", "", "way", "AXB");
    }

    // ---- the boss chooses, the worker answers ----

    /** The docking the boss may choose: still waiting, with a place left on the order. */
    private Map<String, Object> choosable(StubServer.Req r) {
        Map<String, Object> k = own(r, r.str("dockingOrderId").isEmpty() ? r.str("id") : r.str("dockingOrderId"));
        if (status(k) != Orders.WAIT_DOCKING) throw biz(26667, "师傅已不在待对接状态，请刷新后查看");
        if (orderOf(k).filled()) throw biz(26667, "订单所需人数已选满");
        return k;
    }

    private Object choose(StubServer.Req r) {
        Map<String, Object> k = choosable(r);
        move(k, COMMUNICATING);
        k.put("communicationTime", now());
        Orders.Order order = orderOf(k);
        notices.send((String) k.get("workerId"), "DOCKING_CHOSEN", "老板选择了您", order.userName + "选择您承接"
                + orders.title(order) + "订单，请尽快确认是否接活");
        return null;
    }

    /** The worker takes the job the boss offered: hired, the employment contract signed by both. */
    private Object take(StubServer.Req r) {
        Map<String, Object> k = mine(r, r.str("dockingOrderId"));
        if (status(k) == Orders.DOCKING_CANCELED) throw biz(BAD_REQUEST, "该对接单已取消");
        if (status(k) != COMMUNICATING) throw biz(BAD_REQUEST, status(k) == Orders.WAIT_DOCKING ? "老板还未选择您，请耐心等待" : "您已接活");
        Orders.Order order = orderOf(k);
        move(k, Orders.NOT_STARTED);
        k.put("connectTime", now());
        k.put("contract", web.signContract("用工协议", accounts.user(order.bossId).mobile, r.user.mobile));
        orders.team(order, r.user.id);  // the order's chat of the two, as the server asks the IM for it
        if (order.status == Orders.RECRUITING && order.filled()) order.status = Orders.GOING;
        notices.send(order.bossId, "DOCKING_ACCEPTED", "师傅已接活", workerName(k) + "已同意承接您的" + orders.title(order)
                + "订单，用工协议已签署");
        return obj("info", "接活成功，请按约定时间到工地开工");
    }

    /** The worker turns down the boss's choice, or withdraws the application. */
    private Object refuse(StubServer.Req r) {
        Map<String, Object> k = mine(r, r.str("dockingOrderId"));
        if (status(k) != Orders.WAIT_DOCKING && status(k) != COMMUNICATING) throw biz(BAD_REQUEST, "订单" + k.get("statusName") + "，不能取消接单");
        move(k, Orders.DOCKING_CANCELED);
        end(k, "师傅已取消接单");
        Orders.Order order = orderOf(k);
        notices.send(order.bossId, "DOCKING_REFUSED", "师傅取消接单", workerName(k) + "取消了" + orders.title(order) + "订单的接单");
        return null;
    }

    private void end(Map<String, Object> k, String reason) {
        k.put("reason", reason);
        k.put("cancelInfo", reason);
        k.put("cancelTime", now());
        changes.values().removeIf(c -> c.dockingId.equals(k.get("id")));
        Orders.Order order = orderOf(k);
        if (order.status == Orders.GOING && !order.filled()) order.status = Orders.RECRUITING;
    }

    // ---- the boss cancels an employment ----

    private Map<String, Object> cancellable(StubServer.Req r, String id) {
        Map<String, Object> k = own(r, id);
        if (status(k) != Orders.NOT_STARTED && status(k) != COMMUNICATING) throw biz(BAD_REQUEST, "订单" + k.get("statusName") + "，不能取消用工");
        return k;
    }

    private Object cancel(StubServer.Req r) {
        Map<String, Object> k = cancellable(r, r.str("dockingOrderId"));
        List<String> reasons = new ArrayList<>();
        boolean other = false;
        if (r.body.has("reasonIdList")) for (var e : r.body.getAsJsonArray("reasonIdList")) {
            String id = e.getAsString();
            String reason = null;
            for (String c : CANCEL_REASONS.split(",")) if (c.startsWith(id + " ")) reason = c.substring(id.length() + 1);
            if (reason == null) throw biz(BAD_REQUEST, "取消原因不存在");
            if (id.equals(OTHER_REASON)) other = true;
            else reasons.add(reason);
        }
        if (reasons.isEmpty() && !other) throw biz(BAD_REQUEST, "请选择取消原因");
        if (other) {
            if (r.str("reason").isEmpty()) throw biz(BAD_REQUEST, "请填写其他原因");
            reasons.add(r.str("reason"));
        }
        String reason = "老板取消用工：" + String.join("；", reasons);
        move(k, Orders.DOCKING_CANCELED);
        end(k, reason);
        Orders.Order order = orderOf(k);
        notices.send((String) k.get("workerId"), "DOCKING_CANCELLED", "老板取消了用工", "您承接的" + orders.title(order)
                + "订单已被取消。" + reason);
        // No fee is charged on this server, so no payment order comes back.
        return obj("id", "", "status", 0L, "fee", "0.00", "paymentAmount", "0.00", "userId", r.user.id);
    }

    // ---- price ----

    private void adjustable(Map<String, Object> k) {
        long s = status(k);
        if (s == Orders.DOCKING_CANCELED || s == COMPLETED) throw biz(20212, "订单" + k.get("statusName") + "，不能调整价格");
        for (PriceChange c : changes.values())
            if (c.dockingId.equals(k.get("id"))) throw biz(20212, "上次的调价师傅还未确认，请等待师傅确认后再调整");
    }

    /** Before the hire the new price stands at once; a hired worker confirms it first. */
    private Object adjust(StubServer.Req r) {
        Map<String, Object> k = own(r, r.str("dockingOrderId"));
        adjustable(k);
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.str("money"));
        } catch (NumberFormatException e) {
            throw biz(BAD_REQUEST, "请输入调整金额");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) throw biz(BAD_REQUEST, "调整金额不正确");
        amount = amount.setScale(2);
        if ("2".equals(r.str("operation"))) amount = amount.negate();
        else if (!"1".equals(r.str("operation"))) throw biz(BAD_REQUEST, "请选择加价或减价");
        if (price(k).add(amount).signum() <= 0) throw biz(BAD_REQUEST, "最多可减款" + price(k).toPlainString() + "元");
        Orders.Order order = orderOf(k);
        String worker = (String) k.get("workerId");
        if (status(k) == Orders.WAIT_DOCKING || status(k) == COMMUNICATING) {
            k.put("price", price(k).add(amount).toPlainString());
            notices.send(worker, "PRICE_ADJUSTED", "老板调整了工价", orders.title(order) + "订单的工价已调整为" + k.get("price") + "元");
            return new StubServer.Answer("价格已调整为" + k.get("price") + "元", null);
        }
        PriceChange c = new PriceChange(String.valueOf(nextChange++), (String) k.get("id"), amount, r.str("modifyReason"));
        changes.put(c.id, c);
        notices.send(worker, "PRICE_ADJUSTED", "老板申请调整工价", changeText(k, c) + "，请确认");
        return new StubServer.Answer("调价已提交，等待师傅确认", null);
    }

    private String changeText(Map<String, Object> k, PriceChange c) {
        String text = "工价调整为" + price(k).add(c.amount).toPlainString() + "元（" + (c.amount.signum() > 0 ? "+" : "") + c.amount.toPlainString() + "元）";
        return c.reason.isEmpty() ? text : text + "，原因：" + c.reason;
    }

    /** The hired worker agrees to a price change (confirm 1) or refuses it (0). */
    private Object confirmChange(StubServer.Req r) {
        PriceChange c = changes.get(r.str("billingDetailId"));
        if (c == null) throw biz(20111, "该调价已处理");
        Map<String, Object> k = mine(r, c.dockingId);
        long confirm = r.lng("confirm", -1);
        if (confirm != 0 && confirm != 1) throw biz(BAD_REQUEST, "请选择同意或拒绝");
        changes.remove(c.id);
        if (confirm == 1) k.put("price", price(k).add(c.amount).toPlainString());
        Orders.Order order = orderOf(k);
        notices.send(order.bossId, "PRICE_CONFIRMED", confirm == 1 ? "师傅同意了调价" : "师傅拒绝了调价",
                workerName(k) + (confirm == 1 ? "同意了" : "拒绝了") + orders.title(order) + "订单的" + changeText(k, c));
        return new StubServer.Answer(confirm == 1 ? "已同意调价" : "已拒绝调价", null);
    }

    private Map<String, Object> changeTodo(Map<String, Object> k, PriceChange c) {
        return todo(k, ADJUST_PRICE, "调整价格", changeText(k, c), c.id);
    }

    // ---- to-do lists ----

    /** TodoWorkerRes of a docking. */
    private Map<String, Object> todo(Map<String, Object> k, long outType, String typeStr, String detail, String detailId) {
        Orders.Order order = orderOf(k);
        return obj("id", detailId.isEmpty() ? k.get("id") : detailId, "dockingOrderId", k.get("id"), "outType", outType,
                "typeStr", typeStr, "detailShowStr", detail, "addressInfo", order.address + order.addressInfo,
                "acceptanceId", "", "detailId", detailId);
    }

    List<Map<String, Object>> workerDockings(String workerId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Orders.Order order : orders.all()) {
            Map<String, Object> k = order.dockingOf(workerId);
            if (k != null) list.add(0, k);
        }
        return list;
    }

    /** The worker's to-dos of one kind: the bosses' choices waiting for an answer, or price changes to confirm. */
    List<Map<String, Object>> workerTodos(String workerId, long outType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> k : workerDockings(workerId)) {
            if (outType == OFFER && status(k) == COMMUNICATING)
                list.add(todo(k, OFFER, "待接活", orderOf(k).userName + "选择了您承接" + orders.title(orderOf(k)) + "，请确认是否接活", ""));
            if (outType == ADJUST_PRICE) for (PriceChange c : changes.values()) if (c.dockingId.equals(k.get("id"))) list.add(changeTodo(k, c));
        }
        return list;
    }

    /** HomeToDoByWorkerRes counts: the worker's to-dos, applications waiting for a boss, dockings not started and started. */
    Map<String, Object> workerCounts(String workerId) {
        long waiting = 0, notStarted = 0, started = 0;
        for (Map<String, Object> k : workerDockings(workerId)) {
            if (status(k) == Orders.WAIT_DOCKING) waiting++;
            if (status(k) == Orders.NOT_STARTED) notStarted++;
            if (status(k) == STARTED) started++;
        }
        long todos = workerTodos(workerId, OFFER).size() + workerTodos(workerId, ADJUST_PRICE).size();
        return obj("orderCount", String.valueOf(todos), "recommendCount", String.valueOf(waiting),
                "notStartingCount", String.valueOf(notStarted), "startingCount", String.valueOf(started));
    }

    /** WaitOrderRes: the boss's recruiting orders, each with the applicants waiting to be chosen. */
    private List<Map<String, Object>> waitingForWorkers(String bossId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Orders.Order order : orders.ofBoss(bossId)) {
            if (order.status != Orders.RECRUITING) continue;
            List<Map<String, Object>> workers = new ArrayList<>();
            for (Map<String, Object> k : order.dockings) {
                if (status(k) != Orders.WAIT_DOCKING) continue;
                Accounts.User w = accounts.user((String) k.get("workerId"));
                Map<?, ?> info = orders.workerInfo(w);
                workers.add(obj("userId", Long.parseLong(w.id), "username", info.get("username"), "avatar", w.icon, "gender", "",
                        "age", -1L, "workYear", w.workingYear > 0 ? w.workingYear : -1L, "serverNum", 0L, "skillNameList", info.get("skillList")));
            }
            list.add(0, obj("orderId", order.id, "addressName", order.address, "skillNameList", orders.skillNames(order),
                    "workerNum", (long) workers.size(), "workerList", workers));
        }
        return list;
    }

    /** The boss's dockings of one kind of to-do: waiting for acceptance (nodes too), for settlement, or settlement overdue. */
    List<Map<String, Object>> bossTodos(String bossId, long kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Orders.Order order : orders.ofBoss(bossId))
            for (Map<String, Object> k : order.dockings) {
                boolean overdue = status(k) == WAIT_SETTLEMENT && (long) k.getOrDefault("changedAt", now) + SETTLE_LIMIT <= now;
                boolean wanted = kind == ACCEPT ? status(k) == WAIT_ACCEPTANCE
                        : kind == SETTLE ? status(k) == WAIT_SETTLEMENT && !overdue : overdue;
                Accounts.User w = accounts.user((String) k.get("workerId"));
                if (kind == ACCEPT) for (String node : acceptances.waitingNodes(k))
                    list.add(0, todo(k, NODE_ACCEPT, "节点验收", Orders.workerName(w) + "提交了" + node + "，请尽快验收", ""));
                if (!wanted) continue;
                list.add(0, todo(k, kind, kind == ACCEPT ? "完工验收" : kind == SETTLE ? "待结算" : "结算超时",
                        Orders.workerName(w) + "-" + w.mobile.substring(0, 3) + "****" + w.mobile.substring(7), ""));
            }
        return list;
    }

    private Object bossPage(StubServer.Req r, long kind) {
        return Notices.page(bossTodos(r.user.id, kind), (int) r.lng("pageNumber", 1), (int) r.lng("pageSize", 10));
    }

    // ---- the user centre's order facts ----

    @Override
    public Map<Long, Long> counts(Accounts.User u, long identity) {
        Map<Long, Long> counts = new LinkedHashMap<>();
        if (identity == 1) {
            for (Orders.Order order : orders.ofBoss(u.id)) {
                counts.merge(order.status, 1L, Long::sum);
                for (Map<String, Object> k : order.dockings)
                    if (status(k) == COMPLETED && (long) k.get("evaluateStatus") % 2 == 0) counts.merge(100L, 1L, Long::sum);
            }
        } else for (Map<String, Object> k : workerDockings(u.id)) counts.merge(status(k), 1L, Long::sum);
        return counts;
    }

    @Override
    public List<Map<String, Object>> history(String workerId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> k : workerDockings(workerId)) {
            if (status(k) != COMPLETED) continue;
            Orders.Order order = orderOf(k);
            list.add(obj("dockingOrderId", k.get("id"), "completeDate", k.getOrDefault("completeTime", ""),
                    "constructionId", order.constructionId, "constructionName", Orders.siteName(order.constructionId),
                    "professionId", order.professionId, "professionName", orders.title(order), "hasLike", 1L, "likeCount", "0",
                    "imageUrl", order.files.isEmpty() ? List.of() : List.of(order.files.split(","))));
        }
        return list;
    }
}
