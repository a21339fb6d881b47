// Stand-in for the app's real backend: "my orders". The boss's orders (Orders) and the worker's docking orders
// (Dockings), each with its status tabs, listed a page at a time from the stored orders and dockings.
package stubserver;

import static stubserver.StubServer.obj;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OrderLists {
    /** The status every tab list starts with: all of them. */
    static final long ALL = -1;

    private final Orders orders;
    private final Dockings dockings;

    OrderLists(Orders orders, Dockings dockings) {
        this.orders = orders;
        this.dockings = dockings;
    }

    void register(StubServer s) {
        String o = "/xpx-gateway/zgr-order-route/app/";
        s.route("GET", o + "order/orderStatusList", true, r -> {
            List<Map<String, Object>> tabs = new ArrayList<>(List.of(obj("status", ALL, "statusName", "全部", "sort", ALL)));
            for (int i = 0; i < Orders.STATUS_NAMES.length; i++) tabs.add(obj("status", (long) i, "statusName", Orders.STATUS_NAMES[i], "sort", (long) i));
            return tabs;
        });
        s.route("GET", o + "order/myOrderList", true, r -> {
            long status = r.lng("status", ALL);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Orders.Order order : orders.ofBoss(r.user.id)) if (status == ALL || order.status == status) list.add(0, bossView(order));
            return Notices.page(list, (int) r.lng("pageNumber", 1), (int) r.lng("pageSize", 10));
        });
        s.route("GET", o + "dockingorder/statusList", true, r -> {
            List<Map<String, Object>> tabs = new ArrayList<>(List.of(obj("code", ALL, "name", "全部"),
                    obj("code", Dockings.COMMUNICATING, "name", Dockings.statusName(Dockings.COMMUNICATING))));
            for (int i = 0; i < Orders.DOCKING_NAMES.length; i++) tabs.add(obj("code", (long) i, "name", Orders.DOCKING_NAMES[i]));
            return tabs;
        });
        s.route("GET", o + "dockingorder/listByWorkId", true, r -> {
            long status = r.lng("status", ALL);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> k : dockings.workerDockings(r.user.id)) if (status == ALL || Dockings.status(k) == status) list.add(workerView(k));
            return Notices.page(list, (int) r.lng("pageNumber", 1), (int) r.lng("pageSize", 10));
        });
    }

    /** OrderHomeListByBoosRes: an order in the boss's list. No payment is taken on this server, so nothing is paid yet. */
    private Map<String, Object> bossView(Orders.Order order) {
        List<Map<String, Object>> waiting = new ArrayList<>();
        for (Map<String, Object> k : order.dockings)
            if (Dockings.status(k) == Orders.WAIT_DOCKING) waiting.add(obj("icon", ((Map<?, ?>) k.get("workerInfo")).get("icon")));
        return obj("id", order.id, "province", order.province, "city", order.city, "area", order.area, "address", order.address,
                "construction", Orders.siteName(order.constructionId), "profession", orders.professionName(order.professionId),
                "skillsName", orders.skillNames(order), "startTime", order.startTime, "endTime", order.endTime,
                "commencementDays", order.commencementDays, "number", order.number, "outerPack", order.outerPack,
                "outerPackName", order.outerPack == Orders.POINT_WORK ? "点工" : "包工", "status", order.status,
                "orderStatusEvent", order.status, "orderStatusName", order.statusName(), "timeoutTime", Orders.timeout(order),
                "total", order.total, "advanceCharge", order.advanceCharge, "paidAmount", "0.00", "payableAmount", order.total,
                "responseNumber", (long) waiting.size(), "responsePeople", waiting, "shareAmount", Orders.shareAmount(order),
                "orderTime", order.orderTime, "orderButtonList", Orders.bossButtons(order));
    }

    /** OrderHomeListByWorkRes: a docking in the worker's list; the countdown runs to the start of work. */
    private Map<String, Object> workerView(Map<String, Object> k) {
        Orders.Order order = orders.find((String) k.get("orderId"));
        long status = Dockings.status(k);
        String price = dockings.price(k).toPlainString();
        boolean beforeWork = status == Orders.WAIT_DOCKING || status == Dockings.COMMUNICATING || status == Orders.NOT_STARTED;
        String start = String.valueOf(java.sql.Timestamp.valueOf(LocalDate.parse(order.startTime).atStartOfDay()).getTime());
        return obj("dockingOrderId", k.get("id"), "orderId", order.id, "status", status, "statusName", k.get("statusName"),
                "address", order.address, "construction", Orders.siteName(order.constructionId),
                "profession", orders.professionName(order.professionId), "skillsName", orders.skillNames(order),
                "orderTime", order.orderTime, "receivableMoney", price, "receivedMoney", "0.00", "payAmount", price,
                "timeoutTime", beforeWork ? start : "", "shareAmount", Orders.shareAmount(order), "originType", 1L,
                "assignOrder", order.receivingType == Orders.ASSIGN, "waitingAccept", 0L, "evaluateStatus", k.get("evaluateStatus"));
    }
}
