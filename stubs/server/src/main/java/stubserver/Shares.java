// Stand-in for the app's real backend: sharing orders. A worker shares an order: the share copy, and a
// link with a share code that opens the app (its scheme) at the order. Whoever opens the link is checked
// (a worker, the order still recruiting, the order-taking conditions met) before the app shows the order,
// or the docking when the opener has already applied. All kept in memory, computed from the order store.
package stubserver;

import static stubserver.StubServer.biz;
import static stubserver.StubServer.obj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Shares {
    /** The link's action type: SchemeType SHARE_MAKES (103) × 10000 + SchemePage ORDER_SUBSCRIBE_DETAIL_WORK (1033). */
    static final String LINK = "workerunion://share?actionType=1031033&actionValue=%s&shareCode=%s";

    /** One share of an order; position 2 when the sharer came to the order through another share. */
    private record Share(String code, String orderId, String sharerId, long position) {}

    private final Orders orders;
    private final Map<String, Share> byCode = new HashMap<>();
    /** "userId/orderId" -> the share code that user opened the order through. */
    private final Map<String, String> openedVia = new HashMap<>();
    private long nextCode = 880001;

    Shares(Orders orders) {
        this.orders = orders;
    }

    void register(StubServer s) {
        String o = "/xpx-gateway/zgr-order-route/";
        s.route("GET", o + "ordershare/getShareCopy", true, r -> "好友通过您分享的订单接单成功，您可获得订单金额"
                + Orders.SHARE_RATE.movePointRight(2).stripTrailingZeros().toPlainString() + "%的奖励");
        s.route("GET", o + "ordershare/getShareUrl/{orderId}", true, this::link);
        s.route("POST", o + "app/dockingorder/getDockAuth", true, r -> conditions(r.user));
        s.route("GET", o + "ordershare/workerOrderCheck", true, this::check);
    }

    /** CreateShareLinkRes: the link with the caller's share code for the order, its title, line and picture. */
    @SuppressWarnings("unchecked")
    private Object link(StubServer.Req r) {
        Orders.Order order = orders.find(r.str("orderId"));
        if (order.status == Orders.WAIT_PAY) throw biz(30004, "订单不存在或已删除");
        String key = r.user.id + "/" + order.id;
        Share share = byCode.values().stream().filter(x -> x.orderId.equals(order.id) && x.sharerId.equals(r.user.id)).findFirst()
                .orElseGet(() -> new Share(String.valueOf(nextCode++), order.id, r.user.id, openedVia.containsKey(key) ? 2 : 1));
        byCode.put(share.code, share);
        Map<String, Object> view = orders.hallView(order, "", r.user.id);
        String picture = order.files == null || order.files.isEmpty() ? "" : order.files.split(",")[0];
        return obj("shareUrl", String.format(LINK, order.id, share.code),
                "mainTitle", "【" + view.get("city") + "】" + view.get("profession") + "·" + String.join("、", (List<String>) view.get("skillsName"))
                        + " 招" + order.number + "人",
                "subTitle", order.money + "元/人 · " + order.startTime + "开工 · " + order.address, "iconUrl", picture);
    }

    /** DockAuthRes: what a worker must have done before taking a shared order. */
    private static List<Map<String, Object>> conditions(Accounts.User u) {
        boolean named = u.nameAuthState == 1;
        return List.of(obj("auth", named, "authName", "实名认证", "authDesc", named ? "已完成实名认证" : "完成实名认证后才能接单",
                "icon", "", "sort", 1L));
    }

    /** ShareCodeParsingRes for a worker who may see the shared order; a reason otherwise, as a business code. */
    private Object check(StubServer.Req r) {
        Share share = byCode.get(r.str("shareCode"));
        if (share == null) throw biz(30000, "分享链接已失效");
        if (r.user.lastIdentity != 2) throw biz(30002, "切换到工人端才能查看订单哦～");
        Orders.Order order = orders.find(share.orderId);
        if (order.status != Orders.RECRUITING || order.filled()) throw biz(30004, "该订单已结束招募，去看看其他订单吧");
        if (conditions(r.user).stream().anyMatch(c -> !(boolean) c.get("auth"))) throw biz(30001, "您还有接单认证未完成");
        openedVia.putIfAbsent(r.user.id + "/" + order.id, share.code);
        Map<String, Object> docking = order.dockingOf(r.user.id);
        return obj("orderId", order.id, "userId", share.sharerId, "position", share.position, "shareId", share.code,
                "flag", docking == null ? 1L : 2L, "dockingOrderId", docking == null ? "" : docking.get("id"));
    }
}
