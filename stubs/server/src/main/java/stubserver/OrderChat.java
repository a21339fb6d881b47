// Stand-in for the app's real backend: the order side of an order's team chat (the team itself and its order
// card come from Orders.team). The card the chat screen reads, the buttons and input it offers as the docking
// stands, a worker's first words making the worker an applicant, the order's pictures to send, and reports of
// the other side, all computed from the stored orders and dockings.
package stubserver;

import static stubserver.StubServer.BAD_REQUEST;
import static stubserver.StubServer.biz;
import static stubserver.StubServer.obj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class OrderChat {
    /** What a user may report the other side of a chat for, "id name". */
    static final String VIOLATE_TYPES = "1 虚假信息,2 辱骂骚扰,3 索要额外费用,4 引导私下交易,5 其他";
    /** CheckIsDisplayRes codes: shown; the chat's input closed as the order was cancelled or completed. */
    static final int SHOW = 1, CANCELLED = 2, FINISHED = 3;
    /** The docking state of a worker who has none on the order. */
    static final long NONE = -1;

    /** A report: who reported whom, about which order, for which type. */
    record Report(String reporter, String reported, String orderId, String type) {}

    private final Orders orders;
    private final Dockings dockings;
    private final Accounts accounts;
    private Im im;
    final List<Report> reports = new ArrayList<>();

    OrderChat(Orders orders, Dockings dockings, Accounts accounts) {
        this.orders = orders;
        this.dockings = dockings;
        this.accounts = accounts;
    }

    void register(StubServer s) {
        im = s.im;
        String o = "/xpx-gateway/zgr-order-route/app/", m = "/xpx-gateway/zgr-message-route/im/violate/";
        s.route("GET", o + "orderMessageDetail/orderCard", true, this::card);
        s.route("GET", o + "orderMessageDetail/checkIsDisplay", true, this::display);
        s.route("POST", o + "orderMessageDetail/createCommunication", true, r -> {
            Orders.Order order = orders.find(r.str("orderId"));
            Map<String, Object> k = order.dockingOf(r.user.id);
            if (k != null) return k.get("id");
            if (r.user.lastIdentity != 2 || r.user.id.equals(order.bossId)) throw biz(20009, "只有师傅可以与老板沟通接单");
            if (order.status != Orders.RECRUITING || order.filled()) throw biz(20017, order.filled() ? "订单已招满" : "订单" + order.statusName() + "，不能接单");
            return orders.dock(order, r.user).get("id");
        });
        s.route("GET", o + "order/workmanshipChart", true, r -> {
            Orders.Order order = orders.find(r.str("orderId"));
            if (!r.user.id.equals(order.bossId)) chat(r, order.id, r.user.id);
            List<Map<String, Object>> pictures = new ArrayList<>();
            for (String url : order.files.split(",")) if (!url.isEmpty()) pictures.add(obj("ossPictureUrl", url, "checked", false));
            return obj("workmanshipChartRspDtos", pictures);
        });
        s.route("GET", m + "types", true, r -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (String t : VIOLATE_TYPES.split(",")) types.add(obj("id", t.split(" ")[0], "name", t.split(" ")[1]));
            return types;
        });
        s.route("POST", m + "report", true, r -> {
            String type = r.str("violateType"), reported = r.str("violateUserId");
            if (type.isEmpty() || !("," + VIOLATE_TYPES).contains("," + type + " ")) throw biz(BAD_REQUEST, "请选择举报类型");
            Orders.Order order = orders.find(r.str("orderId"));
            String worker = r.user.id.equals(order.bossId) ? reported : reported.equals(order.bossId) ? r.user.id : null;
            if (worker == null || im.tidOf(Orders.teamName(order, worker)) == null) throw biz(BAD_REQUEST, "只能举报与您沟通过的用户");
            reports.add(new Report(r.user.id, reported, order.id, type));
            return null;
        });
    }

    /** An order the caller talks about with its boss as that worker (or as the boss with that worker). */
    private Orders.Order chat(StubServer.Req r, String orderId, String workerId) {
        Orders.Order order = orders.find(orderId);
        if (!r.user.id.equals(order.bossId) && !r.user.id.equals(workerId)) throw biz(30004, "订单不存在或已删除");
        if (im.tidOf(Orders.teamName(order, workerId)) == null) throw biz(30004, "订单不存在或已删除");
        return order;
    }

    /** OrderCardRes: the order and the worker's docking on it as the chat's top card and message extension carry them. */
    private Object card(StubServer.Req r) {
        String workerId = r.str("workerId");
        Orders.Order order = chat(r, r.str("orderId"), workerId);
        Accounts.User w = accounts.user(workerId);
        Map<String, Object> k = order.dockingOf(workerId);
        String price = k == null ? order.money : dockings.price(k).toPlainString();
        long changed = k == null ? order.createdAt : (long) k.getOrDefault("changedAt", order.createdAt);
        return obj("orderId", order.id, "dockingId", k == null ? "" : k.get("id"), "status", k == null ? NONE : Dockings.status(k),
                "construction", Orders.siteName(order.constructionId), "profession", orders.professionName(order.professionId),
                "outerPack", order.outerPack == Orders.POINT_WORK ? "点工" : "包工", "startTime", order.startTime, "endTime", order.endTime,
                "demandName", order.userName, "demandLocation", order.address + order.addressInfo, "demandMoney", order.total,
                "workerName", Orders.workerName(w), "workerLocation", w.expectCity + w.expectArea, "workerMoney", price,
                "updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(changed)));
    }

    /** CheckIsDisplayRes: the chat's buttons as the docking stands, for the caller's side. */
    private Object display(StubServer.Req r) {
        String workerId = r.str("workerId");
        Orders.Order order = chat(r, r.str("orderId"), workerId);
        Map<String, Object> k = order.dockingOf(workerId);
        long status = k == null ? NONE : Dockings.status(k);
        boolean boss = r.user.id.equals(order.bossId), open = status != Orders.DOCKING_CANCELED && status != Dockings.COMPLETED;
        int input = order.status == Orders.CANCELED || status == Orders.DOCKING_CANCELED ? CANCELLED : status == Dockings.COMPLETED ? FINISHED : SHOW;
        return obj("viewOrderStatus", k != null ? SHOW : 0, "historyButtonStatus", SHOW,
                "needOrderStatus", !boss && status == Dockings.COMMUNICATING ? SHOW : 0,
                "changePriceStatus", boss && k != null && open ? SHOW : 0,
                "chooseWorkerStatus", boss && status == Orders.WAIT_DOCKING && !order.filled() ? SHOW : 0,
                "inputButtonStatus", input);
    }
}
