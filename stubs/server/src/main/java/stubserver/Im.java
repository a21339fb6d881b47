// Stand-in for the NetEase IM server (the vendor's cloud, which can't be had): IM accounts and their
// tokens, teams, and the messages of team and one-to-one (P2P) sessions, in memory. The app's IM
// client stand-in (stubs/android/com/netease/nimlib) reaches it under /nim/; the backend's own code
// (Accounts, Notices, the order code) uses its Java API, as the real backend uses the vendor's API.
package stubserver;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.biz;
import static stubserver.StubServer.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Im {
    /** The account system notices come from: the app lists its P2P session as the notification entry. */
    public static final String SYSTEM = "1";
    static final long REVOKE_LIMIT = 2 * 60_000L, MAX_WAIT = 5_000L;
    /** The vendor's codes, which the client hands on to the app's callbacks. */
    static final int WRONG_TOKEN = 302, NO_RIGHT = 403, NOT_FOUND = 404, TOO_LATE = 508, NO_TEAM = 803, NOT_MEMBER = 804;

    private record Team(String tid, String name, String owner, List<String> members) {}

    /** One message; {@code to} is the team id or the receiving account. */
    private static final class Msg {
        long seq, time;
        String uuid, sessionType, from, to, type, content, attach;
        int subtype;
        boolean unread = true, sessionUpdate = true, revoked;
        JsonElement ext, pushPayload;
        String pushContent, env;
    }

    /** A new message (revoke == false) or the taking back of one, in the order they happened. */
    private record Event(long seq, boolean revoke, Msg msg) {}

    private Object lock = this;  // the server: its dispatcher holds it while a handler runs
    private Oss oss;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final Map<String, Msg> byUuid = new HashMap<>();
    private final List<Event> events = new ArrayList<>();
    /** account -> session key -> the last event seq that account has read in it */
    private final Map<String, Map<String, Long>> read = new HashMap<>();
    private long seq, nextTid = 30000001;

    Im() { tokens.put(SYSTEM, ""); }

    void register(StubServer s) {
        lock = s;
        oss = s.oss;
        s.route("POST", "/nim/login", false, r -> obj("account", me(r)));
        s.route("GET", "/nim/sync", false, this::sync);
        s.route("POST", "/nim/send", false, this::sendFromClient);
        s.route("POST", "/nim/revoke", false, r -> { revoke(me(r), r.str("uuid")); return null; });
        s.route("POST", "/nim/read", false, r -> {
            String me = me(r);
            read.computeIfAbsent(me, k -> new HashMap<>()).put(r.str("sessionType") + "/" + r.str("sessionId"), seq);
            return null;
        });
    }

    // ---- Java API of the backend ----

    /** Creates or renews an IM account (the backend does this for each user it creates). */
    public void account(String accid, String token) {
        synchronized (lock) { tokens.put(accid, token); }
    }

    /** The team named {@code name}; made, with the owner and the members in it, when there is none. */
    public String createTeam(String owner, String name, List<String> members) {
        synchronized (lock) {
            String tid = tidOf(name);
            if (tid != null) return tid;
            List<String> all = new ArrayList<>(List.of(owner));
            for (String m : members) if (!all.contains(m)) all.add(m);
            for (String m : all) if (!tokens.containsKey(m)) throw biz(NOT_FOUND, "IM账号不存在: " + m);
            tid = String.valueOf(nextTid++);
            teams.put(tid, new Team(tid, name, owner, all));
            return tid;
        }
    }

    /** The id of the team named {@code name}, or null. */
    public String tidOf(String name) {
        synchronized (lock) {
            for (Team t : teams.values()) if (t.name.equals(name)) return t.tid;
            return null;
        }
    }

    /**
     * Sends as {@code from} into a "Team" (to = tid) or "P2P" (to = account) session: type "text",
     * "tip" or "custom" (with {@code attach}, the app's attachment string); {@code ext} is the remote
     * extension. The message as its sender sees it.
     */
    public Map<String, Object> send(String from, String sessionType, String to, String type, String content, String attach,
                                    Map<String, Object> ext) {
        return send(from, sessionType, to, type, content, attach, ext, true);
    }

    /** As {@link #send}; with {@code unread} false the message counts as no one's unread (as the vendor's message config has it). */
    public Map<String, Object> send(String from, String sessionType, String to, String type, String content, String attach,
                                    Map<String, Object> ext, boolean unread) {
        Msg m = new Msg();
        m.unread = unread;
        m.uuid = Accounts.random(16);
        m.from = from; m.sessionType = sessionType; m.to = to; m.type = type; m.content = content; m.attach = attach;
        m.ext = ext == null ? null : GSON.toJsonTree(ext);
        synchronized (lock) { return post(m); }
    }

    // ---- the client's calls ----

    /** The account the request's X-Nim-Account / X-Nim-Token headers prove. */
    private String me(StubServer.Req r) {
        String accid = r.header("X-Nim-Account"), token = tokens.get(accid);
        if (token == null || token.isEmpty() || !token.equals(r.header("X-Nim-Token"))) throw biz(WRONG_TOKEN, "账号或密码错误");
        return accid;
    }

    private Map<String, Object> sendFromClient(StubServer.Req r) {
        Msg m = new Msg();
        m.from = me(r);
        m.uuid = r.str("uuid");
        m.sessionType = r.str("sessionType"); m.to = r.str("sessionId"); m.type = r.str("type");
        m.subtype = (int) r.lng("subtype", 0);
        m.content = r.str("content"); m.attach = r.str("attach");
        m.ext = r.body.get("ext"); m.pushPayload = r.body.get("pushPayload");
        m.pushContent = r.str("pushContent"); m.env = r.str("env");
        m.unread = !"false".equals(r.str("unread"));
        m.sessionUpdate = !"false".equals(r.str("sessionUpdate"));
        if (m.uuid.isEmpty() || byUuid.containsKey(m.uuid)) throw biz(StubServer.BAD_REQUEST, "消息id无效");
        String file = r.str("file");
        if (!file.isEmpty()) {  // an image the client uploads with its message
            String name = r.str("fileName");
            String url = oss.put(r.host, "nim/" + m.uuid, Base64.getDecoder().decode(file), "image/*");
            m.attach = GSON.toJson(obj("url", url, "name", name));
        }
        return post(m);
    }

    /** Files the message after checking the sender may write to the session; wakes waiting syncs. */
    private Map<String, Object> post(Msg m) {
        if (m.sessionType.equals("Team")) {
            Team t = teams.get(m.to);
            if (t == null) throw biz(NO_TEAM, "群不存在");
            if (!t.members.contains(m.from)) throw biz(NOT_MEMBER, "不在群里");
        } else if (!tokens.containsKey(m.to)) {
            throw biz(NOT_FOUND, "对方账号不存在");
        }
        m.seq = ++seq;
        m.time = System.currentTimeMillis();
        byUuid.put(m.uuid, m);
        events.add(new Event(m.seq, false, m));
        lock.notifyAll();
        return json(m, m.from);
    }

    /** Only the sender takes a message back, within two minutes of sending it (its client's call, or the vendor's API for it). */
    public void revoke(String me, String uuid) {
        synchronized (lock) {
            Msg m = byUuid.get(uuid);
            if (m == null || m.revoked) throw biz(NOT_FOUND, "消息不存在");
            if (!m.from.equals(me)) throw biz(NO_RIGHT, "没有权限");
            if (System.currentTimeMillis() - m.time > REVOKE_LIMIT) throw biz(TOO_LATE, "超过撤回时限");
            m.revoked = true;
            events.add(new Event(++seq, true, m));
            lock.notifyAll();
        }
    }

    /**
     * What happened in the caller's sessions after {@code since}, waiting up to {@code wait} ms for
     * something to happen. From 0 (a login) it is the whole history, with each session's unread count.
     */
    private Object sync(StubServer.Req r) {
        String me = me(r);
        long since = r.lng("since", 0), end = System.currentTimeMillis() + Math.min(r.lng("wait", 0), MAX_WAIT);
        List<Object> messages = new ArrayList<>(), revokes = new ArrayList<>();
        while (true) {
            for (Event e : events) {
                if (e.seq <= since || !member(me, e.msg)) continue;
                if (e.revoke && e.msg.seq <= since) revokes.add(json(e.msg, me));
                else if (!e.revoke && !e.msg.revoked) messages.add(json(e.msg, me));
            }
            long left = end - System.currentTimeMillis();
            if (!messages.isEmpty() || !revokes.isEmpty() || left <= 0) break;
            try {
                lock.wait(left);  // releases the server while waiting
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        Map<String, Object> out = obj("cursor", seq, "messages", messages, "revokes", revokes);
        if (since == 0) out.put("unread", unread(me));
        return out;
    }

    private boolean member(String me, Msg m) {
        if (m.sessionType.equals("P2P")) return m.from.equals(me) || m.to.equals(me);
        Team t = teams.get(m.to);
        return t != null && t.members.contains(me);
    }

    /** The session id as {@code me} sees it: a P2P session is named after the other account. */
    private static String sessionOf(Msg m, String me) {
        return m.sessionType.equals("P2P") && m.to.equals(me) ? m.from : m.to;
    }

    private Map<String, Integer> unread(String me) {
        Map<String, Long> mine = read.getOrDefault(me, Map.of());
        Map<String, Integer> out = new LinkedHashMap<>();
        for (Msg m : byUuid.values()) {
            String key = m.sessionType + "/" + sessionOf(m, me);
            if (m.revoked || !m.unread || m.from.equals(me) || !member(me, m) || m.seq <= mine.getOrDefault(key, 0L)) continue;
            out.merge(key, 1, Integer::sum);
        }
        return out;
    }

    private static Map<String, Object> json(Msg m, String me) {
        return obj("uuid", m.uuid, "serverId", m.seq, "sessionType", m.sessionType, "sessionId", sessionOf(m, me), "from", m.from,
                "type", m.type, "subtype", m.subtype, "content", m.content, "attach", m.attach, "ext", m.ext,
                "pushContent", m.pushContent, "pushPayload", m.pushPayload, "env", m.env, "time", m.time,
                "unread", m.unread, "sessionUpdate", m.sessionUpdate);
    }
}
