// Stand-in for the app's real backend: a boss's right to publish. A boss starts in deposit mode (an
// order waits for a deposit before it recruits); agreeing to the system-upgrade protocol once grants
// free publish counts, after which each order uses one count and recruits at once.
package stubserver;

import static stubserver.StubServer.biz;
import static stubserver.StubServer.obj;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Publishing {
    /** HomePublishCountRes.modeType: 0 deposit mode, 1 publish counts. */
    static final long DEPOSIT_MODE = 0, COUNT_MODE = 1;
    static final long FREE_TIMES = 5, VALID_DAYS = 30;
    static final String DEPOSIT = "200";
    /** Business codes the app's PublishOrderHelper turns into dialogs. */
    static final int NOT_A_BOSS = 20018, OUT_OF_COUNTS = 26671, ALREADY_REDEEMED = 26672;

    private static final class Allowance {
        long mode = DEPOSIT_MODE, times;
        LocalDate validUntil;
        boolean redeemed;

        long remaining() { return validUntil == null || validUntil.isBefore(LocalDate.now()) ? 0 : times; }
    }

    /** What publishing one order settles: the order's deposit check (OrderCheckRes) and whether it may recruit. */
    record Charge(long orderCheckStatus, String bondMessage, boolean depositSettled) {}

    private final Map<String, Allowance> allowances = new HashMap<>();
    private Payments payments;

    private Allowance of(Accounts.User u) { return allowances.computeIfAbsent(u.id, k -> new Allowance()); }

    void register(StubServer s) {
        payments = s.payments;
        String u = "/xpx-gateway/zgr-user-route/";
        s.route("POST", u + "app/demand-issuing-mode/home", true, r -> {
            Allowance a = of(r.user);
            long left = a.mode == COUNT_MODE ? a.remaining() : 0;
            return obj("modeType", a.mode, "remainingIssuingTimes", left,
                    "overdueText", left > 0 ? left + "次将于" + a.validUntil + "到期" : "");
        });
        s.route("POST", u + "orderreleasepackage/systemUpgradeProtocol", true, r -> obj("title", "系统升级公告",
                "content", "平台发单已升级为按次发单：同意后可免费领取" + FREE_TIMES + "次发单次数，有效期" + VALID_DAYS
                        + "天，发单无需再缴纳押金。",
                "buttonList", of(r.user).redeemed ? List.of(obj("text", "我知道了", "action", "CANCEL", "style", 0L))
                        : List.of(obj("text", "同意并领取", "action", "agree_exchange", "style", 0L),
                                obj("text", "稍后再说", "action", "CANCEL", "style", 1L))));
        s.route("POST", u + "app/demand-issuing-mode/redemption-times", true, r -> {
            Allowance a = of(r.user);
            if (a.redeemed) throw biz(ALREADY_REDEEMED, "您已领取过免费发单次数，如需更多次数请联系客服");
            a.redeemed = true;
            a.mode = COUNT_MODE;
            a.times = a.remaining() + FREE_TIMES;
            a.validUntil = LocalDate.now().plusDays(VALID_DAYS);
            return obj("redemptionTimes", FREE_TIMES, "termOfValidity", VALID_DAYS);
        });
        s.route("POST", "/xpx-gateway/zgr-order-route/app/order/checkPublishOrderAuthority", true, r -> {
            Accounts.User x = r.user;
            check(x);
            return obj("id", x.id, "mobile", x.mobile, "encryptMobile", x.mobile.substring(0, 3) + "****" + x.mobile.substring(7),
                    "username", x.username, "icon", x.icon, "nameAuthState", x.nameAuthState, "lastIdentity", x.lastIdentity,
                    "informationState", 1L, "depositState", payments.depositSettled(x.id) ? 0L : 1L, "professionList", List.of());
        });
    }

    /** Refuses a caller who may not publish now: not in the boss identity, or out of counts. */
    private void check(Accounts.User u) {
        if (u.lastIdentity != 1) throw biz(NOT_A_BOSS, "请切换到发单身份后再发布订单");
        Allowance a = of(u);
        if (a.mode == COUNT_MODE && a.remaining() == 0) throw biz(OUT_OF_COUNTS, "招工次数不足，购买次数即可发单");
    }

    /** Publishing one order: uses a count, or in deposit mode leaves the order waiting for the deposit. */
    Charge charge(Accounts.User u) {
        check(u);
        Allowance a = of(u);
        if (a.mode == COUNT_MODE) {
            a.times = a.remaining() - 1;
            return new Charge(3, "", true);
        }
        if (payments.depositSettled(u.id)) return new Charge(3, "", true);
        return new Charge(1, "押金模式下发单需缴纳押金" + DEPOSIT + "元，缴纳后订单即可开始招工", false);
    }
}
