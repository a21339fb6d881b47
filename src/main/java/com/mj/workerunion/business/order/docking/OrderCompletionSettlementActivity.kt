/*
 * Shows the completion-settlement screen for the order identified by dockingOrderId. It calls
 * orderViewModel.getCancelReasonList at start and on retry, and the detail LiveData observer fills
 * the person header and the billing breakdown. The action button asks dockingViewModel for
 * settlement info, and OrderSettlementHelper.dispatchSettlement receives two callbacks: one runs
 * performCompletion directly, the other routes to wallet_and_pay through stateHelper, whose own
 * callback also runs performCompletion. performCompletion sets RESULT_OK, sends refresh events,
 * then opens a role-specific score page, while a paymentOrderNo message ends the screen through a
 * confirm-only dialog.
 */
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
import com.mj.common.utils.scaleToIntPx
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
    /**
     * Inflated lazily on first access, which happens when the base class calls
     * createContentBinding.
     */
    private val binding: ActOrderDockingCompletionAcceptanceBinding by lazy {
        ActOrderDockingCompletionAcceptanceBinding.inflate(
            layoutInflater
        )
    }
    override fun createContentBinding(): ViewBinding = binding

    /**
     * Both ViewModels come from the activity-scoped provider.
     */
    private val dockingViewModel: OrderCompletionAcceptanceVM by ViewModelDelegate(OrderCompletionAcceptanceVM::class) {
        getActivityViewModelProvider()
    }
    private val orderViewModel: OrderStatementDetailedVM by ViewModelDelegate(OrderStatementDetailedVM::class) {
        getActivityViewModelProvider()
    }

    /**
     * If no extra is bound under this key, "-1" is what reaches the requests and the score URLs.
     */
    @BindExtra("dockingOrderId")
    private val dockingOrderId = "-1"

    private val progressDialog: ProgressLoadingStateDialog by lazy {
        ProgressLoadingStateDialog.create(this)
    }

    /**
     * Created as a property, before onCreate runs; its callback runs performCompletion, and the
     * settlement observer only supplies the intent and calls launch.
     */
    private val stateHelper = PaymentLauncher.launch(this) {
        performCompletion()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The loading dialog follows the commit state of dockingViewModel.commitData.
        progressDialog.observeCommit(this, dockingViewModel.commitData)
        // The retry lambda repeats the same request as the initial call below.
        bindInitLoadingEvent(dockingViewModel, true) {
            orderViewModel.getCancelReasonList(dockingOrderId)
        }
        orderViewModel.getCancelReasonList(dockingOrderId)
        orderViewModel.detail.observe(this) { res ->
            res.workerInfo?.let { info ->
                binding.userInfoHeader.apply {
                    nameView.text = info.username
                    avatarView.loadUrl(info.icon, R.drawable.ic_default_header)
                    // Bosses see the deposit badge for any non-zero bondState, while workers
                    // see it only when bondState is exactly 1.
                    if (AppConfig.UserInfo.instance.isBoss) {
                        statusView.isVisible = info.bondState != 0L
                    } else {
                        statusView.isVisible = 1L == info.bondState
                    }
                    // The tag layout stays hidden; skills appear in tagRecyclerView instead, as a
                    // vertical list.
                    tagLayout.isGone = true
                    genderView.text =
                        "${info.gender} | ${info.age}岁 | 工龄${info.workingYear}年"
                    addressView.text = "服务${info.serverNum}次"
                    binding.userInfoHeader.tagRecyclerView.layoutManager =
                        LinearLayoutManager(this@OrderCompletionSettlementActivity)
                    binding.userInfoHeader.tagRecyclerView.setBackgroundResource(R.drawable.bg_tip_982)
                    binding.userInfoHeader.tagRecyclerView.adapter =
                        ProfessionSkillAdapter().apply {
                            setNewData(res.professionSkillList)
                        }
                    detailGroup.isGone = true
                }
            }
            binding.settlementDetail.apply {
                textView2.isGone = true
                textView1.text = "结算明细"
                // Clearing first stops a repeated detail emission from adding the same rows twice.
                layout.removeAllViews()
                res.billingDetailGroupRspDtoList.forEachIndexed { index, it ->
                    val columnView = OrderDetailColumn2TextView(this@OrderCompletionSettlementActivity)
                    // Only rows before the last get a bottom margin. With three entries, indexes 0
                    // and 1 get 16 scaled px, and index 2 keeps its default params.
                    if (index != res.billingDetailGroupRspDtoList.size - 1) {
                        val newLP = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomMargin = 16f.scaleToIntPx
                        }
                        columnView.layoutParams = newLP
                    }
                    columnView.setTitleAndContent(
                        it.type,
                        "¥${it.totalMoney}"
                    )
                    layout.addView(columnView)
                    // These summary rows are set inside the loop, so they are filled only when
                    // billingDetailGroupRspDtoList has at least one entry, and each pass writes
                    // the same values.
                    column4.setTitleAndContent(
                        "订单总价",
                        "¥${res.receivableMoney}"
                    )
                    // An empty receivedMoney string hides the row; "¥" plus the value is still set
                    // as content.
                    column5.isGone = res.receivedMoney.isEmpty()
                    column5.setTitleAndContent(
                        "已付款",
                        "¥${res.receivedMoney}"
                    )
                    column6.isGone = res.notReceivedMoney.isEmpty()
                    column6.setTitleAndContent(
                        if (AppConfig.UserInfo.instance.isBoss) "剩余应付" else "未付款",
                        "¥${res.notReceivedMoney}"
                    )
                    column6.elementVB.itemStoreNameL.setTextColor(findColor(R.color.primary))
                }
                // With no billing entries, both the row container and secondView are hidden.
                layout.isGone = layout.childCount == 0
                secondView.isGone = layout.childCount == 0
            }
        }
        dockingViewModel.settlementInfo.observe(this){ settlementInfo ->
            OrderSettlementHelper.dispatchSettlement(this,settlementInfo,{
                performCompletion()
            },{
                val router = Router.fromContext(this)
                router.withPath("wallet_and_pay/")
                router.withParams {
                    // The settlement response id is passed as payOrderNo, and fromType is 3 for
                    // this screen.
                    putString("payOrderNo", settlementInfo.orderCompletionSettlementRes.id)
                    putInt("fromType", 3)
                    putString("title", "完工结算")
                }
                // The router only builds the intent here, so the launch goes through stateHelper
                // and its completion callback.
                stateHelper.withIntent(router.buildIntent())
                stateHelper.launch()
            })
        }

        // The emitted value is used as the dialog's message text.
        dockingViewModel.paymentOrderNo.observe(this){ msg ->
            SimpleTwoBtnDialog.create(this@OrderCompletionSettlementActivity)
                .apply {
                    setCanceledOnTouchOutside(false)
                    // With touch-outside and back dismissal turned off, and cancelText empty,
                    // confirm is the way out.
                    setCancelable(false)
                    content = msg
                    cancelText = ""
                    // Confirm sends the same two refresh events as performCompletion and finishes,
                    // but sets no result.
                    onConfirm = {
                        EventKeys.instance.refreshMainUnreadCount.send2(0L)
                        EventKeys.instance.refreshOrderData.send2(0L)
                        finish()
                    }
                }.show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("完工结算")
        binding.actionButton.setOnShakeLessClickListener {
            // Each click requests settlement info again; the answer is handled by the
            // settlementInfo observer.
            dockingViewModel.getCompletionSettlementInfo(dockingOrderId)
        }
    }

    /**
     * 结算完成后的处理
     */
    private fun performCompletion(){
        // The result is set before either finish path, so the caller gets RESULT_OK.
        setResult(Activity.RESULT_OK)
        EventKeys.instance.refreshMainUnreadCount.send2(0L)
        EventKeys.instance.refreshOrderData.send2(0L)
        // Bosses get the order score page in a webview route, and this activity finishes at once.
        // Workers get a WebDialog with the employer score URL, and the activity finishes only when
        // the dialog is dismissed.
        if(AppConfig.UserInfo.instance.isBoss){
            val router = Router.fromContext(this)
            router.withPath("common_webview_page/")
            router.withParams {
                putString("url", UrlConfig.orderScoreUrl + dockingOrderId)
            }
            router.navigate()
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
