/*
 * Shows the user's deposit page, where they can pay a deposit or ask for it back. The details
 * LiveData drives the whole screen: each update rewrites the texts, the button visibility, the
 * title-bar action and the action the main button runs. Other ViewModel outputs start the next
 * step. A payment order id opens the payment page, a message opens the refund-success page, a
 * finished recall shows a confirmation dialog, and a finished refund reloads. Each reload first
 * emits a user-data-changed event and then fetches the details again.
 */
package com.mj.workerunion.business.usercenter.boss.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.findColor
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.setTextEmptyGone
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.business.usercenter.boss.deposit2.DepositVM
import com.mj.workerunion.business.usercenter.data.res.CashDepositRes
import com.mj.workerunion.databinding.ActDepositBinding
import com.mj.workerunion.misc.NetErrorHandler

/**
 * Opened with the "isResult" extra, it returns RESULT_OK to its caller after payment instead of
 * staying open to refresh.
 */
class DepositActivity : TitleAndLoadingActivity() {

    @BindExtra("isResult")
    private var fromResult = false

    val isResult get() = fromResult

    /**
     * The binding is built by reflection, calling the generated static inflate(LayoutInflater)
     * with a null receiver. It is created the first time viewBinding is read.
     */
    private val viewBindingHolder = lazyNone<ActDepositBinding> {
        ActDepositBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActDepositBinding
    }

    private val viewModelHolder = ViewModelDelegate(DepositVM::class) { getActivityViewModelProvider() }

    /**
     * Whatever page this launcher opens, coming back from it always triggers a full reload, so the
     * shown state and other listeners of user data stay current.
     */
    private val payResultLauncher = registerResult {
        //刷新状态
        resetAndReload()
    }

    //【缴纳押金】
    private val payCashDepositLauncher = PaymentLauncher.launch(this) {

        // When the page was opened for a result, payment finishes the flow and hands control back
        // to the caller. Otherwise it stays and refetches, because the deposit state has changed.
        if (this.isResult) {
            setResult(RESULT_OK)
            finish()

        } else {
            //缴纳完, 支付方式, 需刷新
            viewModel.fetchDepositDetails()
        }
    }

    private val viewBinding: ActDepositBinding get() = viewBindingHolder.value

    private val viewModel: DepositVM get() = viewModelHolder.value


    override fun createContentBinding() = viewBinding


    /**
     * The event goes out first, so other screens holding user data refresh too. Then this screen
     * refetches its own details.
     */
    private fun resetAndReload() {
        EventKeys.UserEvents.userDataChanged.emitUnit()
        viewModel.fetchDepositDetails()
    }

    override fun initListeners() {

        //---普通状态---//
        bindInitLoadingEvent(viewModel) {
            // This lambda is the retry action for the initial loading state. The call right after
            // it starts the first load.
            viewModel.fetchDepositDetails()
        }

        viewModel.fetchDepositDetails()

        // The observer runs on every new details value. The click listener is set again each time,
        // so the button always acts on the latest state. A status outside "0" to "3" leaves the
        // listener from an earlier value in place.
        viewModel.depositDetails.observe(this) { cashDepositRes ->

            viewBinding.textView4.text = cashDepositRes.title

            viewBinding.textView1.text = "¥${cashDepositRes.amount}"
            viewBinding.textView2.text = "¥${cashDepositRes.actAmount}"

            viewBinding.textView3.text = cashDepositRes.text

            viewBinding.shapeTextView1.text = cashDepositRes.buttonText

            //老板 按钮显隐
            viewBinding.shapeTextView1.visibility =
                if (AppConfig.UserInfo.isWorker &&
                    (cashDepositRes.isPayBound == CashDepositRes.IsPayBound.NO_PAY ||
                            cashDepositRes.isPayBound == CashDepositRes.IsPayBound.NEED_PAY)
                )
                    View.GONE
                else
                    View.VISIBLE


            // The remark view hides itself when the remark is empty.
            viewBinding.shapeTextView2.setTextEmptyGone(cashDepositRes.remark)

            viewBinding.linearLayout.visibility =
                if (cashDepositRes.isPayBound == "3")
                    View.VISIBLE
                else
                    View.GONE

            // The "申请退还" title action appears only in the NEED_PAY state. Its click handler, set
            // in initData, calls checkRefund.
            if (cashDepositRes.isPayBound == CashDepositRes.IsPayBound.NEED_PAY) {
                //展示退回按钮
                titleBar.setRightText("申请退还", findColor(R.color.color_EB2627))
            } else {
                titleBar.clearRightView()
            }

            //押金状态 0:去缴纳押金， 1：查看退还押金状态， 2：押金撤回， 3：缴纳保证金
            when (cashDepositRes.isPayBound) {
                "0" -> {
                    viewBinding.shapeTextView1.setOnShakeLessClickListener {
                        viewModel.payDeposit()
                    }
                }

                "1" -> {
                    viewBinding.shapeTextView1.setOnShakeLessClickListener {
                        viewModel.checkRefund()
                    }
                }

                "2" -> {
                    viewBinding.shapeTextView1.setOnShakeLessClickListener {
                        viewModel.depositRecall()
                    }
                }

                "3" -> {
                    viewBinding.shapeTextView1.setOnShakeLessClickListener {
                        viewModel.payDeposit()
                    }
                }
            }

        }

        // Each new payment order id opens the payment page for that order. The result comes back
        // through payCashDepositLauncher.
        viewModel.payId.observe(this) {
            payCashDepositLauncher.withPath("wallet_and_pay/")
            payCashDepositLauncher.withParams {
                putString("payOrderNo", it.orderId)
                //缴纳押金类型
                putInt("fromType", 3)
                putString("title", "缴纳押金")

            }
            payCashDepositLauncher.launch()

        }

        // The screen reloads before the success page opens, so it already shows the new state when
        // the user comes back.
        viewModel.message.observe(this) { message ->
            resetAndReload()
            payResultLauncher.withPath("cash_deposit_refund_success_by_boss/")
            payResultLauncher.withParams {
                putString("content", message)
            }
            payResultLauncher.launch()
        }

        //全额退回 判断
        viewModel.recallDone.observe(this) {
            // The dialog text comes from the last loaded details, or is empty if none have loaded
            // yet. Confirming calls refundDeposit, whose refundDone then reloads the screen.
            SimpleTwoBtnDialog(this).run {
                this.content = viewModel.depositDetails.value?.refundPopNotification ?: ""
                this.cancelText = "我再想想"
                this.confirmText = "仍要退回"
                this.onConfirm = {
                    viewModel.refundDeposit()
                }
                this.show()
            }
        }

        viewModel.refundDone.observe(this) {
            resetAndReload()
        }

        // Business errors from any request go to the shared handler with this activity as context.
        viewModel.error.observe(this) {
            NetErrorHandler.handleBusinessError(this, it)
        }

    }

    override fun initData(bundle: Bundle?) {

        titleBar.setTitle("押金")

        titleBar.onRightClick = {
            //查看退回
            viewModel.checkRefund()
        }

        // The card opens the common web view, loaded with the deposit list URL.
        viewBinding.cardView.setOnShakeLessClickListener {
            Router.fromContext(this@DepositActivity).run {
                this.withPath("common_webview_page/")
                this.withParams {
                    putString("url", UrlConfig.depositListUrl)
                }
                this.navigate()
            }
        }


    }

}
