/*
 * Routes settlement and docking-order results to the payment screen, an account-opening screen, a
 * server-described dialog or the caller's callbacks. Every entry point takes the hosting
 * FragmentActivity. showWindowDialog turns a WindowRes into a SimpleResDialog and passes each
 * button's action string back to the caller, which matches on it. Payment always goes to
 * "wallet_and_pay/" with a payOrderNo and fromType 3 through the caller's RouteLauncher. Account
 * opening uses fromType 4 with a plain navigate.
 */
package com.mj.workerunion.business.order.docking2

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.mj.business.dialog.CallPhoneDialog
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.common.ui.data.res.SimpleButtonRes
import com.mj.common.ui.data.res.SimpleRes
import com.mj.common.ui.dialog.SimpleResDialog
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.router.RouteLauncher
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.order.data.CompletionSettlementInfoBean
import com.mj.workerunion.business.order.data.res.OrderCompletionSettlementRes
import com.mj.workerunion.business.order.data.res.PayInfoRes
import com.mj.workerunion.business.order.data.res.UserPhoneRes
import com.mj.workerunion.business.order.data.res.WindowRes
import com.mj.workerunion.business.order.data.res.WorkerCommitDockingOrderRes
import com.mj.workerunion.business.order.docking3.DockingOrderOperationVM

object OrderSettlementHelper {

    fun handlePayment(res: OrderCompletionSettlementRes, act: FragmentActivity, onPayResult: RouteLauncher) {
        // An empty id means there is no pay order, so the server window is shown instead. Only the
        // open-account action is handled here, and any other button action does nothing.
        if (res.id.isEmpty()) {
            showWindowDialog(act, res.windowRspDto) { action, view ->
                when (action) {
                    "open_account_immediately" -> { // 立即开通
                        val router = Router.fromContext(act)
                        router.withPath("wallet_and_pay/")
                        router.withParams {
                            putString("title", "开通支付账户")
                            putInt("fromType", 4)
                        }
                        router.navigate()
                    }
                }
            }
        } else {
            // 存在支付服务费后跳转支付订单
            val router = Router.fromContext(act)
            router.withPath("wallet_and_pay/")
            router.withParams {
                putString("payOrderNo", res.id)
                putInt("fromType", 3)
                putString("title", "支付生活费")
            }
            // The intent goes to the caller's launcher rather than being navigated directly, so
            // the caller receives the payment screen's result.
            onPayResult.withIntent(router.buildIntent())
            onPayResult.launch()
        }
    }

    fun dispatchSettlement(act: FragmentActivity, res: CompletionSettlementInfoBean, onNoPayment: (() -> Unit)? = null, other: () -> Unit) {
        // An error takes priority: the dialog is shown and neither callback runs. Otherwise an
        // empty id calls onNoPayment, which is skipped when it is null, and a non-empty id calls
        // other.
        if (res.orderCompletionSettlementRes.hasError()) {
            showWindowDialog(act, res.orderCompletionSettlementRes.windowRspDto) { action, view ->
                when (action) {
                    "open_account_immediately" -> { // 立即开通
                        val router = Router.fromContext(act)
                        router.withPath("wallet_and_pay/")
                        router.withParams {
                            putString("title", "开通支付账户")
                            putInt("fromType", 4)
                        }
                        router.navigate()
                    }
                    "connect_customer_service" -> {
                        // This action is handled here but not in handlePayment, so the same window
                        // shown there ignores it.
                        ContactWeChatCustomerDialog.create(act, ContactWeChatCustomerDialog.CustomerPageType.DOCKING_ORDER_WORKER).show()
                    }
                }
            }
        } else {
            if (res.orderCompletionSettlementRes.id.isEmpty()) {
                onNoPayment?.invoke()
            } else {
                other.invoke()
            }
        }
    }

    fun showCallPhoneDialog(act: FragmentActivity, userPhoneRes: UserPhoneRes, onCall: (() -> Unit)?) {
        val dialog = CallPhoneDialog(
            act,
            userPhoneRes.midMobile,
            "立即联系雇主（此号码不可回拨）",
            hintCount = userPhoneRes.memberEquityUserNumber,
            confirm = "立即呼叫",
            confirmAction = { onCall?.invoke() })
        dialog.show()
    }

    fun showWindowDialog(act: FragmentActivity, windowRspDto: WindowRes, buttonListener: (action: String, view: View) -> Unit) {
        val dialog = SimpleResDialog(act)
        windowRspDto.run {
            // Each server button becomes a SimpleButtonRes that keeps its action string, which is
            // what buttonListener later receives. The fourth argument is always 0.
            dialog.res = SimpleRes(title, content, buttonList.map {
                SimpleButtonRes(it.text, it.action, it.style, 0, it.letImg, it.ext)
            }.toMutableList())
            dialog.onButtonClick = buttonListener
            dialog.show()
        }
    }

    fun startDockingPayment(act: FragmentActivity, res: WorkerCommitDockingOrderRes, onPayResult: RouteLauncher) {
        // Scoping the ViewModel to the activity returns the instance shared with anything else in
        // act that asks for it.
        val dockingOrderOperationVM = ViewModelProvider(act).get(DockingOrderOperationVM::class.java)
        // A fresh LiveData is created on each call and observed with act as lifecycle owner. Each
        // PayInfoRes delivered to it launches the payment screen with that payOrderId.
        val payInfoListener = MutableLiveData<PayInfoRes>()
        payInfoListener.observe(act) { payInfo ->
            onPayResult.withPath("wallet_and_pay/")
            onPayResult.withParams {
                putString("payOrderNo", payInfo.payOrderId)
                putInt("fromType", 3)
                putString("title", "支付生活费")
            }
            onPayResult.launch()
        }
        // The refresh event is sent before the dialog appears, whether or not the user goes on to
        // pay.
        EventKeys.refreshOrderData.send2(0L)
        // Pay info is requested only from the dialog's callback, so the payment screen opens only
        // after that callback runs and the LiveData receives a value.
        DockingOrderHelper.showTakeOrderSuccessDialog(act, res, onPayResult){
            dockingOrderOperationVM.getPayInfo(payInfoListener)
        }
    }
}
