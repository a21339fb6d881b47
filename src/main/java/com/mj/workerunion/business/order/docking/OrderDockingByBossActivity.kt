package com.mj.workerunion.business.order.docking

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.CallPhoneDialog
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.ClipboardUtils
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.SpannableHelper
import com.mj.common.utils.TimeUtils
import com.mj.common.utils.doOnResumed
import com.mj.common.utils.findColor
import com.mj.common.utils.loadUrl
import com.mj.common.utils.parseLongSafe
import com.mj.common.utils.postDelayedLifecycleReplacing
import com.mj.common.utils.safeSubstring
import com.mj.common.utils.toDial
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.common.utils.safetyStartActivity
import com.mj.nim.NimManager
import com.mj.nim.utils.UnreadBadgeHelper
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.business.order.OrderDockingMorePopupWindow
import com.mj.workerunion.business.order.OrderPriceAdjustmentDialog
import com.mj.workerunion.business.order.adapter.ProfessionSkillAdapter
import com.mj.workerunion.business.order.data.DockingOrderBean
import com.mj.workerunion.business.order.data.DockingOrderStatusByBoss
import com.mj.workerunion.business.order.data.req.AdditionalFeeReq
import com.mj.workerunion.business.order.data.req.ChoosingMasterReq
import com.mj.workerunion.business.order.data.req.CreateTeamReq
import com.mj.workerunion.business.order.data.req.PayLivingExpensesReq
import com.mj.workerunion.business.order.data.res.BottomButtonRes
import com.mj.workerunion.business.order.data.res.OrderDockingDetailRes
import com.mj.workerunion.business.order.data.res.OrderDockingTodoRes
import com.mj.workerunion.business.order.data.res.OrderDockingWorkerInfoRes
import com.mj.workerunion.databinding.LayoutOrderPendingBinding
import com.mj.workerunion.business.order.detail.viewmodel.ChatViewModel
import com.mj.workerunion.business.order.docking.viewmodel.OrderDockingByBoosVM
import com.mj.workerunion.business.order.docking2.BottomButtonBuilder
import com.mj.workerunion.business.order.docking2.NetBusinessErrorHandler
import com.mj.workerunion.business.order.docking2.OrderSettlementHelper
import com.mj.workerunion.business.order.docking3.DockingOrderOperationVM
import com.mj.workerunion.business.order.docking3.OrderOperationVM
import com.mj.workerunion.business.usercenter.worker.cashdeposit.WorkerHisVM
import com.mj.workerunion.databinding.ActOrderDockingByBossBinding
import com.mj.workerunion.misc.AppForegroundMonitor
import com.mj.workerunion.misc.NetErrorHandler
import com.mj.workerunion.statistics.StatisticsChoosePeoplePageBean
import com.mj.workerunion.statistics.StatisticsClickAmendConnectOrderBean
import com.mj.workerunion.statistics.StatisticsClickChoosePeopleBean
import com.mj.workerunion.statistics.StatisticsClickScheduleBean
import com.mj.workerunion.statistics.StatisticsConnectWorkerBean
import com.mj.business.statistics.StatisticsConcatServiceBean
import com.mj.workerunion.statistics.StatisticsCostBean
import analytics.core.event.BondEvents
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics

class OrderDockingByBossActivity : TitleAndLoadingActivity() {

    /**
     * Last detail delivered by orderDockingDetail, null until the first load; the null checks in
     * handlers and observers amount to "detail not loaded yet".
     */
    private var dockingDetail: OrderDockingDetailRes? = null

    private val binding by lazyNone { ActOrderDockingByBossBinding.inflate(layoutInflater) }

    private val dockingViewModel by ViewModelDelegate(OrderDockingByBoosVM::class) { getActivityViewModelProvider() }

    private val detailViewModel by ViewModelDelegate(ChatViewModel::class) { getActivityViewModelProvider() }

    private val orderViewModel by ViewModelDelegate(DockingOrderOperationVM::class) { getActivityViewModelProvider() }

    private val bossViewModel by ViewModelDelegate(OrderOperationVM::class) { getActivityViewModelProvider() }

    private val userTypeAdapter = ProfessionSkillAdapter()

    private val workerViewModel by ViewModelDelegate(WorkerHisVM::class) { getActivityViewModelProvider() }

    override fun createContentBinding(): ViewBinding = binding

    @BindExtra("dockingOrderId")
    private val dockingOrderId: String = "-1"

    @BindExtra("outType")
    private val outType: Long = -1L

    @BindExtra("acceptanceId")
    private val acceptanceId: String = "-1"

    private val loadingDialog by lazyNone {
        ProgressLoadingStateDialog.create(this)
    }

    /**
     * Kept as one field so that this exact observer can be unsubscribed before the delete flow
     * sends its final refresh.
     */
    private val refreshObserver = Observer<Long?> {
        dockingViewModel.getDockingOrderDetails(dockingOrderId)
    }

    /**
     * Shared by settlement dispatch and the wallet page launch; on success the detail is reloaded
     * so status and buttons follow the payment.
     */
    private val payLauncher = PaymentLauncher.launch(this) {
        ("支付成功").toast()
        dockingViewModel.getDockingOrderDetails(dockingOrderId)
    }

    // Pages opened from the pending todo card; on return the card is hidden and data refreshed
    private val todoLauncher = registerResult(onResult = { _, _ ->
        binding.orderPendingFirst.root.visibility = View.GONE
        EventKeys.refreshMainUnreadCount.send2(0L)
        EventKeys.refreshOrderData.send2(0L)
    })

    override fun initData(savedInstanceState: Bundle?) {
        // The commit state of each view model is bound to the same loadingDialog, so submits from
        // any of them share one progress dialog.
        loadingDialog.observeCommit(this, orderViewModel.commitData)
        loadingDialog.observeCommit(this, bossViewModel.commitData)
        loadingDialog.observeCommit(this, dockingViewModel.commitData)
        loadingDialog.observeCommit(this, detailViewModel.commitData)
        loadingDialog.observeCommit(this, orderViewModel.commitData)

        // The team result updates the unread badge on secondaryButton and then opens the team chat
        // page, passing ids from dockingDetail, any of which may be null if no detail has loaded.
        detailViewModel.createTeamLiveData.observe(this) { team ->
            UnreadBadgeHelper.updateUnreadBadge(team.tid, binding.secondaryButton, true)

            Router.fromContext(this).apply {
                withPath("nim/team_message/")
                withParams {
                    putString("tid", team.tid)
                    putString("orderId", dockingDetail?.orderId)
                    putString("shareId", dockingDetail?.shareId)
                    putString("workerId", dockingDetail?.workerId)
                    putString("demandId", dockingDetail?.orderDto?.userId)
                }
            }.navigate()
        }
        detailViewModel.errorLiveData.observe(this) { NetBusinessErrorHandler.handleError(this, it) }
        // Once the chat authority check passes, the chat team is created with the same fields as
        // a tap on the connect entry. Nothing is sent unless the user id, order id and worker id
        // are all present. A missing shareId becomes "".
        detailViewModel.authorityCheckTriggerLive.observe(this) {
            val userId = dockingDetail?.orderDto?.userId
            val orderId = dockingDetail?.orderId
            val workerId = dockingDetail?.workerId
            val shareId = dockingDetail?.shareId ?: ""

            if (userId != null && orderId != null && workerId != null) {
                detailViewModel.createTeam(CreateTeamReq(userId, orderId, workerId, shareId))
            }
        }

        // The retry action of the initial loading state reloads the same order; the direct call
        // below starts the first load.
        bindInitLoadingEvent(dockingViewModel) {
            dockingViewModel.getDockingOrderDetails(dockingOrderId)
        }
        dockingViewModel.getDockingOrderDetails(dockingOrderId)

        dockingViewModel.orderDockingDetail.observe(this) {
            this.dockingDetail = it
            // Countdowns started by an earlier bindDetail observe tickEvents. Removing them before
            // rebinding leaves at most one countdown per detail, so a reload doesn't leave two
            // observers lowering separate counters.
            AppForegroundMonitor.tickEvents.removeObservers(this)
            bindDetail(it)
        }

        // On a successful reject, the toast names the worker from the current detail, and the
        // refresh event then reloads it.
        bossViewModel.changeWorkerDoneLiveData.observe(this) {
            ("您已拒绝${dockingViewModel.orderDockingDetail.value?.workerInfoDto?.username}师傅为您服务").toast()
            EventKeys.refreshOrderData.send2(0L)
        }

        bossViewModel.changeWorkerErrorLiveData.observe(this, Observer {
            EventKeys.refreshOrderData.send2(0L)
        })

        // Only code 28888 goes to the business error handler; any other failed choose only
        // triggers a reload.
        bossViewModel.selectingMasterFailLiveData.observe(this) {
            if (it.code == 28888) {
                NetErrorHandler.handleBusinessError(this, it)
            } else {
                EventKeys.refreshOrderData.send2(0L)
            }
        }

        // After the phone lookup, dialing starts through an Intent. If the order is system
        // recommended and still WAIT_DOCKING, the choose-worker dialog is queued for when the user
        // returns.
        orderViewModel.userPhoneRes.observe(this) { phone ->
            CallPhoneDialog(
                this,
                phone.midMobile,
                "立即联系工人（此号码不可回拨）",
                confirm = "立即呼叫",
                confirmAction = {
                    val intent = Intent()
                    intent.toDial(phone.midMobile)
                    safetyStartActivity(intent)
                    if (dockingDetail?.systemRecommendFlag == true) {
                        if (dockingDetail?.status == DockingOrderStatusByBoss.WAIT_DOCKING.status) {
                            showChooseMasterDialog()
                        }
                    }
                }
            ).show()
        }

        // Settlement info is handed over together with payLauncher, so a payment started from it
        // reports back to the same success callback.
        orderViewModel.settlementRes.observe(this) {
            OrderSettlementHelper.handlePayment(it, this, payLauncher)
        }

        // The additional-fee call in handleMoreAction passes 1 and the compensation call passes 2.
        // Here 1 picks the additional-fee toast and any other value the compensation one. The
        // detail is then reloaded so waitingTodoCount and the buttons update.
        orderViewModel.attachCount.observe(this) {
            when (it) {
                1 -> ("已向工人:${dockingDetail?.workerInfoDto?.username ?: ""}发起附加费确认").toast()
                else -> ("已向工人:${dockingDetail?.workerInfoDto?.username ?: ""}发起赔偿金确认").toast()
            }

            dockingViewModel.getDockingOrderDetails(dockingOrderId)
        }

        orderViewModel.message.observe(this) {
            (it).toast()

            EventKeys.refreshMainUnreadCount.send2(0L)
            EventKeys.refreshOrderData.send2(0L)

            binding.orderPendingFirst.root.visibility = View.GONE
        }

        // chooseSuccess runs on each choose result; a second observer of this LiveData further
        // down reloads the detail directly.
        bossViewModel.chooseMasterLiveData.observe(this) {
            if (dockingViewModel.orderDockingDetail.value?.isAutoPublish() == true) {
                chooseSuccess(it)
            } else {
                chooseSuccess(it)
            }
        }

        if (outType != -1L) {
            dockingViewModel.getWaitingForDemanderOneBoss(outType, dockingOrderId, acceptanceId)
        }

        // Any refreshOrderData send, from this screen or another, reloads the detail through
        // refreshObserver.
        EventKeys.refreshOrderData.getObservable().observe(this, refreshObserver)

        // Unsubscribing first stops the refresh sent for other screens from reloading this deleted
        // order before finish closes the page.
        orderViewModel.deleteOrderId.observe(this) {
            EventKeys.refreshOrderData.unsubscribe(refreshObserver)
            EventKeys.refreshOrderData.send2(0L)
            finish()
        }

        // Any unread-count refresh hides the pending card, including those sent by this screen's
        // own confirm flows.
        EventKeys.refreshMainUnreadCount.getObservable().observe(this) {
            binding.orderPendingFirst.root.visibility = View.GONE
        }

        // A null or empty outType means nothing is pending, so the card is hidden; otherwise
        // showTodoActions rebinds its text and buttons.
        dockingViewModel.orderDockingTodo.observe(this) {
            if (it.outType.isNullOrEmpty()) {
                binding.orderPendingFirst.root.visibility = View.GONE
            } else {
                showTodoActions(it)
            }
        }

        // type 2 selects the additional-fee wording and any other type the compensation wording;
        // isAgree picks the agreed or rejected form.
        orderViewModel.surcharge.observe(this) {
            if (it.type == 2) {
                if (it.isAgree) {
                    ("您已同意该附加费信息").toast()
                } else {
                    ("您已拒绝该附加费信息").toast()
                }
            } else {
                if (it.isAgree) {
                    ("您已同意该赔偿金信息").toast()
                } else {
                    ("您已拒绝该赔偿金信息").toast()
                }
            }

            EventKeys.refreshMainUnreadCount.send2(0L)
            EventKeys.refreshOrderData.send2(0L)

            binding.orderPendingFirst.root.visibility = View.GONE
        }

        // Refresh and load-more states of the worker list come from workerViewModel; bindDetail
        // decides whether refreshLayout allows them.
        PageLoadingBinder.bindRefresh(this, workerViewModel.refreshData, binding.refreshLayout)

        PageLoadingBinder.bindLoadMore(this, workerViewModel.loadMoreData, binding.refreshLayout)

        // A successful like adds one to the count in priceView, which bindWorkerInfo fills from
        // fabulousNum, without reloading; a shown 12 becomes 13.
        workerViewModel.likeSucceeded.observe(this) {
            binding.userInfoHeader.priceView.text =
                (binding.userInfoHeader.priceView.text.parseLongSafe() + 1L).toString()
        }

        // The payment order message sits in a dialog that neither back nor an outside tap can
        // close.
        dockingViewModel.paymentOrderNo.observe(this) {
            SimpleTwoBtnDialog
                .create(this)
                .apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)

                    content = it
                    cancelText = ""
                    onConfirm = { }
                }
                .show()
        }

        // dispatchSettlement gets an empty first callback and a pay callback. The pay callback
        // sets the wallet page intent on payLauncher before launching, so the result returns to
        // payLauncher's success handler.
        dockingViewModel.completionSettlementInfo.observe(this) { info ->
            OrderSettlementHelper.dispatchSettlement(this, info, { }) {
                val launcher = payLauncher
                val intent = Router.fromContext(this).apply {
                    withPath("wallet_and_pay/")
                    withParams {
                        putString("payOrderNo", info.orderCompletionSettlementRes.id)
                        putInt("fromType", 3)
                        putString("title", "完工结算")
                    }
                }.buildIntent()
                launcher.withIntent(intent)
                launcher.launch()
            }
        }

        // Price adjustment takes three steps: to_adjust_price fetches the current info, this
        // dialog collects the change, and submitAdjustmentPrice sends it. Success and failure
        // arrive on the observers below.
        bossViewModel.priceAdjustmentLiveData.observe(this) {
            OrderPriceAdjustmentDialog(this).open(dockingOrderId, it) { req ->
                bossViewModel.submitAdjustmentPrice(req)
            }
        }

        bossViewModel.submitAdjustmentLiveData.observe(this) {
            (StatisticsClickAmendConnectOrderBean(getStatisticsTitle())).uploadStatistics()

            // 修改完成，刷新订单数据
            EventKeys.refreshOrderData.send2(0L)
            (it).toast()
        }

        // Second observer of chooseMasterLiveData; it reloads the detail directly, while the first
        // one shows the toast and sends the refresh event.
        bossViewModel.chooseMasterLiveData.observe(this, Observer {
            dockingViewModel.getDockingOrderDetails(dockingOrderId)
        })

        bossViewModel.adjustmentPriceFailLiveData.observe(this) {
            SimpleTwoBtnDialog.create(this).apply {
                content = it
                cancelText = ""
            }.show()
        }

        // payDone is turned into an order refresh; a selecting-master hint first asks for
        // confirmation before choosing a worker.
        orderViewModel.payDone.observe(this, ResetCacheObserver)
        bossViewModel.selectingMasterHintLiveData.observe(this, AssignWorkerObserver(this))
    }

    override fun initView(savedInstanceState: Bundle?) {

        titleBar.leftView.setImageResource(R.drawable.ui_ic_back_white)
        titleBar.setBackgroundResource(R.drawable.sp_order_detail_top_gradient)
        titleBar.visibility = View.VISIBLE

        titleBar.setTitle("对接订单详情", findColor(R.color.color_white))
        titleBar.setRightText("联系客服", findColor(R.color.color_white))
        titleBar.onRightClick = {
            // 统计
            (StatisticsConcatServiceBean(getStatisticsTitle())).uploadStatistics()

            ContactWeChatCustomerDialog(
                this@OrderDockingByBossActivity,
                ContactWeChatCustomerDialog.CustomerPageType.DOCKING_ORDER_BOSS
            ).show()
        }

        binding.userInfoHeader.tagRecyclerView.setBackgroundResource(R.drawable.sp_theme_unpicked_color_f5f5f5_radius_2)
        binding.userInfoHeader.tagRecyclerView.adapter = userTypeAdapter
        // Tags are listed vertically; bindDetail fills them through setNewData on each reload.
        binding.userInfoHeader.tagRecyclerView.layoutManager = LinearLayoutManager(this)

        // Bottom button clicks pass their tag, the clicked view and the button list to
        // handleMoreAction; the view anchors the more popup.
        binding.bottomButton.setListener { tag, v, i ->
            handleMoreAction(tag, v, i)
        }

        // Creates the chat team at once without the authority check; the createTeamLiveData
        // observer then opens the chat page.
        binding.bottomView.setOnShakeLessClickListener {
            val userId = dockingDetail?.orderDto?.userId
            val orderId = dockingDetail?.orderId
            val workerId = dockingDetail?.workerId
            val shareId = dockingDetail?.shareId ?: ""

            if (userId != null && orderId != null && workerId != null) {
                detailViewModel.createTeam(CreateTeamReq(userId, orderId, workerId, shareId))
            }
        }

        // A tap on the tag fetches the worker's phone number; the userPhoneRes observer then shows
        // the call dialog.
        binding.userInfoHeader.tagLayout.setOnShakeLessClickListener {
            (BondEvents.clickBond()).uploadStatistics()
            orderViewModel.getUserPhone(dockingOrderId)
        }

        // Reject asks for another worker and accept chooses this one; showChooseMasterDialog wires
        // the same two calls.
        binding.orderPendingSecond.rejectButton.setOnShakeLessClickListener {
            bossViewModel.changeWorker(dockingOrderId)
        }
        binding.orderPendingSecond.acceptButton.setOnShakeLessClickListener {
            bossViewModel.chooseMaster(ChoosingMasterReq(dockingOrderId))
        }
    }

    /**
     * Rebuilds the page from one detail and runs on each reload. Click listeners set here replace
     * earlier ones, and the countdowns depend on initData having removed the old tick observers.
     */
    private fun bindDetail(data: OrderDockingDetailRes) {
        UnreadBadgeHelper.updateUnreadBadge(data.tid, binding.secondaryButton, false)

        // The connect entry is shown only when the IM flag is on, editing is allowed and the order
        // is neither cancelled nor completed.
        binding.bottomView.isGone = if (UserInfo.isImDisplayed
            && data.editInfo
            && data.status != DockingOrderStatusByBoss.CANCEL.status
            && data.status != DockingOrderStatusByBoss.COMPLETED.status
        ) {
            false
        } else {
            true
        }

        // The reminder shows the waiting count, so 3 gives "待确认信息3条", and a tap opens the
        // waiting-confirm page for this docking order.
        if (data.waitingTodoCount > 0) {
            binding.commonRemind.root.visibility = View.VISIBLE
            binding.commonRemind.titleView.text = "待确认信息${data.waitingTodoCount}条"

            binding.commonRemind.contentView.setOnShakeLessClickListener {
                (StatisticsClickScheduleBean(getStatisticsTitle())).uploadStatistics()
                Router.fromContext(this@OrderDockingByBossActivity).apply {
                    withPath("order/wait_confirm_docking_boss/")
                    withParams {
                        putString("dockingOrderId", dockingOrderId)
                        putString("orderId", data.orderId)
                    }
                }.navigate()
            }
        } else {
            binding.commonRemind.root.visibility = View.GONE
        }

        binding.textOne.text = data.statusName

        // The span runs from "复制" to the end of the text, and the ClickableSpan only receives taps
        // because LinkMovementMethod is set below. The status branches further down may replace
        // this text.
        val orderNumberText = SpannableStringBuilder("对接单号 $dockingOrderId | 复制")
        orderNumberText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ClipboardUtils.copyText(dockingOrderId)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = findColor(R.color.color_white)
                ds.isUnderlineText = false
            }
        }, orderNumberText.indexOf("复制"), orderNumberText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.textTwo.text = orderNumberText
        binding.textTwo.movementMethod = LinkMovementMethod.getInstance()

        // Header details show only in WAIT_DOCKING or COMMUNICATING; the same pair picks the
        // history fragment and shows textThree and textFour.
        binding.userInfoHeader.detailGroup.isGone =
            data.status != DockingOrderStatusByBoss.WAIT_DOCKING.status && data.status != DockingOrderStatusByBoss.COMMUNICATING.status

        // The worker history list, with refresh and load-more wired to workerViewModel, is shown
        // only for the WAIT_DOCKING or COMMUNICATING status values. Every other status shows the
        // docking detail fragment.
        if (data.status != DockingOrderStatusByBoss.WAIT_DOCKING.status && data.status != DockingOrderStatusByBoss.COMMUNICATING.status) {
            supportFragmentManager.beginTransaction().replace(
                R.id.contentLayout,
                DockingOrderDetailFragment.newInstance(acceptanceId, dockingOrderId)
            ).commit()

            // The detail fragment has no worker list, so pull-to-refresh and load-more are turned
            // off.
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            supportFragmentManager.beginTransaction().replace(
                R.id.contentLayout,
                BossDockingHistoryFragment.newInstance(data.workerId)
            ).commit()
            // These listeners are set again on each bind in these statuses. Each one triggers a
            // page load on workerViewModel, whose state is fed back to refreshLayout by the
            // PageLoadingBinder calls in initData.
            binding.refreshLayout.setOnRefreshListener {
                workerViewModel.triggerPageLoading(PageLoadType.REFRESH)
            }

            binding.refreshLayout.setOnLoadMoreListener {
                workerViewModel.triggerPageLoading(PageLoadType.LOAD_MORE)
            }

            binding.refreshLayout.setEnableRefresh(true)
            binding.refreshLayout.setEnableLoadMore(true)
        }

        userTypeAdapter.setNewData(data.professionSkillList)

        bindWorkerInfo(data.workerInfoDto, data.status, data.workerId)

        // Buttons are derived from status, edit flag and evaluation state; a null or empty list
        // hides the bar.
        val bottomButton = BottomButtonBuilder.getButtons(
            DockingOrderBean(
                1,
                data.status,
                data.editInfo,
                data.isEvaluateByBoss()
            )
        )
        binding.bottomButton.setData(bottomButton)
        binding.bottomButton.isGone = bottomButton.isNullOrEmpty()

        // The settlement shortcut shows only in WAIT_SETTLEMENT and opens the same page as the
        // to_done_settlement button.
        binding.primaryButton.isVisible = data.status == DockingOrderStatusByBoss.WAIT_SETTLEMENT.status

        binding.textThree.isGone =
            data.status != DockingOrderStatusByBoss.WAIT_DOCKING.status && data.status != DockingOrderStatusByBoss.COMMUNICATING.status
        binding.textFour.isGone =
            data.status != DockingOrderStatusByBoss.WAIT_DOCKING.status && data.status != DockingOrderStatusByBoss.COMMUNICATING.status
        // The amount is written only while textThree is visible; receivableMoney 200 shows "¥200".
        if (binding.textThree.isVisible) {
            binding.textThree.text = "¥${data.receivableMoney}"
        }

        // These statuses overwrite textTwo and replace the copyable order number.
        when (data.status) {
            DockingOrderStatusByBoss.WAIT_SETTLEMENT.status -> {
                binding.textTwo.text = "该笔订单您已验收通过，请立即点击下方【完工结算】进行尾款支付"
            }

            DockingOrderStatusByBoss.CANCEL.status -> {
                binding.textTwo.text = data.reason
            }

            DockingOrderStatusByBoss.NOT_STARTED.status -> {
                // Runs only for system-recommended orders with a positive limitTime. The closure
                // captures limitTime and lowers it by 1000 on each tick: from 3000 the text shows
                // 2000, then 1000, and the third tick sends a refresh that reloads and rebinds the
                // page.
                if (data.systemRecommendFlag && data.limitTime.parseLongSafe() > 0) {
                    var limitTime = data.limitTime.parseLongSafe()

                    showAutoRecommendText(data, limitTime)

                    // Counts down once per tick, then asks for a refresh when the time is up
                    AppForegroundMonitor.tickEvents.observe(this) {
                        limitTime -= 1000

                        if (limitTime > 0) {
                            showAutoRecommendText(data, limitTime)
                        } else {
                            EventKeys.refreshOrderData.send2(0L)
                        }
                    }
                }
            }

            else -> {}
        }

        binding.primaryButton.setOnShakeLessClickListener {
            Router.fromContext(this@OrderDockingByBossActivity).apply {
                withPath("order/order_completion_settlement/")
                withParams { putString("dockingOrderId", dockingOrderId) }
            }.navigate()
        }

        // The recommendation badge shows for every system-recommended order; in WAIT_DOCKING with
        // connectFlag set, the image is swapped for the contacted one below.
        binding.userInfoHeader.roundAvatarView.isVisible = data.systemRecommendFlag

        if (binding.userInfoHeader.roundAvatarView.isVisible) {
            binding.userInfoHeader.roundAvatarView.setImageResource(R.drawable.ic_system_recommendation)
        }

        binding.userInfoHeader.tagLayout.isVisible = data.outBoundShow

        // The confirmation card needs WAIT_DOCKING, system recommendation and connectFlag
        // together.
        binding.orderPendingSecond.root.isVisible =
            data.status == DockingOrderStatusByBoss.WAIT_DOCKING.status && data.systemRecommendFlag && data.connectFlag
        if (data.status == DockingOrderStatusByBoss.WAIT_DOCKING.status && data.systemRecommendFlag) {
            if (data.connectFlag) {
                binding.userInfoHeader.roundAvatarView.setImageResource(R.drawable.ic_docking_order_contacted)
            }

            if (binding.orderPendingSecond.root.isVisible) {
                val confirmation = binding.orderPendingSecond
                confirmation.root.visibility = View.VISIBLE

                confirmation.titleView.text = "用工确认"

                // Uses the same tick countdown as NOT_STARTED, shown in the card subtitle; without
                // a positive time the card shows a plain question instead.
                var countdownSecond = data.limitTime.parseLongSafe()

                if (countdownSecond > 0) {
                    showPayCountdownText(confirmation.subtitleView, data, countdownSecond)

                    AppForegroundMonitor.tickEvents.observe(this) {
                        countdownSecond -= 1000

                        if (countdownSecond > 0) {
                            showPayCountdownText(confirmation.subtitleView, data, countdownSecond)
                        } else {
                            EventKeys.refreshOrderData.send2(0L)
                        }
                    }
                } else {
                    // Only the first character of the username is used, so a name starting with 王
                    // gives "王师傅", coloured where it sits in the question.
                    val workMate = "${safeSubstring(data.workerInfoDto.username, 0, 1)}师傅"
                    val content = "是否确认使用${workMate}参与施工？"

                    confirmation.subtitleView.text = SpannableHelper.buildColoredText(
                        content,
                        content.indexOf(workMate),
                        content.indexOf(workMate) + workMate.length,
                        findColor(R.color.color_main)
                    )
                }

                confirmation.rejectButton.text = "换个师傅"
                confirmation.acceptButton.text = "选择师傅"
            }
        }
    }

    private fun bindWorkerInfo(userInfo: OrderDockingWorkerInfoRes, status: Long, workerId: String?) {
        binding.userInfoHeader.avatarView.loadUrl(userInfo.icon, R.drawable.img_worker_normal_avatar)

        // The status passed to the home page is read at click time, or -1 when no detail is
        // loaded.
        binding.userInfoHeader.avatarView.setOnShakeLessClickListener {
            Router.fromContext(this@OrderDockingByBossActivity).apply {
                withPath("user/user_home_page/")
                withParams {
                    putString("workerId", workerId)
                    putLong("dockingOrderStatus", dockingDetail?.status ?: -1L)
                }
            }.navigate()
        }

        binding.userInfoHeader.nameView.text = userInfo.username
        // The bond status view is hidden when bondState is 0.
        binding.userInfoHeader.statusView.isGone = userInfo.bondState == 0L

        // Joins gender, age and working years, for example "男|30岁|工龄5年".
        binding.userInfoHeader.genderView.text =
            "${userInfo.gender}|${userInfo.age}岁|工龄${userInfo.workingYear}年"

        binding.userInfoHeader.addressView.visibility = View.GONE
        binding.userInfoHeader.priceView.text = userInfo.fabulousNum
        binding.userInfoHeader.timeView.text = userInfo.serverNum
    }

    /**
     * Formats the remaining time and colours only that substring, whose position is found with
     * indexOf on the built text.
     */
    private fun showAutoRecommendText(data: OrderDockingDetailRes, limitTimeSecond: Long) {
        val countdownTime = TimeUtils.formatDuration(limitTimeSecond)
        val text = "您未取消${data.workerInfoDto.username}师傅的对接需求，系统已为您自动对接师傅，" +
            "${countdownTime}内取消，无需支付违约金"

        binding.textTwo.text = SpannableHelper.buildColoredText(
            text,
            text.indexOf(countdownTime),
            text.indexOf(countdownTime) + countdownTime.length,
            findColor(R.color.color_ffff00)
        )
    }

    /**
     * acceptance 1 words the question as agreeing and any other value as rejecting. The same value
     * goes to onConfirm, so callers send 1 for accept and 0 for reject.
     */
    private fun showConfirmDialog(acceptance: Long, content: String, onConfirm: (Long) -> Unit) {
        val dialog = SimpleTwoBtnDialog(this)
        dialog.content = "确定${if (acceptance == 1L) "同意" else "拒绝"}${content}?"
        dialog.onConfirm = { onConfirm(acceptance) }
        dialog.show()
    }

    /**
     * Builds the two-line card subtitle with the full username and the formatted time, colouring
     * the time.
     */
    private fun showPayCountdownText(view: TextView, data: OrderDockingDetailRes, limitTimeSecond: Long) {
        val countdownTime = TimeUtils.formatDuration(limitTimeSecond)
        val text = "是否确认使用${data.workerInfoDto.username}师傅参与施工？\n" +
            "${countdownTime}后您未拒绝师傅，师傅将为您服务"

        view.text = SpannableHelper.buildColoredText(
            text,
            text.indexOf(countdownTime),
            text.indexOf(countdownTime) + countdownTime.length,
            findColor(R.color.color_FF3200)
        )
    }

    /**
     * Runs after dialing. It waits until the activity is resumed, then after 5000 ms sends a
     * refresh and shows the choose dialog, with its buttons wired to changeWorker and
     * chooseMaster.
     */
    private fun showChooseMasterDialog() {
        doOnResumed(true) {
            postDelayedLifecycleReplacing(this, 5000L) {
                EventKeys.refreshOrderData.send2(0L)
                SelectBossOrWorkerDialog(this).let {
                    it.title = "用工确认"
                    it.content = buildConfirmSpan()

                    it.setCancelText("换个师傅")
                    it.setConfirmText("选择师傅")

                    it.onCancel = {
                        bossViewModel.changeWorker(dockingOrderId)
                    }

                    it.onConfirm = {
                        bossViewModel.chooseMaster(ChoosingMasterReq(dockingOrderId))
                    }

                    it.show()
                }
            }
        }
    }

    /**
     * Shared success step: page statistics, a toast naming the chosen worker, then a refresh
     * event.
     */
    private fun chooseSuccess(userName: String) {
        (StatisticsChoosePeoplePageBean("对接订单详情")).uploadStatistics()

        ("您已成功选择${userName}为您服务").toast()

        EventKeys.refreshOrderData.send2(0L)
    }

    /**
     * Builds the same text as the static card subtitle: the first character of the username plus
     * 师傅, coloured where it sits in the question.
     */
    private fun buildConfirmSpan(): SpannableString {
        val workerName = StringBuilder()
            .append(dockingDetail?.workerInfoDto?.username?.let { safeSubstring(it, 0, 1) })
            .append("师傅")
            .toString()
        val content = "是否确认使用${workerName}参与施工？"

        return SpannableHelper.buildColoredText(
            content,
            content.indexOf(workerName),
            content.indexOf(workerName) + workerName.length,
            findColor(R.color.color_FF5300)
        )
    }

    /**
     * @param tag action of the clicked bottom button
     * @param view the clicked button, used as anchor of the more popup
     */
    private fun handleMoreAction(tag: String, view: View, data: ArrayList<BottomButtonRes>) {
        // Dispatches on the button tag, and unknown tags do nothing. Navigation tags open routed
        // pages with dockingOrderId; fee tags open an OrderCostDialog variant whose confirm sends
        // the request.
        when (tag) {
            "to_choosing_master" -> {
                (StatisticsClickChoosePeopleBean(getStatisticsTitle())).uploadStatistics()
                bossViewModel.chooseMaster(ChoosingMasterReq(dockingOrderId))
            }

            "to_cancel_employment" ->
                Router.fromContext(this).apply {
                    withPath("order/cancel_employment_by_boss/")
                    withParams { putString("dockingOrderId", dockingOrderId) }
                }.navigate()

            "to_adjust_price" ->
                bossViewModel.fetchAdjustmentPriceInfo(dockingOrderId)

            "to_done_acceptance" ->
                Router.fromContext(this).apply {
                    withPath("order/finished_acceptance_boss/")
                    withParams { putString("dockingOrderId", dockingOrderId) }
                }.navigate()

            "to_done_settlement" ->
                Router.fromContext(this).apply {
                    withPath("order/order_completion_settlement/")
                    withParams { putString("dockingOrderId", dockingOrderId) }
                }.navigate()

            "to_additional_fee" -> {
                // The type position is ignored because this dialog hides its type group; the
                // request carries type 2L.
                val dialog = OrderCostDialog.createExtra(this, "附加费")
                dialog.setConfirmListener { _, name, money ->
                    orderViewModel.addCompensationAttach(
                        1, AdditionalFeeReq(
                            dockingOrderId = dockingOrderId,
                            money = money,
                            type = 2L,
                            name = name
                        )
                    )
                }
                dialog.show()
            }

            "to_compensation" -> {
                // The chosen radio position becomes the request's first field, with request type
                // 3L.
                val dialog = OrderCostDialog.createCompensation(this, "赔偿费")
                dialog.setConfirmListener { type, name, money ->
                    orderViewModel.addCompensationAttach(
                        2, AdditionalFeeReq(type.toLong(), dockingOrderId, money, 3L, name)
                    )
                }
                dialog.show()
            }

            "to_pay_for_living" -> {
                (StatisticsCostBean(getStatisticsTitle())).uploadStatistics()
                // Only the amount is used; the name is fixed to "生活费" and the request type is 4L.
                val dialog = OrderCostDialog.createLive(this, "支付生活费")
                dialog.setConfirmListener { _, _, money ->
                    orderViewModel.getPayLivingExpenses(
                        PayLivingExpensesReq("", dockingOrderId, money, 4L, "生活费")
                    )
                }
                dialog.show()
            }

            "to_delete_docking_order" -> {
                orderViewModel.deleteDockingOrder(dockingOrderId)
            }

            "to_more" -> {
                // The popup lists the same button data and feeds the picked tag back into this
                // method, shown above the clicked view.
                val window = OrderDockingMorePopupWindow(this)
                window.setData(data)
                window.setOnActionSelected {
                    handleMoreAction(it, view, data)
                }
                window.showAbove(view)
            }

            "to_evaluation" -> {
                Router.fromContext(this).apply {
                    withPath("common_webview_page/")
                    // The evaluation page is a web view on evaluationUrl with the docking order id
                    // appended.
                    withParams { putString("url", UrlConfig.evaluationUrl + dockingOrderId) }
                }.navigate()
            }

            else -> {
            }
        }
    }

    private fun showTodoActions(data: OrderDockingTodoRes) {
        binding.orderPendingFirst.root.visibility = View.VISIBLE

        val pending = binding.orderPendingFirst
        pending.titleView.text = data.typeStr
        pending.subtitleView.text = data.detailShowStr

        when (data.outType) {
            "1" -> {
                // "1" and "5" both start payment: the settlement info request leads to the
                // completionSettlementInfo observer and on to the wallet page through payLauncher.
                pending.acceptButton.text = "立即支付"
                pending.acceptButton.setOnShakeLessClickListener {
                    dockingViewModel.getCompletionSettlementInfo(dockingOrderId)
                }

                pending.rejectButton.visibility = View.GONE
            }

            "2" -> {
                // "2" passes 2 and "3" passes 1 as the first argument, and reject and accept send
                // 0 and 1 through showConfirmDialog.
                pending.rejectButton.text = "拒绝"
                pending.rejectButton.setOnShakeLessClickListener {
                    showConfirmDialog(0L, data.detailShowStr) {
                        orderViewModel.confirmCompensationSurcharge(2, acceptanceId, it)
                    }
                }
                pending.acceptButton.text = "同意"
                pending.acceptButton.setOnShakeLessClickListener {
                    showConfirmDialog(1L, data.detailShowStr) {
                        orderViewModel.confirmCompensationSurcharge(2, acceptanceId, it)
                    }
                }
            }

            "3" -> {
                pending.rejectButton.text = "拒绝"
                pending.rejectButton.setOnShakeLessClickListener {
                    showConfirmDialog(0L, data.detailShowStr) {
                        orderViewModel.confirmCompensationSurcharge(1, acceptanceId, it)
                    }
                }
                pending.acceptButton.text = "同意"
                pending.acceptButton.setOnShakeLessClickListener {
                    showConfirmDialog(1L, data.detailShowStr) {
                        orderViewModel.confirmCompensationSurcharge(1, acceptanceId, it)
                    }
                }
            }

            "4" -> {
                pending.rejectButton.visibility = View.GONE
                pending.acceptButton.text = "完工验收"
                pending.acceptButton.setOnShakeLessClickListener {
                    todoLauncher.withPath("order/finished_acceptance_boss/")
                    todoLauncher.withParams { putString("dockingOrderId", dockingOrderId) }
                    todoLauncher.launch()
                }
            }

            "5" -> {
                pending.rejectButton.visibility = View.GONE
                pending.acceptButton.text = "立即支付"
                pending.acceptButton.setOnShakeLessClickListener {
                    dockingViewModel.getCompletionSettlementInfo(dockingOrderId)
                }
            }

            "6" -> {
                pending.rejectButton.visibility = View.GONE
                pending.acceptButton.text = "完工结算"
                pending.acceptButton.setOnShakeLessClickListener {
                    todoLauncher.withPath("order/order_completion_settlement/")
                    todoLauncher.withParams { putString("dockingOrderId", dockingOrderId) }
                    todoLauncher.launch()
                }
            }

            "7" -> {
                pending.rejectButton.visibility = View.GONE
                pending.acceptButton.text = "节点验收"
                pending.acceptButton.setOnShakeLessClickListener {
                    todoLauncher.withPath("order/node_acceptance_boss/")
                    todoLauncher.withParams { putString("dockingOrderId", dockingOrderId) }
                    todoLauncher.launch()
                }
            }

            "8" -> {
                pending.rejectButton.text = "拒绝"
                pending.rejectButton.setOnShakeLessClickListener {
                    showConfirmDialog(0L, data.detailShowStr) {
                        orderViewModel.confirmAdjustmentPrice(acceptanceId, it)
                    }
                }
                pending.acceptButton.text = "同意"
                pending.acceptButton.setOnShakeLessClickListener {
                    showConfirmDialog(1L, data.detailShowStr) {
                        orderViewModel.confirmAdjustmentPrice(acceptanceId, it)
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun isTranslucentStatusBar(): Boolean = true

    /**
     * Turns payDone into a refresh event; as a singleton object it holds no state.
     */
    private object ResetCacheObserver : Observer<Unit> {
        override fun onChanged(value: Unit) {
            EventKeys.refreshOrderData.send2(0L)
        }
    }

    // Counts the remaining pay time down by one second on every tick.
    private inner class CountdownObserver(
        private val pendingBinding: LayoutOrderPendingBinding,
        private var remaining: Long,
        private val res: OrderDockingDetailRes
    ) : Observer<Unit> {
        override fun onChanged(value: Unit) {
            remaining -= 1000L
            if (remaining > 0L) {
                showPayCountdownText(pendingBinding.subtitleView, res, remaining)
            } else {
                EventKeys.refreshOrderData.send2(0L)
            }
        }

    }

    private inner class ConnectWorkerClickHandler(val activity: OrderDockingByBossActivity) : (ConstraintLayout) -> Unit {
        override fun invoke(clicked: ConstraintLayout) {
            val res = activity.dockingViewModel.orderDockingDetail.value ?: return
            val bean = StatisticsConnectWorkerBean(
                getStatisticsTitle(),
                res.orderId,
                dockingOrderId,
                res.status.toString(),
                null,
                res.orderDto.outerPack.toString(),
                res.orderDto.isCertificate == 0L,
                res.orderDto.province,
                res.orderDto.city,
                res.orderDto.area,
                res.orderDto.constructionId,
                res.orderDto.professionId,
                res.orderDto.skillsName,
                res.orderDto.startTime,
                res.orderDto.endTime,
                res.totalClockIn,
                res.orderDto.number,
                res.orderDto.settlementType.toString()
            )
            bean.uploadStatistics()
            // The chat check is called only from the loginIfNeeded callback.
            NimManager.loginIfNeeded {
                detailViewModel.checkChatAuthority(res.orderId)
            }
        }
    }

    private class LongCallbackAction(private val id: Long, private val callback: (Long) -> Unit) : () -> Unit {
        override fun invoke() {
            callback(id)
        }
    }

    private object ClearCacheActionR : () -> Unit {
        override fun invoke() {
            EventKeys.refreshMainUnreadCount.send2(0L)
            EventKeys.refreshOrderData.send2(0L)
        }
    }

    private object ClearCacheActionS : () -> Unit {
        override fun invoke() {
            EventKeys.refreshMainUnreadCount.send2(0L)
            EventKeys.refreshOrderData.send2(0L)
        }
    }

    /**
     * Needs a loaded detail, or the hint is dropped. An empty msg gives a generic title with the
     * question as content; a non-empty msg becomes the content and the question moves to the
     * title.
     */
    private inner class AssignWorkerObserver(val activity: OrderDockingByBossActivity) : Observer<String> {
        override fun onChanged(msg: String) {
            val res = dockingDetail ?: return
            SimpleTwoBtnDialog.create(activity).also { dialog ->
                dialog.title = if (msg.isEmpty()) "提示" else "确认选择${res.workerInfoDto.username}师傅为您服务？"
                dialog.content = if (msg.isEmpty()) "确认选择${res.workerInfoDto.username}师傅为您服务？" else msg
                dialog.titleSize = SizeUtils.scalePx(18f)
                dialog.contentSize = SizeUtils.scalePx(16f)
                dialog.onConfirm = {
                    // The choose request is sent only on confirm, using dockingOrderId and the
                    // worker's username.
                    activity.bossViewModel.chooseMasterByWorker(activity.dockingOrderId, res.workerInfoDto.username)
                }
            }.show()
        }
    }

}
