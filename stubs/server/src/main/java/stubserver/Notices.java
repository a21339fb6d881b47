// Stand-in for the app's real backend: system notices, the platform's messages to a user about their
// business (an order published, ...), kept per user in the order they were sent.
package stubserver;

import static stubserver.StubServer.obj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Notices {
    private final Map<String, List<Map<String, Object>>> byUser = new HashMap<>();
    private long nextId = 1;

    void register(StubServer s) {
        s.route("POST", "/xpx-gateway/zgr-message-route/notice/page", true, r -> {
            List<Map<String, Object>> all = byUser.getOrDefault(r.user.id, List.of());
            long size = Math.max(1, r.lng("pageSize", 10)), page = Math.max(1, r.lng("pageNumber", 1));
            List<Map<String, Object>> content = new ArrayList<>();
            for (long i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) content.add(all.get((int) i));
            long pages = (all.size() + size - 1) / size;
            return obj("content", content, "currentSize", (long) content.size(), "first", page == 1, "last", page >= pages,
                    "pageNumber", page, "pageSize", size, "totalElements", (long) all.size(), "totalPages", pages);
        });
    }

    /** Sends a notice to a user; oldest first, so the latest is the last. */
    void send(String userId, String templateCode, String title, String content) {
        byUser.computeIfAbsent(userId, k -> new ArrayList<>()).add(obj("noticeId", nextId++, "templateId", 0L,
                "templateCode", templateCode, "title", title, "content", content,
                "noticeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
    }
}
