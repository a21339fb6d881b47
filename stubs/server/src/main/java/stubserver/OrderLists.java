// Stand-in for the app's real backend: "my orders". The boss's orders (Orders) with their status tabs, listed a page at
// a time from the stored orders; the worker's docking orders are listed by Acceptances.
package stubserver;

import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OrderLists {
    /** The status every tab list starts with: all of them. */
    static final long ALL = -1;

    private final Orders orders;

    OrderLists(Orders orders) {
        this.orders = orders;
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
}
