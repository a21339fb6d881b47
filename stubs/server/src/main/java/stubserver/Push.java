// Stand-in for Umeng's push service (the vendor's cloud, which can't be had): a device registers for a
// device token and binds aliases to it (the app binds the user id); what is sent to an alias waits for
// each device bound to it until the device takes it through a long-polled sync. The app's push client
// stand-in (stubs/android/com/umeng/message) reaches it under /umeng/; the backend's code sends through
// its Java API, addressed by alias and shaped as the vendor's send request (the app's PushRootData).
package stubserver;

import static stubserver.StubServer.biz;
import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Push {
    static final String PATH = "/umeng/";
    static final long MAX_WAIT = 5_000L;
    static final int UNKNOWN_DEVICE = 404;

    private Object lock = this;  // the server: its dispatcher holds it while a handler runs
    /** device token -> alias type -> alias */
    private final Map<String, Map<String, String>> devices = new HashMap<>();
    /** device token -> payloads not yet taken, oldest first */
    private final Map<String, List<Map<String, Object>>> waiting = new HashMap<>();

    void register(StubServer s) {
        lock = s;
        s.route("POST", PATH + "register", false, r -> {
            String token = r.str("deviceToken");
            if (!devices.containsKey(token)) devices.put(token = UUID.randomUUID().toString(), new HashMap<>());
            return obj("deviceToken", token);
        });
        s.route("POST", PATH + "alias/set", false, r -> { device(r).put(r.str("type"), r.str("alias")); return null; });
        s.route("POST", PATH + "alias/delete", false, r -> {
            if (!device(r).remove(r.str("type"), r.str("alias"))) throw biz(UNKNOWN_DEVICE, "别名不存在");
            return null;
        });
        s.route("GET", PATH + "sync", false, this::sync);
    }

    private Map<String, String> device(StubServer.Req r) {
        Map<String, String> aliases = devices.get(r.str("deviceToken"));
        if (aliases == null) throw biz(UNKNOWN_DEVICE, "设备未注册");
        return aliases;
    }

    /**
     * Sends a notification (display_type "notification": title, text and the app's extra fields) to each
     * device bound to {@code alias} of {@code aliasType}; how many devices it goes to.
     */
    int send(String alias, String aliasType, String title, String text, Map<String, String> extra) {
        Map<String, Object> payload = obj("display_type", "notification",
                "body", obj("title", title, "text", text, "after_open", "go_custom"), "extra", new LinkedHashMap<>(extra));
        int reached = 0;
        for (Map.Entry<String, Map<String, String>> d : devices.entrySet()) {
            if (!alias.equals(d.getValue().get(aliasType))) continue;
            waiting.computeIfAbsent(d.getKey(), k -> new ArrayList<>()).add(payload);
            reached++;
        }
        lock.notifyAll();
        return reached;
    }

    /** What waits for the device, waiting up to {@code wait} ms for something to come; taken once. */
    private Object sync(StubServer.Req r) {
        device(r);
        String token = r.str("deviceToken");
        long end = System.currentTimeMillis() + Math.min(r.lng("wait", 0), MAX_WAIT);
        List<Map<String, Object>> messages;
        while ((messages = waiting.remove(token)) == null && System.currentTimeMillis() < end) {
            try {
                lock.wait(Math.max(1, end - System.currentTimeMillis()));  // releases the server while waiting
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return obj("messages", messages == null ? List.of() : messages);
    }
}
