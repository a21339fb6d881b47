package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import analytics.core.event.BondEvents
import tracking.sdk.analytics.core.ext.uploadStatistics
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
import com.mj.workerunion.base.arch.router.RouteFinder
import com.mj.workerunion.base.arch.router.RouteProcess
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.business.usercenter.utils.UserInfoDataUpdateControl
import com.mj.workerunion.business.usercenter.data.res.CashDepositRes
import com.mj.workerunion.business.usercenter.worker.cashdeposit.CashDepositViewModel
import com.mj.workerunion.databinding.ActSecurityDepositBinding

class SecurityDepositActivity : TitleAndLoadingActivity() {

    // The binding is created through its generated static "inflate" method, looked up reflectively
    private val vb by lazyNone {
        // The generated binding's static inflate takes only a LayoutInflater, so the invoke
        // receiver is null.
        ActSecurityDepositBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActSecurityDepositBinding
    }
    override fun createContentBinding(): ViewBinding {
        return vb
    }

    private val viewModel by ViewModelDelegate(CashDepositViewModel::class) { getActivityViewModelProvider() }

    /**
     * When the refund-success page returns, user info is refetched and the deposit detail
     * reloaded, so the page shows the post-refund state.
     */
    private val router: RouteProcess =
        registerResult {
            UserInfoDataUpdateControl.instance.fetchUserInfo()
            viewModel.loadDetail()
        }

    private val loadingDialog by lazyNone {
        ProgressLoadingStateDialog.FACTORY.create(this)
    }

    @BindExtra("fromShare")
    private var fromShare: Boolean = false

    /**
     * When the payment flow returns, deposit listeners get 1L and the detail reloads, whatever the
     * payment outcome.
     */
    private val walletRouter = PaymentLauncher.launch(this) {
        AppConfig.DepositEvents.instance.depositChanged.postValue(1L)
        resetDeposit()
    }

    override fun initListeners() {
        bindInitLoadingEvent(viewModel.initData, loadingView) {
            viewModel.loadDetail()
        }
        loadingDialog.observeCommit(this, viewModel.commitData)
        loadingDialog.observeCommit(this, viewModel.state)

        viewModel.cashDeposit.observe(this) {
            bindDepositInfo(it)
        }
        // Each new order number opens the payment page with fromType 3, so paying and ordering are
        // driven by this observer, not by the click.
        viewModel.orderId.observe(this) {
            walletRouter.withPath("wallet_and_pay/")
            walletRouter.withParams {
                putString("payOrderNo", it)
                putInt("fromType", 3) // 支付保证金
                putString("title", "支付保证金")
            }
            walletRouter.start()
        }
        viewModel.error.observe(this) {
            when (it.code) {
                CashDepositViewModel.depositErrorCode1 -> {
                    // 前往实名认证页面
                    RouteFinder.find(this).apply {
                        withPath("login/person_certification/")
                        withParams {
                            putBoolean("showBackBtn", true)
                        }
                    }.navigate()
                }

                CashDepositViewModel.depositErrorCode2 -> {
                    // 需参加考试
                    val dialog = SimpleTwoBtnDialog.factory.create(this)
                    dialog.setConfirmText("立即考试")
                    dialog.setContent(it.detail)
                    dialog.setOnConfirm {
                        RouteFinder.find(this).apply {
                            withPath("common_webview_page/")
                            withParams(WebBundleInitializer.initWebBundle)
                        }.navigate()
                    }
                    dialog.show()
                }

                // This error opens the wallet page with fromType 4 and no order number.
                CashDepositViewModel.depositErrorCode3 -> {
                    RouteFinder.find(this).apply {
                        withPath("wallet_and_pay/")
                        withParams {
                            this@withParams.putInt("fromType", 4)
                        }
                    }.navigate()
                }
            }
        }
        viewModel.appealError.observe(this) {
            // Only this code shows a dialog; any other appeal error is ignored here.
            if (it.code == 26666) {
                val dialog = SimpleTwoBtnDialog.factory.create(this)
                dialog.setCancelText("")
                dialog.setContent(it.detail)
                dialog.setConfirmText("我知道了")
                dialog.show()
            }
        }
        // This only asks for confirmation; the refund request is sent from the confirm button.
        viewModel.appealDone.observe(this) {
            val dialog = SimpleTwoBtnDialog.factory.create(this)
            // Falls back to empty content if the detail has not loaded yet.
            dialog.setContent(viewModel.cashDeposit.value?.refundPopNotification ?: "")
            dialog.setCancelText("我再想想")
            dialog.setConfirmText("仍要退回")
            dialog.setOnConfirm { viewModel.refundCashDeposit() }
            dialog.show()
        }

        viewModel.msg.observe(this) { msg ->
            AppConfig.DepositEvents.instance.depositChanged.postValue(2L)
            resetDeposit()
            router.withPath("cash_deposit_refund_success_by_worker/")
            router.withParams {
                putString("content", msg)
            }
            router.start()
        }

        viewModel.withdrawDone.observe(this) {
            AppConfig.DepositEvents.instance.depositChanged.postValue(1L)
            resetDeposit()
        }

        viewModel.cancelWithdraw.observe(this) {
            UserInfoDataUpdateControl.instance.fetchUserInfo()
            viewModel.loadDetail()
        }
        // First load; the result reaches the page through the cashDeposit observer.
        viewModel.loadDetail()
    }

    private fun bindDepositInfo(res: CashDepositRes) {
        // The pay button becomes visible only once detail data has been bound.
        vb.stvPay.visibility = View.VISIBLE
        vb.tvTitle.text = res.title
        // For example, an amount of "100" shows as "¥100".
        vb.tvAmount.text = StringBuilder().append("¥").append(res.amount).toString()
        vb.thirdText.text = Html.fromHtml(res.text)
        vb.stvStatus.setTextEmptyGone(res.remark)
        vb.stvPay.text = res.buttonText

        // This runs on every detail emission, so each reload in the HAS_PAY state shows the dialog
        // when the page was opened with fromShare.
        if (res.isPayBound == CashDepositRes.IsPayBound.HAS_PAY && fromShare) {
            showAlreadyPaidDialog()
        }

        // A value that parses to 0 or less hides the row.
        vb.llCopeAmount.visibility = if (res.actAmount.parseIntSafe() > 0) {
            vb.tvCopeAmount.text = res.actAmount
            View.VISIBLE
        } else {
            View.GONE
        }

        // Only the NEED_PAY state offers the refund action in the title bar; every other state
        // removes it.
        if (res.isPayBound == CashDepositRes.IsPayBound.NEED_PAY) {
            commonActionBar.setRightText("申请退还", findColor(R.color.mainColor))
        } else {
            commonActionBar.clearRightView()
        }
    }

    /**
     * User-data listeners are notified before this page reloads its own detail.
     */
    private fun resetDeposit() {
        EventKeys.UserEvents.instance.userDataChanged.post()
        viewModel.loadDetail()
    }

    override fun initData(savedInstanceState: Bundle?) {
        BondEvents.instance.clickBond.uploadStatistics()

        commonActionBar.setTitle("诚信保证金")

        // The action depends on the deposit state; without loaded data a reload is started
        // instead.
        vb.stvPay.setOnShakeLessClickListener {
            val cashDeposit = viewModel.cashDeposit.value
            if (cashDeposit != null) {
                // States not handled below show an update prompt.
                when (cashDeposit.isPayBound) {
                    CashDepositRes.IsPayBound.NO_PAY -> {
                        BondEvents.instance.payBond.uploadStatistics()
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
        // This always applies for a refund, but the action is only visible in the NEED_PAY state.
        commonActionBar.setOnRightClick {
            // 申请退还
            viewModel.appealRefund()
        }

        vb.cardView.setOnShakeLessClickListener {
            RouteFinder.find(this).apply {
                withPath("common_webview_page/")
                withParams {
                    putString("url", UrlConfig.bondListUrl)
                }
            }.navigate()
        }
    }

    private fun showAlreadyPaidDialog() {
        val dialog = SimpleTwoBtnDialog.factory.create(this)
        dialog.setContent("保证金已缴纳，返回接单吧~")
        dialog.setCancelText("")
        // Confirming closes this page.
        dialog.setOnConfirm {
            finish()
        }
        dialog.show()
    }
}
