// Stand-in for the app's real backend: users, SMS codes, tokens, WeChat login, identity and crafts,
// worker profile and real-name certification, all kept in memory.
package stubserver;

import static stubserver.StubServer.BAD_REQUEST;
import static stubserver.StubServer.LOGIN_ERROR;
import static stubserver.StubServer.NEED_NAME_AUTH;
import static stubserver.StubServer.biz;
import static stubserver.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Accounts {
    static final long CODE_TTL = 5 * 60_000L, TOKEN_TTL = 7 * 24 * 3600_000L, WX_TTL = 10 * 60_000L;
    static final SecureRandom RND = new SecureRandom();
    /** Crafts catalogue: "groupId group>id name,..." for workers (2); flat "id name" for boss kinds (1). */
    static final String WORKER_CRAFTS = "10 水电>101 水电工,102 电工,103 管道工;20 泥瓦>201 瓦工,202 泥工,203 防水工;"
            + "30 木作>301 木工,302 吊顶工,303 地板安装;40 油漆>401 油漆工,402 腻子工;50 安装>501 门窗安装,502 橱柜安装,503 灯具安装";
    static final String BOSS_KINDS = "1001 个人业主,1002 装修公司,1003 包工头,1004 项目经理,1005 设计师";

    static final class User {
        String id, mobile, pushId, imToken, openId, wxNickname = "", username = "", icon = "", cardId = "", photoFront = "";
        String expectProvince = "", expectCity = "", expectArea = "";
        long lastIdentity, nameAuthState, workingYear, noticeSwitch = 1, expectProvinceCode = -1, expectCityCode = -1, expectAreaCode = -1;
        boolean personalizedPush = true, abolishing;
        int authFailures;
        final Map<Long, List<String>> crafts = new HashMap<>();
    }

    private record Craft(String id, String parentId, String name, long identity) {}
    private record Code(String code, long expires, int[] tries) {}
    private record Session(String userId, long expires) {}
    private record WxTemp(String openId, long expires) {}

    private final Oss oss;
    private Startup startup;
    private Im im;
    private final Map<String, User> byId = new HashMap<>(), byMobile = new HashMap<>(), byOpenId = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>(), cardOwner = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, WxTemp> wxTemps = new HashMap<>();
    private final Map<String, Craft> crafts = new LinkedHashMap<>();
    private final Map<Long, List<Map<String, Object>>> catalogue = new HashMap<>();
    private long nextId = 100001;

    Accounts(Oss oss) {
        this.oss = oss;
        List<Map<String, Object>> boss = new ArrayList<>(), worker = new ArrayList<>();
        for (String kind : BOSS_KINDS.split(",")) boss.add(craft(kind, "0", 1));
        for (String group : WORKER_CRAFTS.split(";")) {
            String[] g = group.split(">");
            Map<String, Object> head = craft(g[0], "0", 2);
            crafts.remove(head.get("id"));  // a group is not itself choosable
            List<Map<String, Object>> children = new ArrayList<>();
            for (String c : g[1].split(",")) children.add(craft(c, (String) head.get("id"), 2));
            head.put("children", children);
            worker.add(head);
        }
        catalogue.put(1L, boss);
        catalogue.put(2L, worker);
    }

    private Map<String, Object> craft(String idName, String parentId, long identity) {
        String[] p = idName.split(" ", 2);
        crafts.put(p[0], new Craft(p[0], parentId, p[1], identity));
        return obj("id", p[0], "parentId", parentId, "type", p[1], "children", new ArrayList<>());
    }

    void register(StubServer s) {
        this.startup = s.startup;
        this.im = s.im;
        String u = "/xpx-gateway/zgr-user-route/";
        s.route("POST", u + "user/getCheckCode", false, this::sendCode);
        s.route("POST", u + "user/login", false, r -> {
            checkCode(r.str("mobile"), r.str("checkCode"));
            User user = userByMobile(r.str("mobile"));
            return info(user, true, issue(user));
        });
        s.route("POST", u + "user/wx-third-part-login", false, this::wxLogin);
        s.route("POST", u + "user/wx-third-part-bind-mobile", false, this::bindMobile);
        s.route("GET", u + "profession/findProfessionSkillList", false,
                r -> catalogue.getOrDefault(r.lng("userIdentityEnum", 0), List.of()));
        s.route("POST", u + "user/identity/update", true, r -> identity(r, false));
        s.route("POST", u + "user/identity/change", true, r -> identity(r, true));
        s.route("POST", u + "user/check/twoIdentity", true,
                r -> obj("twoIdentityFlag", r.user.crafts.containsKey(1L) && r.user.crafts.containsKey(2L)));
        s.route("POST", u + "user/check/into", true, r -> {
            long other = r.user.lastIdentity == 1 ? 2 : 1;
            if (!r.user.crafts.containsKey(other)) throw biz(BAD_REQUEST, "您还没有该身份，请先选择身份");
            r.user.lastIdentity = other;
            return obj("lastIdentity", other);
        });
        s.route("POST", u + "user/logout", true, r -> { sessions.remove(r.token); if (r.user.abolishing) end(r.user); return null; });
        s.route("GET", u + "user/partInfo", true, r -> info(r.user, false, r.token));
        s.route("POST", u + "user/toInformationV2", true, this::updateInfo);
        s.route("POST", u + "user/createWorkingYear", true, r -> {
            long y = r.lng("workingYear", -1);
            if (!startup.isWorkYear(y)) throw biz(BAD_REQUEST, "请选择工作年限");
            r.user.workingYear = y;
            return info(r.user, false, r.token);
        });
        s.route("GET", u + "user/getConfig", true, r -> obj("communicationMessageNotificationSwitch", r.user.noticeSwitch));
        s.route("POST", u + "user/updateConfig", true, r -> {
            long v = r.lng("communicationMessageNotificationSwitch", -1);
            if (v != 0 && v != 1) throw biz(BAD_REQUEST, "开关取值只能是0或1");
            r.user.noticeSwitch = v;
            return null;
        });
        s.route("POST", "/xpx-gateway/zgr-message-route/im/user/queryAccount", true,
                r -> obj("accid", r.user.id, "token", r.user.imToken));
        s.route("POST", u + "usernameauth/uploadCard", true, this::uploadCard);
        s.route("POST", u + "usernameauth/create", true, this::certify);
        s.route("GET", u + "usernameauth/getUserNameAuth", true, r -> {
            User x = authed(r.user, "您还未完成实名认证");
            return obj("cardId", x.cardId.substring(0, 4) + "**********" + x.cardId.substring(14), "username", x.username);
        });
        s.route("POST", u + "usernameauth/createNumberCertCheckNameAuth", true, r -> {
            authed(r.user, "签署数字证书前请先完成实名认证");
            return obj("flag", 0L, "textList", List.of());
        });
    }

    // ---- login ----

    String lastCode(String phone) { return lastCodes.get(phone); }

    private Object sendCode(StubServer.Req r) {
        String mobile = r.str("mobile");
        if (!mobile.matches("1\\d{10}")) throw biz(LOGIN_ERROR, "请输入正确的手机号");
        String code = String.format("%06d", RND.nextInt(1_000_000));
        codes.put(mobile, new Code(code, System.currentTimeMillis() + CODE_TTL, new int[1]));
        lastCodes.put(mobile, code);
        System.out.println("[sms] " + mobile + " code " + code);
        return "验证码已发送";
    }

    /** One code per phone: right code consumes it; 5 wrong tries or 5 minutes end it. */
    void checkCode(String mobile, String code) {
        if (!mobile.matches("1\\d{10}")) throw biz(LOGIN_ERROR, "请输入正确的手机号");
        Code c = codes.get(mobile);
        if (c == null || c.expires < System.currentTimeMillis()) throw biz(LOGIN_ERROR, "验证码已失效，请重新获取");
        if (!c.code.equals(code)) {
            if (++c.tries[0] >= 5) codes.remove(mobile);
            throw biz(LOGIN_ERROR, "验证码错误");
        }
        codes.remove(mobile);
    }

    private User userByMobile(String mobile) {
        return byMobile.computeIfAbsent(mobile, m -> {
            User n = new User();
            n.id = String.valueOf(nextId++);
            n.mobile = m;
            n.pushId = "u" + n.id;
            n.imToken = random(16);
            im.account(n.id, n.imToken);
            byId.put(n.id, n);
            return n;
        });
    }

    private String issue(User u) {
        String t = random(16);
        sessions.put(t, new Session(u.id, System.currentTimeMillis() + TOKEN_TTL));
        return t;
    }

    User userFor(String token) {
        Session s = token.isEmpty() ? null : sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) return null;
        return byId.get(s.userId);
    }

    void expire(String token) { sessions.remove(token); }

    User registered(String mobile) { return byMobile.get(mobile); }

    User user(String id) { return byId.get(id); }

    /** The crafts catalogue of an identity: 1 boss kinds, 2 worker craft groups with their crafts as "children". */
    List<Map<String, Object>> catalogue(long identity) { return catalogue.getOrDefault(identity, List.of()); }

    /** The WeChat API is out of reach, so the code the app got from WeChat stands for the WeChat user. */
    private Object wxLogin(StubServer.Req r) {
        String code = r.str("code");
        if (code.isEmpty()) throw biz(LOGIN_ERROR, "微信授权失败，请重试");
        User u = byOpenId.get("wx_" + code);
        if (u != null) return obj("loginStatus", 1L, "userInfo", info(u, true, issue(u)));
        String cred = random(16);
        wxTemps.put(cred, new WxTemp("wx_" + code, System.currentTimeMillis() + WX_TTL));
        return obj("loginStatus", 2L, "temporaryCredential", cred);
    }

    private Object bindMobile(StubServer.Req r) {
        WxTemp t = wxTemps.get(r.str("temporaryCredential"));
        if (t == null || t.expires < System.currentTimeMillis()) throw biz(LOGIN_ERROR, "微信授权已过期，请重新登录");
        checkCode(r.str("mobile"), r.str("checkCode"));
        User u = userByMobile(r.str("mobile"));
        if (u.openId != null && !u.openId.equals(t.openId)) throw biz(LOGIN_ERROR, "该手机号已绑定其他微信");
        wxTemps.remove(r.str("temporaryCredential"));
        u.openId = t.openId;
        u.wxNickname = "微信用户" + u.id.substring(u.id.length() - 4);
        byOpenId.put(t.openId, u);
        return info(u, true, issue(u));
    }

    // ---- identity, crafts, profile ----

    private Object identity(StubServer.Req r, boolean change) {
        long identity = r.lng("identityId", 0);
        if (identity != 1 && identity != 2) throw biz(BAD_REQUEST, "请选择身份");
        LinkedHashSet<String> chosen = new LinkedHashSet<>();
        JsonArray list = r.body.has("professionOrSkillDtoList") ? r.body.getAsJsonArray("professionOrSkillDtoList") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            Craft c = crafts.get(o.has("professionId") ? o.get("professionId").getAsString() : "");
            String parent = o.has("parentId") ? o.get("parentId").getAsString() : "";
            if (c == null || c.identity != identity || !c.parentId.equals(parent)) throw biz(BAD_REQUEST, "所选工种不存在");
            chosen.add(c.id);
        }
        if (chosen.isEmpty()) throw biz(BAD_REQUEST, identity == 1 ? "请选择身份" : "您还没有选择工艺技能哦！");
        if (identity == 1 && chosen.size() > 1) throw biz(BAD_REQUEST, "只能选择一个具体身份");
        if (change && !r.user.crafts.containsKey(identity)) throw biz(BAD_REQUEST, "您还没有该身份，请先选择身份");
        r.user.crafts.put(identity, new ArrayList<>(chosen));
        r.user.lastIdentity = identity;
        return info(r.user, true, r.token);
    }

    private Object updateInfo(StubServer.Req r) {
        String p = r.str("expectProvince"), c = r.str("expectCity"), a = r.str("expectArea");
        long pc = r.lng("expectProvinceCode", -1), cc = r.lng("expectCityCode", -1), ac = r.lng("expectAreaCode", -1);
        if (p.isEmpty() || c.isEmpty()) throw biz(BAD_REQUEST, "请选择期望接单区域");
        startup.checkRegion(pc, p, 0);
        startup.checkRegion(cc, c, pc);
        if (ac > 0 || !a.isEmpty()) startup.checkRegion(ac, a, cc);
        User u = r.user;
        u.expectProvince = p; u.expectProvinceCode = pc; u.expectCity = c; u.expectCityCode = cc; u.expectArea = a; u.expectAreaCode = ac;
        return info(u, false, r.token);
    }

    /** LoginRes (login=true) or FullUserInfoRes (false). */
    private Map<String, Object> info(User u, boolean login, String token) {
        List<String> names = new ArrayList<>();
        for (String id : u.crafts.getOrDefault(u.lastIdentity, List.of())) names.add(crafts.get(id).name);
        Map<String, Object> m = obj("bondState", 0L, "constructionState", 0L, "examState", 0L, "icon", u.icon, "id", u.id,
                "informationState", u.expectCity.isEmpty() ? 0L : 1L, "lastIdentity", u.lastIdentity, "mobile", u.mobile,
                "token", token == null ? "" : token, "username", u.username, "imDisplayState", 1L, "nameAuthState", u.nameAuthState,
                "expectArea", u.expectArea, "expectAreaCode", u.expectAreaCode, "expectCity", u.expectCity, "expectCityCode", u.expectCityCode,
                "expectProvince", u.expectProvince, "expectProvinceCode", u.expectProvinceCode, "professionGlobal", names,
                "wxAvatar", "", "wxBind", u.openId == null ? 0L : 1L, "wxNickname", u.wxNickname, "hwInsuranceShow", false);
        if (login) { m.put("pushId", u.pushId); m.put("imToken", u.imToken); m.put("fuseSwitch", 0L); }
        return m;
    }

    // ---- real-name certification ----

    /** No OCR here: the photo is checked to be one this server stores, and name/ID are left for the user to type. */
    private Object uploadCard(StubServer.Req r) {
        String image = r.str("cardImage"), side = r.str("cardSide").isEmpty() ? r.str("type") : r.str("cardSide");
        if (side.isEmpty()) side = "front";
        if (!side.equals("front") && !side.equals("back")) throw biz(BAD_REQUEST, "cardSide只能是front或back");
        if (image.isEmpty() || !oss.exists(image)) throw biz(BAD_REQUEST, "身份证照片不存在，请重新上传");
        return obj("cardId", "", "cardSide", side, "encryImage", image, "gender", "", "username", "");
    }

    private Object certify(StubServer.Req r) {
        User u = r.user;
        String name = r.str("username"), card = r.str("cardId").toUpperCase(), photo = r.str("photoFront");
        if (name.isEmpty() || card.isEmpty()) throw biz(BAD_REQUEST, "请填写姓名和身份证号");
        if (!photo.isEmpty() && !oss.exists(photo)) throw biz(BAD_REQUEST, "身份证照片不存在，请重新上传");
        if (u.nameAuthState != 1 && u.authFailures >= 5) throw biz(LOGIN_ERROR, "实名认证失败次数过多，请联系客服");
        String owner = cardOwner.get(card);
        String why = !name.matches("[\\p{IsHan}·A-Za-z ]{2,30}") ? "姓名格式不正确"
                : !validIdNumber(card) ? "身份证号码不正确，请核对后重新提交"
                : owner != null && !owner.equals(u.id) ? "该身份证已被其他账号认证"
                : u.nameAuthState == 1 && !(card.equals(u.cardId) && name.equals(u.username)) ? "您已完成实名认证，不能更换认证信息" : null;
        if (why != null) {
            if (u.nameAuthState != 1) u.authFailures++;
            return obj("nameAuthState", u.nameAuthState, "flag", 1L, "textList", List.of(obj("jumpValue", "", "text", why, "type", 1L)));
        }
        u.nameAuthState = 1; u.username = name; u.cardId = card;
        if (!photo.isEmpty()) u.photoFront = photo;
        cardOwner.put(card, u.id);
        return obj("nameAuthState", 1L, "flag", 0L, "textList", List.of());
    }

    private static User authed(User u, String msg) {
        if (u.nameAuthState != 1) throw biz(NEED_NAME_AUTH, msg);
        return u;
    }

    /** 18-character resident ID: valid birth date and GB 11643 check digit. */
    static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.getYear() < 1900 || birth.isAfter(LocalDate.now())) return false;
        } catch (Exception e) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    // ---- account security and destroy (the user centre's settings) ----

    String craftName(String id) { return crafts.get(id).name; }

    User byId(String id) { return byId.get(id); }

    /** Binds the WeChat user that the app's WeChat code stands for (as in {@link #wxLogin}). */
    void bindWx(User u, String code) {
        if (code.isEmpty()) throw biz(BAD_REQUEST, "微信授权失败，请重试");
        if (u.openId != null) throw biz(BAD_REQUEST, "您已绑定微信");
        User other = byOpenId.get("wx_" + code);
        if (other != null) throw biz(BAD_REQUEST, "该微信已绑定其他账号");
        u.openId = "wx_" + code;
        u.wxNickname = "微信用户" + u.id.substring(u.id.length() - 4);
        byOpenId.put(u.openId, u);
    }

    void unbindWx(User u) {
        if (u.openId == null) throw biz(BAD_REQUEST, "您还未绑定微信");
        byOpenId.remove(u.openId);
        u.openId = null;
        u.wxNickname = "";
    }

    /** Ends the account: its phone, WeChat and ID card are free again and its sessions close. */
    private void end(User u) {
        byId.remove(u.id);
        byMobile.remove(u.mobile);
        if (u.openId != null) byOpenId.remove(u.openId);
        cardOwner.values().remove(u.id);
        sessions.values().removeIf(s -> s.userId.equals(u.id));
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
