package com.mj.workerunion.business.order.docking

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.scalePx
import com.mj.common.utils.findColor
import com.mj.common.utils.loadUrl
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.order.adapter.ProfessionSkillAdapter
import com.mj.workerunion.business.order.docking.viewmodel.OrderCompletionAcceptanceVM
import com.mj.workerunion.business.order.docking2.OrderSettlementHelper
import com.mj.workerunion.business.order.docking3.OrderStatementDetailedVM
import com.mj.workerunion.business.webh5.WebDialog
import com.mj.workerunion.databinding.ActOrderDockingCompletionAcceptanceBinding
import com.mj.workerunion.view.OrderDetailColumn2TextView

/**
 * @Description 完工结算
 **/
class OrderCompletionSettlementActivity : TitleAndLoadingActivity() {
    private val binding: ActOrderDockingCompletionAcceptanceBinding by lazy {
        ActOrderDockingCompletionAcceptanceBinding.inflate(
            layoutInflater
        )
    }
    override fun createContentBinding(): ViewBinding = binding

    private val dockingViewModel: OrderCompletionAcceptanceVM by ViewModelDelegate(OrderCompletionAcceptanceVM::class) {
        getActivityVMProvider()
    }
    private val orderViewModel: OrderStatementDetailedVM by ViewModelDelegate(OrderStatementDetailedVM::class) {
        getActivityVMProvider()
    }

    /**
     * Falls back to "-1" when the extra is absent, and that value then goes into every request and
     * both score URLs.
     */
    @BindExtra("dockingOrderId")
    private val dockingOrderId = "-1"

    private val progressDialog: ProgressLoadingStateDialog by lazy {
        ProgressLoadingStateDialog.FACTORY.create(this)
    }

    /**
     * Created as a field initializer, so it exists before any lifecycle callback runs. Whenever
     * the launched payment page reports back through it, the order completes via
     * performCompletion.
     */
    private val stateHelper = PaymentLauncher.launch(this) {
        performCompletion()
    }

    override fun loadData() {
        progressDialog.observeCommit(this, dockingViewModel.baseStatusLiveData)
        bindInitLoadingEvent(dockingViewModel, true) {
            orderViewModel.loadCancelReasonList(dockingOrderId)
        }
        orderViewModel.loadCancelReasonList(dockingOrderId)
        orderViewModel.detail.observe(this) { res ->
            res.workerInfo?.let { info ->
                binding.includeUserInfo.apply {
                    tvUserName.text = info.username
                    ivAvatar.loadUrl(info.icon, R.drawable.ic_default_header)
                    // Workers see the deposit badge for any non-zero bondState, while employers
                    // see it only when bondState is exactly 1.
                    if (AppConfig.UserInfo.instance.isWorker) {
                        tvSecurityDeposit.isVisible = info.bondState != 0L
                    } else {
                        tvSecurityDeposit.isVisible = 1L == info.bondState
                    }
                    sllCallWorker.isGone = true
                    tvUserAddressDistance.text =
                        "${info.gender} | ${info.age}岁 | 工龄${info.workingYear}年"
                    tvUserAddress.text = "服务${info.serverNum}次"
                    binding.includeUserInfo.userTypeRv.layoutManager =
                        LinearLayoutManager(this@OrderCompletionSettlementActivity)
                    binding.includeUserInfo.userTypeRv.setBackgroundResource(R.drawable.bg_tip_982)
                    binding.includeUserInfo.userTypeRv.adapter =
                        ProfessionSkillAdapter().apply {
                            i0(res.professionSkillList)
                        }
                    statisticsGroup.isGone = true
                }
            }
            binding.settlementDetail.apply {
                tvTopRightAction.isGone = true
                tvTitle.text = "结算明细"
                // Cleared first so that a second detail emission does not append duplicate rows.
                ll1.removeAllViews()
                res.billingDetailGroupRspDtoList.forEachIndexed { index, it ->
                    val columnView = OrderDetailColumn2TextView(this@OrderCompletionSettlementActivity)
                    // Every row except the last gets a 16dp bottom margin, so there is no gap
                    // under the final row.
                    if (index != res.billingDetailGroupRspDtoList.size - 1) {
                        val newLP = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomMargin = 16f.scalePx
                        }
                        columnView.layoutParams = newLP
                    }
                    columnView.setTitleAndContent(
                        it.type,
                        "¥${it.totalMoney}"
                    )
                    ll1.addView(columnView)
                    // These run inside the loop, once per group. With an empty group list, the
                    // total and payment rows keep whatever they showed before.
                    columnTotal.setTitleAndContent(
                        "订单总价",
                        "¥${res.receivableMoney}"
                    )
                    // A paid or unpaid row is hidden only when its amount string is empty.
                    columnBottom2.isGone = res.receivedMoney.isEmpty()
                    columnBottom2.setTitleAndContent(
                        "已付款",
                        "¥${res.receivedMoney}"
                    )
                    columnBottom3.isGone = res.notReceivedMoney.isEmpty()
                    columnBottom3.setTitleAndContent(
                        if (AppConfig.UserInfo.instance.isWorker) "剩余应付" else "未付款",
                        "¥${res.notReceivedMoney}"
                    )
                    columnBottom3.elementVB.titleView.setTextColor(findColor(R.color.primary))
                }
                // With no groups, both the list and its divider are hidden.
                ll1.isGone = ll1.childCount == 0
                vLine2.isGone = ll1.childCount == 0
            }
        }
        dockingViewModel.settlementInfo.observe(this){ settlementInfo ->
            OrderSettlementHelper.instance.dispatchSettlement(this,settlementInfo,{
                performCompletion()
            },{
                val router = Router.fromContext(this)
                router.setPath("wallet_and_pay/")
                router.withPutExtras {
                    putString("payOrderNo", settlementInfo.orderCompletionSettlementRes.id)
                    putInt("fromType", 3)
                    putString("title", "完工结算")
                }
                stateHelper.setIntent(router.buildIntent())
                stateHelper.launch()
            })
        }

        // The emitted value is shown as the dialog text. The dialog cannot be dismissed by touch
        // or back, so confirm is the way out, and it refreshes order data and closes.
        dockingViewModel.paymentOrderNo.observe(this){ msg ->
            SimpleTwoBtnDialog.FACTORY.create(this@OrderCompletionSettlementActivity)
                .apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    content = msg
                    cancelText = ""
                    onConfirm = {
                        EventKeys.instance.refreshMainUnreadCount.send(0L)
                        EventKeys.instance.refreshOrderData.send(0L)
                        finish()
                    }
                }.show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("完工结算")
        // Each tap requests settlement info, and the result arrives through settlementInfo.
        binding.actionButton.setOnShakeLessClickListener {
            dockingViewModel.loadCompletionSettlementInfo(dockingOrderId)
        }
    }

    /**
     * 结算完成后的处理
     */
    private fun performCompletion(){
        // Set before finish() in both branches so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        EventKeys.instance.refreshMainUnreadCount.send(0L)
        EventKeys.instance.refreshOrderData.send(0L)
        if(AppConfig.UserInfo.instance.isWorker){
            val router = Router.fromContext(this)
            router.setPath("common_webview_page/")
            router.withPutExtras {
                putString("url", UrlConfig.orderScoreUrl + dockingOrderId)
            }
            router.navigation()
            // Workers leave at once after opening the score page. Employers stay until the score
            // dialog is dismissed.
            finish()
        } else {
            WebDialog(this,UrlConfig.employerScoreUrl + dockingOrderId).apply {
                setOnDismissListener {
                    finish()
                }
            }.show()
        }

    }

}
