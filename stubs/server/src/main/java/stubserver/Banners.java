// Stand-in for the app's real backend: the banners, adverts and home icons the operators have put up,
// each with a generated placeholder picture served from the OSS store.
package stubserver;

import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Banners {
    /** Advert slots of the boss home (BannerReq.type): 1 top, 3 bottom. */
    static final String ADVERTS = "1 1 新手发单指南 h5/guide/publish;2 1 旺季招工季 h5/activity/season;3 3 押金与发单次数说明 h5/guide/deposit";
    /** Banners by use (BannerRes.useType): 2 worker home, 5 the pop-up ad at start. */
    static final String BANNERS = "11 2 接单攻略 h5/guide/take;12 5 免费领取发单次数 h5/activity/free-count";
    /** Home icons by use (HomeBannerIconRes.useType): 1 boss, 2 worker. */
    static final String ICONS = "21 1 找水电工;22 1 找泥瓦工;23 1 找木工;24 1 找油漆工;31 2 水电活;32 2 泥瓦活;33 2 木作活;34 2 油漆活";

    private record Item(String id, long use, String name, String target) {}

    private final Oss oss;
    /** The top slot's adverts for a worker (the order hall's recommendations, OrderHall). */
    java.util.function.Function<StubServer.Req, List<Map<String, Object>>> workerAdverts = r -> List.of();
    private final List<Item> adverts = parse(ADVERTS), banners = parse(BANNERS), icons = parse(ICONS);

    Banners(Oss oss) { this.oss = oss; }

    private static List<Item> parse(String table) {
        List<Item> items = new ArrayList<>();
        for (String row : table.split(";")) {
            String[] p = row.split(" ");
            items.add(new Item(p[0], Long.parseLong(p[1]), p[2], p.length > 3 ? p[3] : ""));
        }
        return items;
    }

    void register(StubServer s) {
        s.route("POST", "/xpx-gateway/zgr-exam-route/advertsingle/list-for-app", false, r -> {
            long slot = r.lng("type", 0);
            if (slot == 1 && r.user != null && r.user.lastIdentity == 2) return workerAdverts.apply(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Item a : adverts) if (a.use == slot) list.add(obj("advertSingleId", a.id, "advertName", a.name,
                    "picture", picture(r, a), "jumpType", "1", "jumpTarget", "http://" + r.host + "/" + a.target,
                    "existPay", 0L, "sort", (long) list.size(), "upFrameStatus", 1L, "validStatus", 1L));
            return list;
        });
        // No advert floor has been set up.
        s.route("POST", "/xpx-gateway/zgr-exam-route/advert-floor/advert-list-for-app", false, r -> List.of());
        s.route("GET", "/xpx-gateway/zgr-order-route/banner/getOrderBannerList/{type}", false, r -> {
            long use = r.lng("type", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Item b : banners) if (b.use == use) list.add(obj("id", b.id, "title", b.name, "url", picture(r, b),
                    "href", "http://" + r.host + "/" + b.target, "useType", use, "urlType", 1L, "sort", (long) list.size(), "existPay", 0L));
            return list;
        });
        s.route("GET", "/xpx-gateway/zgr-order-route/icon/getIconList/{type}", false, r -> {
            long use = r.lng("type", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Item i : icons) if (i.use == use) list.add(obj("id", i.id, "code", "icon" + i.id, "name", i.name,
                    "url", picture(r, i), "useType", use, "sort", (long) list.size()));
            return list;
        });
    }

    private String picture(StubServer.Req r, Item item) {
        return oss.publicImage(r.host, "static/banner_" + item.id + ".png", item.name);
    }
}
