// Stand-in for the app's real backend: the worker's order hall. It lists the published orders of the
// order store (Orders) to workers, filtered by the hall's search options, city and area, sorted by
// distance or price; recommends orders on the worker home's banner; counts the worker's to-dos and
// lists the applications waiting for a boss's answer. Everything is computed from the stored orders.
package stubserver;

import static stubserver.StubServer.obj;

import com.google.gson.JsonElement;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OrderHall {
    /** Search option groups: the request key the app sends a group's choice under. */
    static final String CRAFTS = "professionIds", SITES = "constructionIds", WORK_TYPE = "outerPack";
    /** Banner recommendations for a worker: "id name"; rec-new is the newest orders, rec-craft those of the worker's crafts. */
    static final String RECOMMENDATIONS = "rec-new 新单速递,rec-craft 我的工种好活";
    /** At most this many orders behind one recommendation. */
    static final int RECOMMENDED = 10;

    private final Accounts accounts;
    private final Orders orders;
    private final Oss oss;

    OrderHall(Accounts accounts, Orders orders, Oss oss) {
        this.accounts = accounts;
        this.orders = orders;
        this.oss = oss;
    }

    void register(StubServer s) {
        String o = "/xpx-gateway/zgr-order-route/app/";
        s.route("GET", o + "order/search", true, r -> searchOptions());
        s.route("POST", o + "order/workHome", true, r -> page(r, filter(r, open(r.user.id))));
        s.route("POST", o + "order/bannerWorkerList", true, r -> page(r, filter(r, recommended(r.user, r.str("bannerId")))));
        s.route("POST", o + "waitingFor/workerHome", true, r -> s.dockings.workerCounts(r.user.id));
        s.route("POST", o + "waitingFor/orderRecommendList", true, this::waitingApplications);
        s.banners.workerAdverts = this::adverts;
    }

    /** HomeSearchRes: the craft groups and site types to pick from, and the work types. */
    private Object searchOptions() {
        List<Map<String, Object>> crafts = new ArrayList<>(), sites = new ArrayList<>();
        for (Map<String, Object> g : accounts.catalogue(2)) crafts.add(option(g.get("id"), g.get("type")));
        for (String t : Orders.SITE_TYPES.split(",")) sites.add(option(t.split(" ")[0], t.split(" ")[1]));
        return obj("baseSearchList", List.of(group(CRAFTS, "工种", true, crafts), group(SITES, "工地类型", true, sites)),
                "outerPackList", List.of(group(WORK_TYPE, "类型", false,
                        List.of(option(Orders.POINT_WORK, "点工"), option(Orders.CONTRACT_WORK, "包工")))));
    }

    private static Map<String, Object> option(Object code, Object title) {
        return obj("code", Long.parseLong(String.valueOf(code)), "sort", String.valueOf(code), "title", title);
    }

    private static Map<String, Object> group(String type, String title, boolean multiple, List<Map<String, Object>> child) {
        return obj("type", type, "title", title, "checkBox", multiple, "child", child);
    }

    /** The orders open to this worker: published, recruiting, not their own; newest first. */
    private List<Orders.Order> open(String workerId) {
        List<Orders.Order> list = new ArrayList<>();
        for (Orders.Order order : orders.all())
            if (order.status == Orders.RECRUITING && !order.bossId.equals(workerId)) list.add(0, order);
        return list;
    }

    /** The request's choices (search options, city, area) applied, then its sort (distance or price). */
    private List<Map<String, Object>> filter(StubServer.Req r, List<Orders.Order> list) {
        Set<String> crafts = codes(r, CRAFTS), sites = codes(r, SITES), types = codes(r, WORK_TYPE);
        String city = r.str("changeCity"), area = r.str("changeArea"), at = r.str("coordinate");
        List<Orders.Order> kept = new ArrayList<>();
        for (Orders.Order order : list)
            if ((crafts.isEmpty() || crafts.contains(order.professionId)) && (sites.isEmpty() || sites.contains(order.constructionId))
                    && (types.isEmpty() || types.contains(String.valueOf(order.outerPack)))
                    && (city.isEmpty() || city.equals(order.city)) && (area.isEmpty() || area.equals(order.area))) kept.add(order);
        if ("true".equals(r.str("distanceFlag")) && !at.isEmpty())
            kept.sort(Comparator.comparingDouble(order -> metres(at, order.coordinate)));
        else if ("true".equals(r.str("priceFlag")))
            kept.sort(Comparator.comparing((Orders.Order order) -> new BigDecimal(order.money)).reversed());
        List<Map<String, Object>> views = new ArrayList<>();
        for (Orders.Order order : kept) views.add(orders.hallView(order, at, r.user.id));
        return views;
    }

    /** A group's chosen codes: a list for a multiple choice, a comma-joined text otherwise. */
    private static Set<String> codes(StubServer.Req r, String key) {
        Set<String> codes = new LinkedHashSet<>();
        JsonElement e = r.body.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) codes.add(c.getAsString());
        else for (String c : r.str(key).split(",")) if (!c.isEmpty()) codes.add(c);
        return codes;
    }

    private static double metres(String at, String site) {
        String d = Orders.distance(at, site);
        if (d.isEmpty()) return Double.MAX_VALUE;
        return d.endsWith("km") ? Double.parseDouble(d.substring(0, d.length() - 2)) * 1000 : Double.parseDouble(d.substring(0, d.length() - 1));
    }

    private static Object page(StubServer.Req r, List<?> all) {
        return Notices.page(all, (int) r.lng("pageNumber", 1), (int) r.lng("pageSize", 10));
    }

    // ---- recommendations ----

    /** The orders behind a recommendation: open, not yet full, not applied for; rec-craft keeps the worker's crafts. */
    private List<Orders.Order> recommended(Accounts.User worker, String id) {
        Set<String> groups = new LinkedHashSet<>();
        List<String> mine = worker.crafts.getOrDefault(2L, List.of());
        for (Map<String, Object> g : accounts.catalogue(2))
            for (Object c : (List<?>) g.get("children")) if (mine.contains(((Map<?, ?>) c).get("id"))) groups.add((String) g.get("id"));
        List<Orders.Order> list = new ArrayList<>();
        for (Orders.Order order : open(worker.id))
            if (list.size() < RECOMMENDED && !order.filled() && order.dockingOf(worker.id) == null
                    && (!id.equals("rec-craft") || groups.contains(order.professionId))) list.add(order);
        return list;
    }

    /** AdvertiseRes of the worker home's top banner: each recommendation that has orders, opening them. */
    private List<Map<String, Object>> adverts(StubServer.Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String rec : RECOMMENDATIONS.split(",")) {
            String[] p = rec.split(" ");
            List<String> ids = new ArrayList<>();
            for (Orders.Order order : recommended(r.user, p[0])) ids.add(order.id);
            if (ids.isEmpty()) continue;
            list.add(obj("advertSingleId", p[0], "advertName", p[1], "jumpType", "2", "jumpTarget", String.join(",", ids),
                    "picture", oss.publicImage(r.host, "static/banner_" + p[0] + ".png", p[1]), "existPay", 0L,
                    "sort", (long) list.size(), "upFrameStatus", 1L, "validStatus", 1L));
        }
        return list;
    }

    // ---- the worker's applications ----

    private List<Map<String, Object>> dockings(String workerId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Orders.Order order : orders.all()) {
            Map<String, Object> d = order.dockingOf(workerId);
            if (d != null) list.add(0, d);
        }
        return list;
    }

    /** ReferralOrderRes: the worker's applications waiting for the boss, with the time left until recruiting ends. */
    private Object waitingApplications(StubServer.Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : dockings(r.user.id)) {
            if ((long) d.get("status") != Orders.WAIT_DOCKING) continue;
            Orders.Order order = orders.find((String) d.get("orderId"));
            Map<String, Object> view = orders.hallView(order, "", r.user.id);
            long left = Math.max(0, Long.parseLong(String.valueOf(view.get("timeoutTime")).isEmpty() ? "0"
                    : String.valueOf(view.get("timeoutTime"))) - System.currentTimeMillis());
            list.add(obj("id", d.get("id"), "dockingOrderId", d.get("id"), "title", view.get("profession") + "·"
                    + String.join("、", (List<String>) view.get("skillsName")), "addressInfo", order.address + order.addressInfo,
                    "limitTime", String.valueOf(left), "footStr", "招募已结束，等待老板选择师傅", "str", "", "jumpTo", "",
                    "buttonDto", obj("str", "查看报名", "jumpTo", "")));
        }
        return page(r, list);
    }
}
