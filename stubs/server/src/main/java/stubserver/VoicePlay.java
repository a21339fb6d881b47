// Stand-in for the app's real backend: the voice broadcast of new orders to a worker. The app asks how
// often to look again (readingSecond) and for the orders to read aloud (readingOrder): recruiting orders
// for the worker's crafts in the worker's listening range (the expected city), nearest first, less those
// the worker has heard, which each request reports (the ids of the orders played since the last one).
package stubserver;

import static stubserver.StubServer.BAD_REQUEST;
import static stubserver.StubServer.biz;
import static stubserver.StubServer.obj;

import com.google.gson.JsonElement;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class VoicePlay {
    /** Seconds the app waits before asking again when no new order is left to read. */
    static final long POLL_SECONDS = 30;

    private final Orders orders;
    private final Map<String, Set<String>> heard = new HashMap<>();

    VoicePlay(Orders orders) {
        this.orders = orders;
    }

    void register(StubServer s) {
        String o = "/xpx-gateway/zgr-order-route/app/order/";
        s.route("GET", o + "readingSecond", true, r -> obj("second", String.valueOf(POLL_SECONDS)));
        s.route("POST", o + "readingOrder", true, this::reading);
    }

    /** VoicePlayTaskRes per order the worker has not heard yet. */
    private Object reading(StubServer.Req r) {
        double[] at = point(r.str("coordinate"));
        Set<String> done = heard.computeIfAbsent(r.user.id, k -> new HashSet<>());
        if (r.body.has("ids") && r.body.get("ids").isJsonArray())
            for (JsonElement id : r.body.getAsJsonArray("ids")) done.add(id.getAsString());
        List<String> crafts = r.user.crafts.getOrDefault(2L, List.of());
        List<Orders.Order> found = new ArrayList<>();
        for (Orders.Order order : orders.all()) {
            if (order.status != Orders.RECRUITING || order.bossId.equals(r.user.id) || done.contains(order.id)) continue;
            if (!order.city.equals(r.user.expectCity) || Arrays.stream(order.skillsId.split(",")).noneMatch(crafts::contains)) continue;
            found.add(order);
        }
        found.sort(Comparator.comparingDouble(order -> Places.distance(at, point(order.coordinate))));
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Orders.Order order : found) {
            tasks.add(obj("id", order.id, "startTime", LocalDate.parse(order.startTime).format(DateTimeFormatter.ofPattern("MM月dd日")),
                    "coordinate", order.coordinate, "distance", String.format("%.1f公里", Places.distance(at, point(order.coordinate)) / 1000),
                    "construction", Orders.siteName(order.constructionId), "constructionId", order.constructionId,
                    "professionId", order.professionId, "profession", orders.professionName(order.professionId),
                    "number", order.number, "commencementDays", order.commencementDays, "money", order.money,
                    "address", order.city + order.area, "outerPack", order.outerPack == Orders.POINT_WORK ? "点工" : "包工"));
        }
        return tasks;
    }

    /** "lat,lng" as {lat, lng}. */
    private static double[] point(String latLng) {
        String[] p = latLng.split(",");
        try {
            if (p.length == 2) return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException ignored) {
        }
        throw biz(BAD_REQUEST, "定位坐标格式错误");
    }
}
