// Stand-in for the app's real backend: the work on a docked order (Dockings), in memory. The worker clocks in on
// site (the first clock-in starts the work, 已开工), uploads each acceptance node's pictures, which the boss passes
// or rejects with a reason, then hands in the final acceptance (待验收); the boss's pass brings the docking to
// settlement (待结算). The boss's completion settlement opens a pay order (Payments) for what is left to pay; once it
// is paid at the cashier the docking is done (已完成) and both sides may rate each other. The worker's
// list of dockings (my orders), where the worker's acceptance starts, is computed from the same dockings.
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

final class Acceptances {
    /** Node states as NodeAcceptanceResp codes them: not handed in, waiting for the boss, passed, rejected. */
    static final int NOT_APPLIED = 0, WAITING = 1, PASSED = 2, REJECTED = 3;
    static final String[] NODE_STATES = {"未提交", "验收审核中", "验收通过", "验收不通过"};
    /** The acceptance nodes of every docking, "name:requirement:picture item;...", as the platform's specification has them. */
    static final String NODES = "隐蔽工程验收:水电管线敷设完成、封闭前验收:管线走向照片";
    /** Business code the app answers with a dialog of the server's message (the item was handled meanwhile). */
    static final int HANDLED = 20111;
    /** Evaluation flags of a docking's evaluateStatus: the boss rated (1), the worker rated (2). */
    static final long BOSS_RATED = 1, WORKER_RATED = 2;

    /** A clock-in of the worker on a docking. */
    private record ClockIn(String date, String time, long type, String files, String address, String longitude, String latitude) {}

    /** An acceptance: a node of a docking, or (node null) its final acceptance; the worker's pictures per requirement item. */
    private static final class Acceptance {
        final String id, dockingId;
        final int node;
        int status = NOT_APPLIED;
        String reason = "", videos = "", remark = "";
        List<String> images = new ArrayList<>(), refused = new ArrayList<>();
        final Map<String, List<String>> byItem = new LinkedHashMap<>();
        Acceptance(String id, String dockingId, int node) { this.id = id; this.dockingId = dockingId; this.node = node; }
    }

    private final Orders orders;
    private final Accounts accounts;
    private final Notices notices;
    private final Oss oss;
    private Dockings dockings;
    private Payments payments;
    private final Map<String, List<ClockIn>> clockIns = new LinkedHashMap<>();
    private final Map<String, Acceptance> acceptances = new LinkedHashMap<>();
    /** The completion settlements' pay orders not paid yet, by docking. */
    private final Map<String, Payments.PayOrder> settling = new LinkedHashMap<>();
    private final Map<String, BigDecimal> paid = new LinkedHashMap<>();
    private long nextId = 700001;

    Acceptances(Orders orders, Accounts accounts, Notices notices, Oss oss) {
        this.orders = orders;
        this.accounts = accounts;
        this.notices = notices;
        this.oss = oss;
    }

    void register(StubServer s) {
        dockings = s.dockings;
        payments = s.payments;
        String o = "/xpx-gateway/zgr-order-route/app/", a = o + "acceptance/";
        s.route("POST", o + "clockin/create", true, this::clockIn);
        s.route("GET", o + "clockin/getToday/{dockingOrderId}", true, r -> {
            Map<String, Object> k = dockings.party(r, r.str("dockingOrderId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (ClockIn c : clockIns.getOrDefault((String) k.get("id"), List.of()))
                if (c.date.equals(today())) list.add(clockInView(k, c));
            return list;
        });
        s.route("GET", o + "clockin/list/{dockingOrderId}", true, r -> clockInRecord(dockings.party(r, r.str("dockingOrderId"))));
        s.route("GET", a + "acceptanceList/{dockingOrderId}", true, r -> {
            Map<String, Object> k = dockings.party(r, r.str("dockingOrderId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Acceptance n : nodes(k)) list.add(view(k, n));
            return list;
        });
        s.route("GET", "/xpx-gateway/zgr-order-route/acceptanceRequire/findHistoryByRequireId", true, this::template);
        s.route("POST", a + "commitAcceptance", true, this::commitNode);
        s.route("POST", a + "commitAcceptancePoint", true, this::commitFinal);
        s.route("GET", a + "acceptanceEndpoint/{dockingOrderId}", true, r -> {
            Map<String, Object> k = dockings.party(r, r.str("dockingOrderId"));
            Acceptance f = finalOf(k);
            if (f == null) throw biz(30004, "师傅还未提交完工验收");
            return view(k, f);
        });
        s.route("GET", a + "noPassImageList/{acceptanceId}", true, r -> {
            Acceptance n = acceptance(r.str("acceptanceId"));
            dockings.party(r, n.dockingId);
            return obj("acceptanceId", n.id, "reason", n.reason, "imageList", n.refused);
        });
        s.route("POST", a + "insure", true, this::insure);
        s.route("GET", o + "dockingorder/completeRequest/{dockingOrderId}", true, this::completeRequest);
        s.route("GET", o + "dockingorderbillingdetail/getDockingOrderBillingDetail/{dockingOrderId}", true,
                r -> statement(dockings.party(r, r.str("dockingOrderId"))));
        s.route("POST", o + "dockingorder/getWaitingForEvaluateList", true, r -> Notices.page(toRate(r.user.id),
                (int) r.lng("pageNumber", 1), (int) r.lng("pageSize", 10)));
        s.route("POST", o + "dockingorder/evaluate", true, this::evaluate);
        s.route("GET", o + "dockingorder/statusList", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>(List.of(obj("code", -1L, "name", "全部")));
            for (int i = 0; i < Orders.DOCKING_NAMES.length; i++) list.add(obj("code", (long) i, "name", Orders.DOCKING_NAMES[i]));
            return list;
        });
        s.route("GET", o + "dockingorder/listByWorkId", true, r -> Notices.page(workerList(r.user.id, r.lng("status", -1)),
                (int) r.lng("pageNumber", 1), (int) r.lng("pageSize", 10)));
    }

    private static void move(Map<String, Object> k, long status) {
        k.put("status", status);
        k.put("statusName", Dockings.statusName(status));
        k.put("changedAt", System.currentTimeMillis());
    }

    private static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private String workerName(Map<String, Object> k) { return Orders.workerName(accounts.user((String) k.get("workerId"))); }

    /** Pictures the app uploaded to this server's OSS: each must be stored there. */
    private List<String> uploaded(StubServer.Req r, String key) {
        List<String> urls = new ArrayList<>();
        if (r.body.has(key)) for (var e : r.body.getAsJsonArray(key)) urls.add(e.getAsString());
        for (String url : urls) if (!oss.exists(url)) throw biz(BAD_REQUEST, "图片未上传成功，请重新上传");
        return urls;
    }

    // ---- clock-in ----

    /** The worker clocks in with a photo: start of work (type 0) once a day, then end of work; the first starts the work. */
    private Object clockIn(StubServer.Req r) {
        Map<String, Object> k = dockings.mine(r, r.str("dockingOrderId"));
        if (Dockings.status(k) != Orders.NOT_STARTED && Dockings.status(k) != Dockings.STARTED) throw biz(BAD_REQUEST, "订单" + k.get("statusName") + "，不能打卡");
        String files = r.str("files");
        if (files.isEmpty() || !oss.exists(files)) throw biz(BAD_REQUEST, "请先拍摄打卡照片");
        if (r.str("longitude").isEmpty() || r.str("latitude").isEmpty()) throw biz(BAD_REQUEST, "未获取到定位，请开启定位后打卡");
        long type = r.lng("type", 0) == 0 ? 0 : 1;
        List<ClockIn> list = clockIns.computeIfAbsent((String) k.get("id"), id -> new ArrayList<>());
        boolean startedToday = list.stream().anyMatch(c -> c.date.equals(today()) && c.type == 0);
        if (type == 0 && startedToday) throw biz(BAD_REQUEST, "今日已打上班卡");
        if (type == 1 && !startedToday) throw biz(BAD_REQUEST, "请先打上班卡");
        ClockIn c = new ClockIn(today(), new SimpleDateFormat("HH:mm").format(new Date()), type, files, r.str("address"),
                r.str("longitude"), r.str("latitude"));
        list.add(c);
        Orders.Order order = dockings.orderOf(k);
        if (Dockings.status(k) == Orders.NOT_STARTED) {
            move(k, Dockings.STARTED);
            k.put("startTime", now());
            notices.send(order.bossId, "DOCKING_STARTED", "师傅已开工", workerName(k) + "已在" + order.address + "打卡开工");
        }
        return clockInView(k, c);
    }

    private Map<String, Object> clockInView(Map<String, Object> k, ClockIn c) {
        return obj("address", c.address, "dockingOrderId", k.get("id"), "files", c.files, "latitude", c.latitude,
                "longitude", c.longitude, "type", c.type, "userName", workerName(k), "userId", k.get("workerId"),
                "date", c.date, "time", c.time);
    }

    /** ClockInRecordEntity: the docking's clock-ins by day, the latest day first. */
    private Map<String, Object> clockInRecord(Map<String, Object> k) {
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        List<ClockIn> list = clockIns.getOrDefault((String) k.get("id"), List.of());
        for (int i = list.size() - 1; i >= 0; i--) {
            ClockIn c = list.get(i);
            days.computeIfAbsent(c.date, d -> new ArrayList<>()).add(0, obj("date", c.date, "time", c.time, "type", c.type,
                    "files", c.files, "address", c.address, "longitude", c.longitude, "latitude", c.latitude));
        }
        List<Map<String, Object>> dtos = new ArrayList<>();
        days.forEach((date, records) -> dtos.add(obj("date", date, "clockInList", records)));
        return obj("address", dockings.orderOf(k).address, "dockingOrderId", k.get("id"), "clockInSum", (long) days.size(), "clockInfoDtoList", dtos);
    }

    // ---- acceptance ----

    private Acceptance acceptance(String id) {
        Acceptance n = acceptances.get(id);
        if (n == null) throw biz(30004, "验收记录不存在");
        return n;
    }

    /** The docking's acceptance nodes, made from the specification when first asked for. */
    private List<Acceptance> nodes(Map<String, Object> k) {
        List<Acceptance> list = new ArrayList<>();
        for (Acceptance n : acceptances.values()) if (n.dockingId.equals(k.get("id")) && n.node >= 0) list.add(n);
        if (list.isEmpty()) for (int i = 0; i < NODES.split(";").length; i++) {
            Acceptance n = new Acceptance(String.valueOf(nextId++), (String) k.get("id"), i);
            acceptances.put(n.id, n);
            list.add(n);
        }
        return list;
    }

    private Acceptance finalOf(Map<String, Object> k) {
        for (Acceptance n : acceptances.values()) if (n.dockingId.equals(k.get("id")) && n.node < 0) return n;
        return null;
    }

    private static String[] spec(Acceptance n) { return NODES.split(";")[n.node].split(":"); }

    /** NodeAcceptanceResp of a node or of the final acceptance. */
    private Map<String, Object> view(Map<String, Object> k, Acceptance n) {
        Orders.Order order = dockings.orderOf(k);
        return obj("id", n.id, "requireId", n.node < 0 ? "" : "R" + n.node, "dockingOrderId", k.get("id"),
                "name", n.node < 0 ? "完工验收" : spec(n)[0], "status", n.status, "statusName", NODE_STATES[n.status],
                "reason", n.reason, "defaultReason", n.node < 0 ? n.remark : spec(n)[1], "imageUrlList", n.images,
                "imageUrl", n.images.isEmpty() ? "" : n.images.get(0), "videos", n.videos, "remark", n.remark,
                "demanderId", order.bossId, "workerId", k.get("workerId"), "workerName", workerName(k),
                "professionId", order.professionId, "addressInfo", order.address + order.addressInfo, "type", n.node < 0 ? "2" : "1");
    }

    /** NodeAcceptanceUploadTemplateResp: what a node asks for with an example (index 1), its picture items with the last upload (index 2). */
    private Object template(StubServer.Req r) {
        Acceptance n = acceptance(r.str("acceptanceId"));
        dockings.party(r, n.dockingId);
        if (n.node < 0 || !r.str("requireId").equals("R" + n.node)) throw biz(30004, "验收要求不存在");
        String[] spec = spec(n);
        String item = "I" + n.node, example = oss.publicImage(r.host, "acceptance/example-" + n.node + ".png", spec[2]);
        List<Map<String, Object>> nodes = new ArrayList<>();
        for (long index = 1; index <= 2; index++)
            nodes.add(obj("index", index, "title", index == 1 ? "验收要求说明" : "上传验收照片", "children", List.of(obj("id", item,
                    "title", spec[2], "image", index == 1 ? example : "", "uploadNeed", 1, "level", 1L, "parentId", "R" + n.node, "professionId", "0",
                    "historyImageList", index == 2 ? n.byItem.getOrDefault(item, List.of()) : List.of(), "createTime", "", "modifyTime", ""))));
        return obj("title", spec[0] + "：" + spec[1], "childrenNode", nodes);
    }

    /** The worker hands in a node's pictures, one list per requirement item; the boss is asked to accept. */
    private Object commitNode(StubServer.Req r) {
        Acceptance n = acceptance(r.str("id"));
        Map<String, Object> k = dockings.mine(r, n.dockingId);
        if (n.node < 0) throw biz(30004, "验收记录不存在");
        if (Dockings.status(k) != Dockings.STARTED) throw biz(HANDLED, "订单" + k.get("statusName") + "，不能提交节点验收");
        if (n.status == WAITING || n.status == PASSED) throw biz(HANDLED, "该节点已提交验收，请勿重复提交");
        Map<String, List<String>> byItem = new LinkedHashMap<>();
        List<String> images = new ArrayList<>();
        if (r.body.has("commitList")) for (var e : r.body.getAsJsonArray("commitList")) {
            var item = e.getAsJsonObject();
            List<String> urls = new ArrayList<>();
            for (var u : item.getAsJsonArray("imageUrlList")) urls.add(u.getAsString());
            for (String url : urls) if (!oss.exists(url)) throw biz(BAD_REQUEST, "图片未上传成功，请重新上传");
            byItem.put(item.get("requireId").getAsString(), urls);
            images.addAll(urls);
        }
        if (byItem.getOrDefault("I" + n.node, List.of()).isEmpty()) throw biz(BAD_REQUEST, "请上传" + spec(n)[2]);
        n.byItem.clear();
        n.byItem.putAll(byItem);
        n.images = images;
        n.status = WAITING;
        Orders.Order order = dockings.orderOf(k);
        notices.send(order.bossId, "NODE_ACCEPTANCE", "节点待验收", workerName(k) + "提交了" + spec(n)[0] + "，请尽快验收");
        return null;
    }

    /** The worker hands in the final acceptance once every node has passed: the docking waits for the boss's acceptance. */
    private Object commitFinal(StubServer.Req r) {
        Map<String, Object> k = dockings.mine(r, r.str("dockingOrderId"));
        if (Dockings.status(k) != Dockings.STARTED) throw biz(BAD_REQUEST, "订单" + k.get("statusName") + "，不能提交完工验收");
        for (Acceptance n : nodes(k)) if (n.status != PASSED) throw biz(BAD_REQUEST, spec(n)[0] + "还未验收通过，请先完成节点验收");
        List<String> images = uploaded(r, "imageUrlList");
        if (images.isEmpty()) throw biz(BAD_REQUEST, "请添加完工验收图片");
        Acceptance f = finalOf(k);
        if (f == null) {
            f = new Acceptance(String.valueOf(nextId++), (String) k.get("id"), -1);
            acceptances.put(f.id, f);
        }
        f.images = images;
        f.videos = r.str("videos");
        f.remark = r.str("remark");
        f.status = WAITING;
        f.reason = "";
        move(k, Dockings.WAIT_ACCEPTANCE);
        Orders.Order order = dockings.orderOf(k);
        notices.send(order.bossId, "FINAL_ACCEPTANCE", "师傅申请完工验收", workerName(k) + "已完工，请尽快验收");
        return null;
    }

    /** The boss passes (2) or rejects (3, with a reason and pictures) a node or the final acceptance. */
    private Object insure(StubServer.Req r) {
        Acceptance n = acceptance(r.str("id"));
        Map<String, Object> k = dockings.own(r, n.dockingId);
        if (n.status != WAITING) throw biz(HANDLED, "该验收已处理，请刷新后查看");
        long verdict = r.lng("status", -1);
        if (verdict != PASSED && verdict != REJECTED) throw biz(BAD_REQUEST, "请选择验收结果");
        List<String> refused = uploaded(r, "demanderImageUrlList");
        if (verdict == REJECTED && r.str("reason").isEmpty()) throw biz(BAD_REQUEST, "请填写不通过原因");
        n.status = (int) verdict;
        n.reason = verdict == REJECTED ? r.str("reason") : "";
        n.refused = verdict == REJECTED ? refused : new ArrayList<>();
        String what = n.node < 0 ? "完工验收" : spec(n)[0];
        if (n.node < 0) move(k, verdict == PASSED ? Dockings.WAIT_SETTLEMENT : Dockings.STARTED);
        notices.send((String) k.get("workerId"), "ACCEPTANCE_RESULT", verdict == PASSED ? what + "已通过" : what + "未通过",
                verdict == PASSED ? "老板已通过您的" + what : "老板未通过您的" + what + "，原因：" + n.reason);
        return null;
    }

    // ---- settlement, statement, rating ----

    /** What the worker gets for the job, as Dockings keeps it (the published price, as changed since). */
    private BigDecimal price(Map<String, Object> k) { return dockings.price(k); }

    private BigDecimal paidFor(Map<String, Object> k) { return paid.getOrDefault((String) k.get("id"), BigDecimal.ZERO.setScale(2)); }

    /** The boss's completion settlement: a pay order for what is left to pay (paid at the cashier), or, with nothing left, the docking done. */
    private Object completeRequest(StubServer.Req r) {
        Map<String, Object> k = dockings.own(r, r.str("dockingOrderId"));
        if (Dockings.status(k) != Dockings.WAIT_SETTLEMENT) throw biz(BAD_REQUEST, "订单" + k.get("statusName") + "，不能完工结算");
        BigDecimal left = price(k).subtract(paidFor(k));
        String id = (String) k.get("id");
        if (left.signum() <= 0) {
            complete(k);
            return obj("id", "", "money", "0.00");
        }
        Payments.PayOrder po = settling.computeIfAbsent(id, d -> payments.create(r.user, "完工结算", (String) k.get("orderId"), left, () -> {
            settling.remove(id);
            paid.merge(id, left, BigDecimal::add);
            complete(k);
        }));
        return obj("id", po.id, "money", po.amount.toPlainString());
    }

    private void complete(Map<String, Object> k) {
        move(k, Dockings.COMPLETED);
        k.put("completeTime", now());
        Orders.Order order = dockings.orderOf(k);
        notices.send((String) k.get("workerId"), "DOCKING_COMPLETED", "工钱已结算", orders.title(order) + "订单已完工结算，请为雇主评价");
    }

    /** OrderStatementDetailedRes: the docking's bill (the wage), what is paid and what is left. */
    private Map<String, Object> statement(Map<String, Object> k) {
        String price = price(k).toPlainString();
        Orders.Order order = dockings.orderOf(k);
        List<Map<String, Object>> items = List.of(obj("money", price, "name", orders.title(order), "createDate", k.getOrDefault("connectTime", "")));
        return obj("billingDetailGroupRspDtoList", List.of(obj("totalMoney", price, "type", "工价", "billingDetailRspDtoList", items)),
                "receivableMoney", price, "receivedMoney", paidFor(k).toPlainString(),
                "notReceivedMoney", price(k).subtract(paidFor(k)).toPlainString(), "refundMoney", "0.00", "refundMoneyList", List.of(),
                "professionSkillList", k.get("professionSkillList"), "workerInfo", orders.workerInfo(accounts.user((String) k.get("workerId"))));
    }

    /** The docking detail's figures of this work: clock-in days, nodes, billing, paid and left, final acceptance. */
    void detail(Map<String, Object> k, Map<String, Object> d) {
        long days = clockIns.getOrDefault((String) k.get("id"), List.of()).stream().map(ClockIn::date).distinct().count();
        long passed = 0;
        List<Acceptance> nodes = Dockings.status(k) >= Dockings.STARTED && Dockings.status(k) <= Dockings.COMPLETED ? nodes(k) : List.of();
        for (Acceptance n : nodes) if (n.status == PASSED) passed++;
        Acceptance f = finalOf(k);
        String price = price(k).toPlainString(), in = "", out = "";
        for (ClockIn c : clockIns.getOrDefault((String) k.get("id"), List.of()))
            if (c.date.equals(today()) && c.type == 0 && in.isEmpty()) in = c.time;
            else if (c.date.equals(today()) && c.type == 1) out = c.time;
        d.putAll(obj("todayClockInTimeList", obj("clockInTime", in, "clockOutTime", out), "clockInSum", String.valueOf(days), "totalAcceptance", (long) nodes.size(), "acceptanceSum", passed,
                "notAcceptance", nodes.size() - passed, "receivedMoney", paidFor(k).toPlainString(),
                "notReceivedMoney", price(k).subtract(paidFor(k)).toPlainString(), "completeTime", k.getOrDefault("completeTime", ""),
                "acceptanceEndStatus", f == null ? "" : NODE_STATES[f.status],
                "dockingOrderBillingDetailDtoList", List.of(obj("dockingOrderId", Long.parseLong((String) k.get("id")), "money", price,
                        "totalMoney", price, "name", "工价", "payment", "", "type", "工价"))));
    }

    /** The names of the docking's nodes waiting for the boss's acceptance. */
    List<String> waitingNodes(Map<String, Object> k) {
        List<String> names = new ArrayList<>();
        if (Dockings.status(k) == Dockings.STARTED) for (Acceptance n : nodes(k)) if (n.status == WAITING) names.add(spec(n)[0]);
        return names;
    }

    /** OrderDockingTodoRes: the boss's to-do of [outType] on the docking (节点验收, 完工验收, 待结算), while it waits for the boss. */
    Map<String, Object> bossTodo(Map<String, Object> k, long outType) {
        if (outType == Dockings.NODE_ACCEPT && !waitingNodes(k).isEmpty())
            return obj("acceptanceId", "", "dockingOrderId", k.get("id"), "orderId", k.get("orderId"), "outType", "7", "type", outType,
                    "typeStr", "节点验收", "detailShowStr", workerName(k) + "提交了" + String.join("、", waitingNodes(k)) + "，请尽快验收");
        boolean accept = outType == Dockings.ACCEPT && Dockings.status(k) == Dockings.WAIT_ACCEPTANCE;
        boolean settle = (outType == Dockings.SETTLE || outType == Dockings.SETTLE_OVERDUE) && Dockings.status(k) == Dockings.WAIT_SETTLEMENT;
        if (!accept && !settle) return obj();
        Acceptance f = finalOf(k);
        return obj("acceptanceId", f == null ? "" : f.id, "dockingOrderId", k.get("id"), "orderId", k.get("orderId"),
                "outType", String.valueOf(outType), "type", outType, "typeStr", accept ? "完工验收" : "待结算",
                "detailShowStr", accept ? workerName(k) + "已提交完工验收，请尽快验收" : "验收已通过，请完成结算",
                "moneyStr", price(k).subtract(paidFor(k)).toPlainString());
    }

    /** EvaluationRes: the boss's completed dockings not yet rated by the boss. */
    private List<Map<String, Object>> toRate(String bossId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Orders.Order order : orders.ofBoss(bossId))
            for (Map<String, Object> k : order.dockings) {
                if (Dockings.status(k) != Dockings.COMPLETED || ((long) k.get("evaluateStatus") & BOSS_RATED) != 0) continue;
                Accounts.User w = accounts.user((String) k.get("workerId"));
                list.add(0, obj("id", k.get("id"), "address", order.address, "construction", Orders.siteName(order.constructionId),
                        "profession", orders.title(order), "userInfo", obj("userName", Orders.workerName(w), "icon", w.icon,
                                "gender", "", "age", -1L, "workingYear", w.workingYear > 0 ? w.workingYear : -1L, "serverNum", 0L)));
            }
        return list;
    }

    /** The rating page's own call: a side of a completed docking rates the other (score 1 to 5). */
    private Object evaluate(StubServer.Req r) {
        Map<String, Object> k = dockings.party(r, r.str("dockingOrderId"));
        if (Dockings.status(k) != Dockings.COMPLETED) throw biz(BAD_REQUEST, "订单完工结算后才能评价");
        long score = r.lng("score", 0);
        if (score < 1 || score > 5) throw biz(BAD_REQUEST, "请选择评分");
        boolean boss = r.user.id.equals(dockings.orderOf(k).bossId);
        long flag = boss ? BOSS_RATED : WORKER_RATED, rated = (long) k.get("evaluateStatus");
        if ((rated & flag) != 0) throw biz(BAD_REQUEST, "您已评价过该订单");
        k.put("evaluateStatus", rated | flag);
        k.put(boss ? "bossRating" : "workerRating", obj("score", score, "content", r.str("content"), "time", now()));
        return new StubServer.Answer("评价成功", null);
    }

    // ---- the worker's dockings ----

    /** OrderHomeListByWorkRes: the worker's dockings of one state (-1: all), the newest first. */
    private List<Map<String, Object>> workerList(String workerId, long status) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Orders.Order order : orders.all()) {
            Map<String, Object> k = order.dockingOf(workerId);
            if (k == null || status >= 0 && Dockings.status(k) != status && !(status == Orders.WAIT_DOCKING && Dockings.status(k) == Dockings.COMMUNICATING)) continue;
            long waiting = 0;
            if (Dockings.status(k) == Dockings.STARTED) for (Acceptance n : nodes(k)) if (n.status == NOT_APPLIED || n.status == REJECTED) waiting++;
            String price = price(k).toPlainString();
            list.add(0, obj("dockingOrderId", k.get("id"), "orderId", order.id, "address", order.address + order.addressInfo,
                    "construction", Orders.siteName(order.constructionId), "profession", orders.title(order),
                    "skillsName", orders.skillNames(order), "orderTime", order.startTime, "status", Dockings.status(k),
                    "statusName", k.get("statusName"), "receivableMoney", price, "receivedMoney", paidFor(k).toPlainString(),
                    "payAmount", price, "shareAmount", "0", "timeoutTime", "", "timeoutSecond", "", "originType", 0L,
                    "assignOrder", false, "waitingAccept", waiting, "evaluateStatus", k.get("evaluateStatus")));
        }
        return list;
    }
}
