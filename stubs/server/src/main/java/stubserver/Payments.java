// Stand-in for the app's real backend: payments. Each payment the app asks for is a pay order (what is
// paid for, by whom, how much), paid through the web cashier (ENV_WEB_HOST, "#/appPay", a plain page)
// with WeChat or Alipay. Those billing services are not here: a pay order stays unpaid until a test
// says the provider has confirmed it (StubServer.markPaid). Also a boss's publishing deposit and a
// worker's bond: their amounts and state, paying, the refund check, applying for the refund and
// recalling the application; a refund is paid back after the platform's review, which is not here.
package stubserver;

import static stubserver.StubServer.biz;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.send;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Payments {
    /** The cashier's page (the web front end routes "#/appPay" there) and its result page. */
    static final String CASHIER = "appPay", RESULT = "pay-success";
    /** A worker's bond; the boss's deposit is Publishing.DEPOSIT. */
    static final String BOND = "500";
    /** Deposit and bond states as DepositDetailsRes / CashDepositRes code them. */
    static final String NOT_PAID = "0", PAID = "1", REFUNDING = "2", TO_PAY = "3";
    /** Business codes the deposit pages show in a dialog: a refund refused, nothing to recall. */
    static final int REFUND_REFUSED = 26666, NOTHING_TO_RECALL = 26667;

    /** Something to pay: the payer, what for (an order's id where there is one), the amount, and what paying settles. */
    static final class PayOrder {
        final String id, payerId, subject, orderId;
        final BigDecimal amount;
        final Runnable onPaid;
        boolean paid;

        PayOrder(String id, String payerId, String subject, String orderId, BigDecimal amount, Runnable onPaid) {
            this.id = id;
            this.payerId = payerId;
            this.subject = subject;
            this.orderId = orderId;
            this.amount = amount;
            this.onPaid = onPaid;
        }
    }

    /** What a user holds as a deposit (boss) or bond (worker). */
    private static final class Held {
        BigDecimal paid = BigDecimal.ZERO;
        boolean refunding;
    }

    private final StubServer server;
    private final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    private final Map<String, Held> deposits = new HashMap<>(), bonds = new HashMap<>();
    private long nextPayOrder = 900001;

    Payments(StubServer server) { this.server = server; }

    void register(StubServer s) {
        String p = "/xpx-gateway/zgr-pay-route/", o = "/xpx-gateway/zgr-order-route/";
        s.route("POST", o + "app/order/payAdvance/{id}", true, this::payAdvance);
        s.route("POST", p + "pay/detail/pay-deposit", true, r -> depositView(r.user));
        s.route("POST", p + "pay/pay-deposit", true, r -> obj("orderId", pay(r.user, "押金", deposits, Publishing.DEPOSIT).id));
        s.route("POST", o + "app/dockingorder/checkRefund", true, r -> { checkRefund(r.user, deposits, "押金"); return null; });
        s.route("POST", p + "pay/refund-deposit", true, r -> refund(r.user, deposits, "押金"));
        s.route("POST", p + "app/bound-apply/deposit-recall", true, r -> { recall(r.user, deposits); return null; });
        s.route("GET", p + "pay/detail/pay-bond", true, r -> bondView(r.user));
        s.route("POST", p + "pay/pay-bond", true, r -> obj("orderId", pay(r.user, "保证金", bonds, BOND).id));
        s.route("GET", o + "app/dockingorder/getNotFinishDockingOrder", true, r -> { checkRefund(r.user, bonds, "保证金"); return null; });
        s.route("POST", p + "pay/refund-bond", true, r -> refund(r.user, bonds, "保证金"));
        s.route("POST", p + "app/bound-apply/recall", true, r -> { recall(r.user, bonds); return null; });
    }

    /** A pay order for {@code amount}, settled by {@code onPaid} once the provider confirms it; the cashier shows it. */
    PayOrder create(Accounts.User payer, String subject, String orderId, BigDecimal amount, Runnable onPaid) {
        PayOrder po = new PayOrder("PO" + nextPayOrder++, payer.id, subject, orderId, amount, onPaid);
        payOrders.put(po.id, po);
        return po;
    }

    /** The payment provider's notice that a pay order is paid (a test's call): what it pays for is settled. */
    void markPaid(String payOrderNo) {
        PayOrder po = payOrders.get(payOrderNo);
        if (po == null) throw new IllegalArgumentException("no pay order " + payOrderNo);
        if (po.paid) return;
        po.paid = true;
        po.onPaid.run();
    }

    // ---- an order waiting for its deposit ----

    /** PrepaidOrderRes: an order waiting to be paid for is published once its deposit is settled (flag 0). */
    private Object payAdvance(StubServer.Req r) {
        Orders.Order order = server.orders.find(r.str("id"));
        if (!order.bossId.equals(r.user.id)) throw biz(30004, "订单不存在或已删除");
        if (order.status == Orders.WAIT_PAY) {
            Publishing.Charge charge = server.publishing.charge(r.user);
            order.orderCheckStatus = charge.orderCheckStatus();
            order.bondMessage = charge.bondMessage();
            if (charge.depositSettled()) order.status = Orders.RECRUITING;
        }
        return obj("id", order.id, "orderCheckRsp", obj("bondMessage", order.bondMessage, "orderCheckStatus", order.orderCheckStatus),
                "orderCheckNameAuthRsp", obj("textList", List.of()), "flag", 0L);
    }

    // ---- deposits and bonds ----

    private static Held held(Map<String, Held> of, Accounts.User u) { return of.computeIfAbsent(u.id, k -> new Held()); }

    /** Whether the boss's deposit is paid in full (and not being refunded). */
    boolean depositSettled(String userId) {
        Held h = deposits.get(userId);
        return h != null && !h.refunding && h.paid.compareTo(new BigDecimal(Publishing.DEPOSIT)) >= 0;
    }

    /** The state of a deposit or bond; {@code required}: a payment is due though nothing is held. */
    private static String state(Held h, String amount, boolean required) {
        if (h.refunding) return REFUNDING;
        if (h.paid.compareTo(new BigDecimal(amount)) >= 0) return PAID;
        return h.paid.signum() > 0 || required ? TO_PAY : NOT_PAID;
    }

    private static final Map<String, String> BUTTONS = Map.of(NOT_PAID, "缴纳", PAID, "申请退还", REFUNDING, "撤回退还申请", TO_PAY, "缴纳");
    private static final Map<String, String> NAMES = Map.of(NOT_PAID, "未缴纳", PAID, "已缴纳", REFUNDING, "退还审核中", TO_PAY, "待缴纳");

    /** The user centre's deposit or bond tag: its state and name. */
    Map<String, Object> centreTags(Accounts.User u) {
        String deposit = state(held(deposits, u), Publishing.DEPOSIT, waitingForDeposit(u));
        String bond = state(held(bonds, u), BOND, false);
        return obj("bondState", Long.parseLong(bond), "bondStateName", NAMES.get(bond), "depositStateName", NAMES.get(deposit));
    }

    private boolean waitingForDeposit(Accounts.User u) {
        return server.orders.ofBoss(u.id).stream().anyMatch(order -> order.status == Orders.WAIT_PAY);
    }

    /** DepositDetailsRes: a boss owes the deposit while an order waits for it. */
    private Object depositView(Accounts.User u) {
        Held h = held(deposits, u);
        String state = state(h, Publishing.DEPOSIT, waitingForDeposit(u));
        return obj("title", "发单押金", "amount", Publishing.DEPOSIT, "actAmount", plain(h.paid), "isPayBound", state,
                "text", "押金模式下发单需缴纳押金" + Publishing.DEPOSIT + "元，缴纳后订单即可开始招工；不再发单时可申请退还。",
                "textTitle", "押金说明", "remark", NAMES.get(state), "buttonText", BUTTONS.get(state) + (state.equals(REFUNDING) ? "" : "押金"),
                "refundPopNotification", "退还押金后，再发单需重新缴纳押金，确定退还吗？");
    }

    /** CashDepositRes of a worker's bond. */
    private Object bondView(Accounts.User u) {
        Held h = held(bonds, u);
        String state = state(h, BOND, false);
        return obj("title", "诚信保证金", "amount", BOND, "actAmount", plain(h.paid), "isPayBound", state,
                "text", "缴纳诚信保证金<b>" + BOND + "元</b>后可优先接单；没有进行中的订单时可申请退还。",
                "textTitle", "保证金说明", "remark", NAMES.get(state), "buttonText", BUTTONS.get(state) + (state.equals(REFUNDING) ? "" : "保证金"),
                "refundPopNotification", "退还保证金后将不能优先接单，确定退还吗？");
    }

    /** A pay order for what is still owed; paying it adds to what the user holds. */
    private PayOrder pay(Accounts.User u, String what, Map<String, Held> of, String amount) {
        Held h = held(of, u);
        if (h.refunding) throw biz(20024, what + "退还审核中，请先撤回退还申请");
        BigDecimal owed = new BigDecimal(amount).subtract(h.paid);
        if (owed.signum() <= 0) throw biz(20024, what + "已缴纳，无需重复缴纳");
        return create(u, "缴纳" + what, "", owed, () -> h.paid = h.paid.add(owed));
    }

    /** Refuses a refund with nothing held, one already applied for, or while the user has orders under way. */
    private void checkRefund(Accounts.User u, Map<String, Held> of, String what) {
        Held h = held(of, u);
        if (h.paid.signum() <= 0) throw biz(REFUND_REFUSED, "您还没有缴纳" + what + "，无需退还");
        if (h.refunding) throw biz(REFUND_REFUSED, what + "退还申请审核中，请勿重复申请");
        for (Orders.Order order : server.orders.all())
            for (Map<String, Object> d : order.dockings) {
                long status = (long) d.get("status");
                boolean mine = order.bossId.equals(u.id) || d.get("workerId").equals(u.id);
                if (mine && status >= Orders.NOT_STARTED && status < Orders.DOCKING_CANCELED - 1)  // 未开工 to 待结算
                    throw biz(REFUND_REFUSED, "您还有未完成的订单，完成后才能申请退还" + what);
            }
    }

    private Object refund(Accounts.User u, Map<String, Held> of, String what) {
        checkRefund(u, of, what);
        held(of, u).refunding = true;
        return new StubServer.Answer(what + "退还申请已提交，审核通过后" + plain(held(of, u).paid) + "元将在3个工作日内原路退回", null);
    }

    private static void recall(Accounts.User u, Map<String, Held> of) {
        Held h = held(of, u);
        if (!h.refunding) throw biz(NOTHING_TO_RECALL, "没有审核中的退还申请");
        h.refunding = false;
    }

    private static String plain(BigDecimal v) { return v.stripTrailingZeros().toPlainString(); }

    // ---- the cashier (web front end) ----

    /**
     * Serves the web front end's cashier pages: its root (a page app that routes by the address's "#/..."
     * part, as the app's pay screen addresses it), the cashier and the result page; false for other pages.
     */
    boolean page(HttpExchange ex, String name, String query) throws IOException {
        String body, title;
        int status = 200;
        Map<String, String> q = new HashMap<>();
        if (query != null) for (String kv : query.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) q.put(kv.substring(0, eq), StubServer.dec(kv.substring(eq + 1)));
        }
        if (name.isEmpty()) {
            title = "装修师";
            body = "<script>var r=location.hash.replace(/^#\\//,'');if(r)location.replace(location.pathname+r);</script>";
        } else if (name.equals(CASHIER) || name.equals(RESULT)) {
            PayOrder po;
            synchronized (server) { po = payOrders.get(q.getOrDefault("payOrderNo", "")); }
            title = name.equals(CASHIER) ? "收银台" : "支付结果";
            if (po == null) {
                status = 404;
                body = "<p>支付订单不存在</p>";
            } else body = name.equals(CASHIER) ? cashier(ex, po) : result(po);
        } else return false;
        System.out.println("[web] GET " + Web.PAGES + name + " -> " + status);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        send(ex, status, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    private static String yuan(BigDecimal v) { return "¥" + v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    /** The pay order's subject and amount; unpaid, its WeChat (mini program) and Alipay buttons. */
    private String cashier(HttpExchange ex, PayOrder po) {
        StringBuilder s = new StringBuilder("<p>").append(po.subject).append("</p><p>支付金额：").append(yuan(po.amount)).append("</p>");
        s.append("<script>appWebViewForPay.notificationQueryPayId('").append(po.id).append("');appWebViewForPay.onContentLoadSuccess('')</script>");
        if (po.paid) return s.append("<p>已支付</p>").toString();
        String back = "http://" + StubServer.hostOf(ex) + Web.PAGES + "#/" + RESULT + "?payOrderNo=" + po.id;
        String wx = "{\"xcxAppId\":\"gh_cashier\",\"pathUrl\":\"pages/pay/index?payOrderNo=" + po.id + "\"}";
        return s.append("<p>待支付</p><button onclick='appWebViewForPay.onPayByWeiChat(JSON.stringify(").append(wx).append("))'>微信支付</button>")
                .append("<a href='alipays://platformapi/startapp?appId=20000067&url=")
                .append(URLEncoder.encode(back, StandardCharsets.UTF_8)).append("'>支付宝支付</a>").toString();
    }

    /** What the payment provider has confirmed, reported to the app; its button closes the pay screen. */
    private String result(PayOrder po) {
        boolean paid;
        synchronized (server) { paid = po.paid; }
        return "<p>" + po.subject + " " + yuan(po.amount) + "</p><p>" + (paid ? "支付成功" : "未支付，支付完成后可再次查询") + "</p>"
                + "<script>appWebViewForPay.onPayResult('" + (paid ? "0" : "-1") + "')</script>"
                + "<button onclick='appWebViewForPay.onClickBack(\"\")'>完成</button>";
    }
}
