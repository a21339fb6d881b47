/*
 * Shows a worker's security deposit and lets them pay it, ask for a refund, or withdraw a pending
 * refund request. `loadDetail` fills `cashDeposit`, and `bindDepositInfo` draws it. Button taps
 * are dispatched on the current `isPayBound` state to view-model actions. Observers react to each
 * action's result by opening payment, routing, showing dialogs or reloading. Every change to the
 * deposit ends in `resetDeposit`, which broadcasts a user-data change and fetches the detail
 * again.
 */
package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import analytics.core.event.BondEvents
import analytics.ext.uploadStatistics
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.findColor
import com.mj.common.utils.parseIntSafe
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.setTextEmptyGone
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.RouteLauncher
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.business.usercenter.utils.UserInfoDataUpdateControl
import com.mj.workerunion.business.usercenter.data.res.CashDepositRes
import com.mj.workerunion.business.usercenter.worker.cashdeposit.CashDepositViewModel
import com.mj.workerunion.databinding.ActSecurityDepositBinding

class SecurityDepositActivity : TitleAndLoadingActivity() {

    // The binding is created through its generated static "inflate" method, looked up reflectively
    private val vb by lazyNone {
        // The static `inflate` method is invoked with a null receiver, and its result is cast to
        // the binding type.
        ActSecurityDepositBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActSecurityDepositBinding
    }
    /**
     * Hands the binding to the base activity; the lazy binding is built on this first call.
     */
    override fun createContentBinding(): ViewBinding {
        return vb
    }

    private val viewModel by ViewModelDelegate(CashDepositViewModel::class) { getActivityViewModelProvider() }

    /**
     * Whenever a page launched through this launcher returns, user info is refreshed and the
     * deposit detail is reloaded.
     */
    private val router: RouteLauncher =
        registerResult {
            UserInfoDataUpdateControl.fetchUserInfo()
            viewModel.loadDetail()
        }

    private val loadingDialog by lazyNone {
        ProgressLoadingStateDialog.create(this)
    }

    /**
     * Filled from the launch extra; when true and the loaded deposit is already paid,
     * `bindDepositInfo` offers to close the screen.
     */
    @BindExtra("fromShare")
    private var fromShare: Boolean = false

    /**
     * Runs after the payment flow returns. It sends 1L on `depositChanged`, the same value the
     * withdraw path sends, while the refund path sends 2L.
     */
    private val walletRouter = PaymentLauncher.launch(this) {
        AppConfig.DepositEvents.depositChanged.send2(1L)
        resetDeposit()
    }

    override fun initListeners() {
        // `loadDetail` is passed as the callback for the base class's loading events; the last
        // line of this method triggers the first fetch.
        bindInitLoadingEvent(viewModel) {
            viewModel.loadDetail()
        }
        // One loading dialog follows both the commit data and the state, so either can drive it.
        loadingDialog.observeCommit(this, viewModel.commitData)
        loadingDialog.observeCommit(this, viewModel.state)

        viewModel.cashDeposit.observe(this) {
            bindDepositInfo(it)
        }
        // Each new order id reconfigures `walletRouter`'s path and params before launching, so a
        // repeated order replaces the previous params.
        viewModel.orderId.observe(this) {
            walletRouter.withPath("wallet_and_pay/")
            walletRouter.withParams {
                putString("payOrderNo", it)
                putInt("fromType", 3) // 支付保证金
                putString("title", "支付保证金")
            }
            walletRouter.launch()
        }
        // Only the three known error codes are handled: certification routing, an exam dialog
        // whose text comes from the error detail, or the wallet page with `fromType` 4. Any other
        // code is ignored here.
        viewModel.error.observe(this) {
            when (it.code) {
                CashDepositViewModel.DEPOSIT_ERROR_CODE_1 -> {
                    // 前往实名认证页面
                    Router.fromContext(this).apply {
                        withPath("login/person_certification/")
                        withParams {
                            putBoolean("showBackBtn", true)
                        }
                    }.navigate()
                }

                CashDepositViewModel.DEPOSIT_ERROR_CODE_2 -> {
                    // 需参加考试
                    val dialog = SimpleTwoBtnDialog(this)
                    dialog.confirmText = "立即考试"
                    dialog.content = it.detail
                    dialog.onConfirm = {
                        Router.fromContext(this).apply {
                            withPath("common_webview_page/")
                            withParams(WebBundleInitializer)
                        }.navigate()
                    }
                    dialog.show()
                }

                CashDepositViewModel.DEPOSIT_ERROR_CODE_3 -> {
                    Router.fromContext(this).apply {
                        withPath("wallet_and_pay/")
                        withParams {
                            putInt("fromType", 4)
                        }
                    }.navigate()
                }
            }
        }
        viewModel.appealError.observe(this) {
            // Only this code produces a dialog; other appeal errors are dropped.
            if (it.code == 26666) {
                val dialog = SimpleTwoBtnDialog(this)
                dialog.cancelText = ""
                dialog.content = it.detail
                dialog.confirmText = "我知道了"
                dialog.show()
            }
        }
        // Confirms a refund before it happens. The text is read from the currently loaded deposit
        // and is blank if none is loaded, and the refund runs only on confirm.
        viewModel.appealDone.observe(this) {
            val dialog = SimpleTwoBtnDialog(this)
            dialog.content = viewModel.cashDeposit.value?.refundPopNotification ?: ""
            dialog.cancelText = "我再想想"
            dialog.confirmText = "仍要退回"
            dialog.onConfirm = { viewModel.refundCashDeposit() }
            dialog.show()
        }

        // A successful refund broadcasts 2L and reloads, then opens the success page with the
        // message; when that page returns, `router`'s callback refreshes again.
        viewModel.msg.observe(this) { msg ->
            AppConfig.DepositEvents.depositChanged.send2(2L)
            resetDeposit()
            router.withPath("cash_deposit_refund_success_by_worker/")
            router.withParams {
                putString("content", msg)
            }
            router.launch()
        }

        viewModel.withdrawDone.observe(this) {
            AppConfig.DepositEvents.depositChanged.send2(1L)
            resetDeposit()
        }

        // Cancelling a withdrawal only refreshes user info and detail, without sending
        // `depositChanged`.
        viewModel.cancelWithdraw.observe(this) {
            UserInfoDataUpdateControl.fetchUserInfo()
            viewModel.loadDetail()
        }
        viewModel.loadDetail()
    }

    private fun bindDepositInfo(res: CashDepositRes) {
        vb.shapeTextView.visibility = View.VISIBLE
        vb.textView9.text = res.title
        // For example, an amount of "200" is shown as "¥200".
        vb.textView.text = StringBuilder().append("¥").append(res.amount).toString()
        vb.textView12.text = Html.fromHtml(res.text)
        vb.shapeTextView2.setTextEmptyGone(res.remark)
        vb.shapeTextView.text = res.buttonText

        // This is checked on every bind, so each reload while paid and opened from a share shows
        // the dialog again.
        if (res.isPayBound == CashDepositRes.IsPayBound.HAS_PAY && fromShare) {
            showAlreadyPaidDialog()
        }

        // The extra-amount row shows only when `actAmount` parses to more than zero: "50" shows
        // the row with "50", while "0" hides it.
        vb.linearLayout2.visibility = if (res.actAmount.parseIntSafe() > 0) {
            vb.textView11.text = res.actAmount
            View.VISIBLE
        } else {
            View.GONE
        }

        // The right-hand action is cleared in every other state, so it does not linger after the
        // state changes.
        if (res.isPayBound == CashDepositRes.IsPayBound.NEED_PAY) {
            titleBar.setRightText("申请退还", findColor(R.color.mainColor))
        } else {
            titleBar.clearRightView()
        }
    }

    /**
     * Notifies user-data listeners first, then reloads this screen's detail.
     */
    private fun resetDeposit() {
        EventKeys.UserEvents.userDataChanged.emitUnit()
        viewModel.loadDetail()
    }

    override fun initData(savedInstanceState: Bundle?) {
        BondEvents.clickBond().uploadStatistics()

        titleBar.setTitle("诚信保证金")

        // Both `NO_PAY` and `NEED_PAY` create an order, which the `orderId` observer turns into a
        // payment launch. `HAS_PAY` leads to the `appealDone` confirm dialog, and `UNDER_REVIEW`
        // ends in `withdrawDone`. Unknown states show an update toast, and before any detail has
        // loaded a tap triggers a reload instead.
        vb.shapeTextView.setOnShakeLessClickListener {
            val cashDeposit = viewModel.cashDeposit.value
            if (cashDeposit != null) {
                when (cashDeposit.isPayBound) {
                    CashDepositRes.IsPayBound.NO_PAY -> {
                        BondEvents.payBond().uploadStatistics()
                        // 缴纳保证金
                        viewModel.orderCashDeposit()
                    }

                    CashDepositRes.IsPayBound.HAS_PAY -> {
                        // 申请退还
                        viewModel.appealRefund()
                    }

                    CashDepositRes.IsPayBound.UNDER_REVIEW -> {
                        // 审核中，可撤销
                        viewModel.withdrawApplication()
                    }

                    CashDepositRes.IsPayBound.NEED_PAY -> {
                        viewModel.orderCashDeposit()
                    }

                    else -> {
                        "请更新至最新版本使用该功能".toast()
                    }
                }
            } else {
                viewModel.loadDetail()
                "数据获取中请稍后".toast()
            }
        }
        // This is the same refund request as the main button's `HAS_PAY` branch. The right text is
        // set only in the `NEED_PAY` state.
        titleBar.onRightClick = {
            // 申请退还
            viewModel.appealRefund()
        }

        // Opens the web page with the bond list URL from `UrlConfig`.
        vb.cardView.setOnShakeLessClickListener {
            Router.fromContext(this@SecurityDepositActivity).apply {
                withPath("common_webview_page/")
                withParams {
                    putString("url", UrlConfig.bondListUrl)
                }
            }.navigate()
        }
    }

    /**
     * Confirming closes this activity; `cancelText` is set to an empty string.
     */
    private fun showAlreadyPaidDialog() {
        val dialog = SimpleTwoBtnDialog(this)
        dialog.content = "保证金已缴纳，返回接单吧~"
        dialog.cancelText = ""
        dialog.onConfirm = {
            finish()
        }
        dialog.show()
    }
}
