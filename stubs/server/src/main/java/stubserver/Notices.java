// Stand-in for the app's real backend: system notices, the platform's messages to a user about their
// business (an order published, ...), kept per user in the order they were sent and listed a page at a
// time; each one is also told to the user's IM as a P2P message from the system account. And the
// server clock.
package stubserver;

import static stubserver.StubServer.obj;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Notices {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, List<Map<String, Object>>> byUser = new HashMap<>();
    private Im im;
    private Object lock = this;
    private long nextId = 1;

    void register(StubServer s) {
        im = s.im;
        lock = s;
        String m = "/xpx-gateway/zgr-message-route/";
        s.route("GET", m + "imchatrecord/getCurrentTime", true, r -> String.valueOf(System.currentTimeMillis()));
        s.route("POST", m + "notice/page", true, r -> page(byUser.getOrDefault(r.user.id, List.of()),
                (int) r.lng("pageNumber", 1), (int) r.lng("pageSize", 10)));
    }

    /** Gives {@code userId} a notice (the backend's order code does as orders move); the latest is the last. */
    public void notice(String userId, String title, String content) { send(userId, "", title, content); }

    void send(String userId, String templateCode, String title, String content) {
        synchronized (lock) {
            String time = LocalDateTime.now().format(TIME);
            List<Map<String, Object>> list = byUser.computeIfAbsent(userId, k -> new ArrayList<>());
            list.add(obj("noticeId", nextId++, "title", title, "content", content, "noticeTime", time,
                    "templateCode", templateCode, "templateId", 0L));
            im.send(Im.SYSTEM, "P2P", userId, "text", content, null,
                    obj("count", list.size(), "title", title, "describe", content, "noticeTime", time));
        }
    }

    /** Page {@code number} (from 1) of {@code size} items, in the app's page envelope. */
    static Map<String, Object> page(List<?> all, int number, int size) {
        number = Math.max(number, 1);
        size = Math.max(size, 1);
        int from = Math.min((number - 1) * size, all.size()), to = Math.min(from + size, all.size());
        int pages = (all.size() + size - 1) / size;
        return obj("content", new ArrayList<>(all.subList(from, to)), "currentSize", to - from, "first", number == 1,
                "last", number >= pages, "pageNumber", number, "pageSize", size, "totalElements", all.size(), "totalPages", pages);
    }
}
