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
import com.mj.nim.utils.UnreadBadgeHelper
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.business.order.OrderDockingMorePopupWindow
import com.mj.workerunion.business.order.OrderPriceAdjustmentDialog
import com.mj.workerunion.business.order.adapter.ProfessionSkillAdapter
import com.mj.workerunion.business.order.data.DockingOrderBean
import com.mj.workerunion.business.order.data.DockingOrderStatusByBoss
import com.mj.workerunion.business.order.data.OrderStatusByBoss
import com.mj.workerunion.business.order.data.req.AdditionalFeeReq
import com.mj.workerunion.business.order.data.req.ChoosingMasterReq
import com.mj.workerunion.business.order.data.req.CreateTeamReq
import com.mj.workerunion.business.order.data.req.PayLivingExpensesReq
import com.mj.workerunion.business.order.data.res.BottomButtonRes
import com.mj.workerunion.business.order.data.res.OrderDockingDetailRes
import com.mj.workerunion.business.order.data.res.OrderDockingTodoRes
import com.mj.workerunion.business.order.data.res.OrderDockingWorkerInfoRes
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
import com.mj.workerunion.statistics.StatisticsConcatServiceBean
import com.mj.workerunion.statistics.StatisticsCostBean
import analytics.core.event.BondEvents
import stat.sdk.core.api.upload.getStatisticsTitle
import stat.sdk.core.api.upload.uploadStatistics

class OrderDockingByBossActivity : TitleAndLoadingActivity() {

    private var dockingDetail: OrderDockingDetailRes? = null

    private val binding by lazyNone { ActOrderDockingByBossBinding.inflate(layoutInflater) }

    private val dockingViewModel by ViewModelDelegate(OrderDockingByBoosVM::class) { this }

    private val detailViewModel by ViewModelDelegate(ChatViewModel::class) { this }

    private val orderViewModel by ViewModelDelegate(DockingOrderOperationVM::class) { this }

    private val bossViewModel by ViewModelDelegate(OrderOperationVM::class) { this }

    private val userTypeAdapter = ProfessionSkillAdapter()

    private val workerViewModel by ViewModelDelegate(WorkerHisVM::class) { this }

    override val contentBinding: ViewBinding
        get() = binding

    /**
     * When the extra is absent, "-1" is used as the id for every request on this page.
     */
    @BindExtra("dockingOrderId")
    private val dockingOrderId: String = "-1"

    @BindExtra("outType")
    private val outType: Long = -1L

    @BindExtra("acceptanceId")
    private val acceptanceId: String = "-1"

    private val loadingDialog by lazyNone {
        ProgressLoadingStateDialog.create(this)
    }

    private val refreshObserver = Observer<Long> {
        dockingViewModel.loadDetail(dockingOrderId)
    }

    private val payLauncher = PaymentLauncher.create(this) {
        ("支付成功").toast()
        dockingViewModel.loadDetail(dockingOrderId)
    }

    // Pages opened from the pending todo card; on return the card is hidden and data refreshed
    private val todoLauncher = registerResult {
        binding.includeOrderPending.root.visibility = View.GONE
        EventKeys.refreshMainUnreadCount.post(0L)
        EventKeys.refreshOrderData.post(0L)
    }

    override fun observeViewModels() {
        loadingDialog.observeState(this, orderViewModel.loadingState)
        loadingDialog.observeState(this, bossViewModel.loadingState)
        loadingDialog.observeState(this, dockingViewModel.loadingState)
        loadingDialog.observeState(this, detailViewModel.loadingState)
        loadingDialog.observeState(this, orderViewModel.loadingState)

        detailViewModel.createTeamData.observe(this) { team ->
            UnreadBadgeHelper.updateUnreadBadge(team.tid, binding.stvMessageCount, true)

            Router.fromContext(this).apply {
                path("nim/team_message/")
                extras {
                    putString("tid", team.tid)
                    putString("orderId", dockingDetail?.orderId)
                    putString("shareId", dockingDetail?.shareId)
                    putString("workerId", dockingDetail?.workerId)
                    putString("demandId", dockingDetail?.orderDto?.userId)
                }
            }.navigate()
        }
        detailViewModel.errorData.observe(this) { NetBusinessErrorHandler.handleError(this, it) }
        // When the chat team is missing, it is created with the same fields as a tap on
        // clConnectBoss. Nothing is sent unless the user id, order id and worker id are all
        // present. A missing shareId becomes "".
        detailViewModel.needCreateTeamData.observe(this) {
            val userId = dockingDetail?.orderDto?.userId
            val orderId = dockingDetail?.orderId
            val workerId = dockingDetail?.workerId
            val shareId = dockingDetail?.shareId ?: ""

            if (userId != null && orderId != null && workerId != null) {
                detailViewModel.createTeam(CreateTeamReq(userId, orderId, workerId, shareId))
            }
        }

        // Retrying from the loading state reloads the same docking order.
        bindLoadingState(dockingViewModel) {
            dockingViewModel.loadDetail(dockingOrderId)
        }
        dockingViewModel.loadDetail(dockingOrderId)

        dockingViewModel.detailData.observe(this) {
            this.dockingDetail = it
            // Each detail load clears the per-second countdown observers before rebinding, because
            // bindDetail registers a fresh one for a running countdown. Without this, every
            // refresh would stack another observer and the remaining time would drop by 1000
            // several times per tick.
            AppForegroundMonitor.secondTicker.removeObservers(this)
            bindDetail(it)
        }

        bossViewModel.rejectWorkerData.observe(this) {
            ("您已拒绝${dockingViewModel.detailData.value?.workerInfoDto?.username}师傅为您服务").toast()
            EventKeys.refreshOrderData.post(0L)
        }

        bossViewModel.operationDoneData.observe(this, Observer {
            EventKeys.refreshOrderData.post(0L)
        })

        bossViewModel.chooseErrorData.observe(this) {
            // Only error code 28888 is routed to the business error handler. Any other choose
            // error just triggers an order refresh.
            if (it.code == 28888) {
                NetErrorHandler.handleBusinessError(this, it)
            } else {
                EventKeys.refreshOrderData.post(0L)
            }
        }

        orderViewModel.userPhoneData.observe(this) { phone ->
            CallPhoneDialog(
                this,
                phone.midMobile,
                "立即联系工人（此号码不可回拨）",
                confirmText = "立即呼叫",
                onConfirm = {
                    val intent = Intent()
                    intent.toDial(phone.midMobile)
                    safetyStartActivity(intent)
                    if (dockingDetail?.systemRecommendFlag == true) {
                        // Only system-recommended orders still waiting for docking ask the boss to
                        // confirm the worker after the call. Other orders just dial.
                        if (dockingDetail?.status == DockingOrderStatusByBoss.WAIT_DOCKING.status) {
                            showChooseMasterDialog()
                        }
                    }
                }
            ).show()
        }

        orderViewModel.completionSettlementData.observe(this) {
            OrderSettlementHelper.handlePayment(it, this, payLauncher)
        }

        orderViewModel.additionalFeeTypeData.observe(this) {
            when (it) {
                1 -> ("已向工人:${dockingDetail?.workerInfoDto?.username ?: ""}发起附加费确认").toast()
                else -> ("已向工人:${dockingDetail?.workerInfoDto?.username ?: ""}发起赔偿金确认").toast()
            }

            dockingViewModel.loadDetail(dockingOrderId)
        }

        orderViewModel.todoHandledData.observe(this) {
            (it).toast()

            EventKeys.refreshMainUnreadCount.post(0L)
            EventKeys.refreshOrderData.post(0L)

            binding.includeOrderPending.root.visibility = View.GONE
        }

        bossViewModel.chooseSuccessData.observe(this) {
            if (dockingViewModel.detailData.value?.isAutoPublish == true) {
                chooseSuccess(it)
            } else {
                chooseSuccess(it)
            }
        }

        if (outType != -1L) {
            dockingViewModel.loadTodo(outType, dockingOrderId, acceptanceId)
        }

        // Any refreshOrderData post, including those from this page's own countdowns and actions,
        // reloads the detail.
        EventKeys.refreshOrderData.asLiveData().observe(this, refreshObserver)

        orderViewModel.deleteResultData.observe(this) {
            // The shared refresh observer is detached before posting, so this page does not reload
            // the deleted order while other listeners of refreshOrderData still refresh. It is
            // kept as a field so that this exact instance can be removed.
            EventKeys.refreshOrderData.removeObserver(refreshObserver)
            EventKeys.refreshOrderData.post(0L)
            finish()
        }

        EventKeys.refreshMainUnreadCount.asLiveData().observe(this) {
            binding.includeOrderPending.root.visibility = View.GONE
        }

        dockingViewModel.todoData.observe(this) {
            // A null or empty outType means there is nothing pending, so the card is hidden.
            if (it.outType.isNullOrEmpty()) {
                binding.includeOrderPending.root.visibility = View.GONE
            } else {
                showTodoActions(it)
            }
        }

        orderViewModel.confirmFeeData.observe(this) {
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

            EventKeys.refreshMainUnreadCount.post(0L)
            EventKeys.refreshOrderData.post(0L)

            binding.includeOrderPending.root.visibility = View.GONE
        }

        bindRefreshStatus(workerViewModel.refreshStatus, binding.smartRl)

        bindLoadMoreStatus(workerViewModel.loadMoreStatus, binding.smartRl)

        workerViewModel.likeData.observe(this) {
            // The like count shown on screen is incremented in place instead of reloading the
            // worker info.
            binding.includeUserInfo.likeNumber.text =
                (binding.includeUserInfo.likeNumber.text.parseLongSafe() + 1L).toString()
        }

        dockingViewModel.tipDialogData.observe(this) {
            SimpleTwoBtnDialog
                .create(this)
                .apply {
                    // The tip can only be dismissed through its buttons, not by tapping outside or
                    // pressing back.
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)

                    content = it
                    cancelText = ""
                    onConfirm = { }
                }
                .show()
        }

        dockingViewModel.settlementInfoData.observe(this) { info ->
            OrderSettlementHelper.dispatchSettlement(this, info, { }) {
                // The settlement payment goes through payLauncher, so a successful payment shows
                // the toast and reloads the detail. The settlement id is sent as payOrderNo.
                val launcher = payLauncher
                val intent = Router.fromContext(this).apply {
                    path("wallet_and_pay/")
                    extras {
                        putString("payOrderNo", info.orderCompletionSettlementRes.id)
                        putInt("fromType", 3)
                        putString("title", "完工结算")
                    }
                }.buildIntent()
                launcher.withIntent(intent)
                launcher.launch()
            }
        }

        bossViewModel.priceAdjustmentData.observe(this) {
            OrderPriceAdjustmentDialog(this).showAdjustment(dockingOrderId, it) { req ->
                bossViewModel.adjustPrice(req)
            }
        }

        bossViewModel.adjustPriceResultData.observe(this) {
            uploadStatistics(StatisticsClickAmendConnectOrderBean(getStatisticsTitle()))

            // 修改完成，刷新订单数据
            EventKeys.refreshOrderData.post(0L)
            (it).toast()
        }

        bossViewModel.assignWorkerData.observe(this, Observer {
            dockingViewModel.loadDetail(dockingOrderId)
        })

        bossViewModel.tipData.observe(this) {
            SimpleTwoBtnDialog.create(this).apply {
                content = it
                cancelText = ""
            }.show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        setTitleBar(commonActionBar)

        commonActionBar.leftView.setImageResource(2131165726)
        commonActionBar.setBackgroundResource(2131165664)
        commonActionBar.visibility = View.VISIBLE

        commonActionBar.setTitleText("对接订单详情", findColor(2131034220))
        commonActionBar.setRightText("联系客服", findColor(2131034220))
        commonActionBar.setOnRightClick {
            // 统计
            uploadStatistics(StatisticsConcatServiceBean(getStatisticsTitle()))

            ContactWeChatCustomerDialog(
                this@OrderDockingByBossActivity,
                ContactWeChatCustomerDialog.Scene.DOCKING_ORDER_BOSS
            ).show()
        }

        binding.includeUserInfo.userTypeRv.setBackgroundResource(2131165677)
        binding.includeUserInfo.userTypeRv.adapter = userTypeAdapter
        binding.includeUserInfo.userTypeRv.layoutManager = LinearLayoutManager(this)

        binding.orderBottomButtonView.setListener { tag, v, i ->
            handleMoreAction(tag, v, i)
        }

        binding.clConnectBoss.setOnShakeLessClickListener {
            val userId = dockingDetail?.orderDto?.userId
            val orderId = dockingDetail?.orderId
            val workerId = dockingDetail?.workerId
            val shareId = dockingDetail?.shareId ?: ""

            if (userId != null && orderId != null && workerId != null) {
                detailViewModel.createTeam(CreateTeamReq(userId, orderId, workerId, shareId))
            }
        }

        binding.includeUserInfo.sllCallWorker.setOnShakeLessClickListener {
            uploadStatistics(BondEvents.clickBond())
            orderViewModel.requestWorkerPhone(dockingOrderId)
        }

        binding.includeOrderEmploymentConfirmation.stvCostRefuse.setOnShakeLessClickListener {
            bossViewModel.changeWorker(dockingOrderId)
        }
        binding.includeOrderEmploymentConfirmation.stvCostAgree.setOnShakeLessClickListener {
            bossViewModel.chooseMaster(ChoosingMasterReq(dockingOrderId))
        }
    }

    private fun bindDetail(data: OrderDockingDetailRes) {
        UnreadBadgeHelper.updateUnreadBadge(data.tid, binding.stvMessageCount, false)

        // The chat entry is shown only when IM is displayed for this user, the order is editable,
        // and the status is neither cancelled nor completed.
        binding.clConnectBoss.isGone = if (UserInfo.isImDisplayed
            && data.editInfo
            && data.status != DockingOrderStatusByBoss.CANCEL.status
            && data.status != DockingOrderStatusByBoss.COMPLETED.status
        ) {
            false
        } else {
            true
        }

        // The remind card and its click target are rebuilt on every load, so the navigation uses
        // the current detail's orderId.
        if (data.waitingTodoCount > 0) {
            binding.includeRemind.root.visibility = View.VISIBLE
            binding.includeRemind.tvConfirmedNumber.text = "待确认信息${data.waitingTodoCount}条"

            binding.includeRemind.tvToConfirm.setOnShakeLessClickListener {
                uploadStatistics(StatisticsClickScheduleBean(getStatisticsTitle()))
                Router.fromContext(this).apply {
                    path("order/wait_confirm_docking_boss/")
                    extras {
                        putString("dockingOrderId", dockingOrderId)
                        putString("orderId", data.orderId)
                    }
                }.navigate()
            }
        } else {
            binding.includeRemind.root.visibility = View.GONE
        }

        binding.tvStatusText.text = data.statusName

        // The copy link covers from "复制" to the end of the text. For example, with id 123 the text
        // is "对接单号 123 | 复制" and only the last two characters are clickable.
        val orderNumberText = SpannableStringBuilder("对接单号 $dockingOrderId | 复制")
        orderNumberText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ClipboardUtils.copyText(dockingOrderId)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = findColor(2131034220)
                ds.isUnderlineText = false
            }
        }, orderNumberText.indexOf("复制"), orderNumberText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvOrderNumber.text = orderNumberText
        // LinkMovementMethod is required for the ClickableSpan to receive taps. Without it the
        // copy link does nothing.
        binding.tvOrderNumber.movementMethod = LinkMovementMethod.getInstance()

        // Visible only while the order is waiting for docking or communicating. The bottom price
        // views below follow the same rule.
        binding.includeUserInfo.statisticsGroup.isGone =
            data.status != DockingOrderStatusByBoss.WAIT_DOCKING.status && data.status != DockingOrderStatusByBoss.COMMUNICATING.status

        // The worker history list, with refresh and load-more wired to workerViewModel, is shown
        // only for the WAIT_PAY or COMMUNICATING status values. Every other status shows the
        // docking detail fragment.
        if (data.status != OrderStatusByBoss.WAIT_PAY.status && data.status != DockingOrderStatusByBoss.COMMUNICATING.status) {
            showFragment(
                DockingOrderDetailFragment.newInstance(acceptanceId, dockingOrderId),
                R.id.content_layout
            )

            binding.smartRl.G(false)
            binding.smartRl.H(false)
        } else {
            showFragment(
                BossDockingHistoryFragment.newInstance(data.workerId),
                R.id.content_layout
            )
            binding.smartRl.K {
                workerViewModel.loadList(PageLoadType.REFRESH)
            }

            binding.smartRl.J {
                workerViewModel.loadList(PageLoadType.LOAD_MORE)
            }

            binding.smartRl.G(true)
            binding.smartRl.H(true)
        }

        userTypeAdapter.setNewData(data.professionSkillList)

        bindWorkerInfo(data.workerInfoDto, data.status, data.workerId)

        val bottomButton = BottomButtonBuilder.build(
            DockingOrderBean(
                1,
                data.status,
                data.editInfo,
                data.isEvaluateByBoss
            )
        )
        binding.orderBottomButtonView.setData(bottomButton)
        // The bottom bar is hidden when the builder returns null or an empty list.
        binding.orderBottomButtonView.isGone = bottomButton.isNullOrEmpty()

        binding.stvSettlement.isVisible = data.status == DockingOrderStatusByBoss.WAIT_SETTLEMENT.status

        binding.tvBottomPrice.isGone =
            data.status != DockingOrderStatusByBoss.WAIT_DOCKING.status && data.status != DockingOrderStatusByBoss.COMMUNICATING.status
        binding.tvBottomTotalPrice.isGone =
            data.status != DockingOrderStatusByBoss.WAIT_DOCKING.status && data.status != DockingOrderStatusByBoss.COMMUNICATING.status
        // The price text is written only while it is visible. A hidden view keeps its previous
        // text.
        if (binding.tvBottomPrice.isVisible) {
            binding.tvBottomPrice.text = "¥${data.receivableMoney}"
        }

        // These branches overwrite the copyable order-number text set above. For settlement,
        // cancel and a running auto-recommend countdown, tvOrderNumber shows a message instead of
        // the order id.
        when (data.status) {
            DockingOrderStatusByBoss.WAIT_SETTLEMENT.status -> {
                binding.tvOrderNumber.text = "该笔订单您已验收通过，请立即点击下方【完工结算】进行尾款支付"
            }

            DockingOrderStatusByBoss.CANCEL.status -> {
                binding.tvOrderNumber.text = data.reason
            }

            DockingOrderStatusByBoss.NOT_STARTED.status -> {
                // The countdown runs only for system-recommended orders with a positive limitTime.
                // A non-positive limit leaves the status text as set above.
                if (data.systemRecommendFlag && data.limitTime.parseLongSafe() > 0) {
                    var limitTime = data.limitTime.parseLongSafe()

                    showAutoRecommendText(data, limitTime)

                    // Counts down once per tick, then asks for a refresh when the time is up
                    AppForegroundMonitor.secondTicker.observe(this) {
                        // limitTime is captured and shared by every tick of this observer. Each
                        // tick subtracts 1000. For example, 3000 shows 2000, then 1000, then posts
                        // a refresh at 0. The observer stays registered until the reloaded detail
                        // reaches the removeObservers call in observeViewModels.
                        limitTime -= 1000

                        if (limitTime > 0) {
                            showAutoRecommendText(data, limitTime)
                        } else {
                            EventKeys.refreshOrderData.post(0L)
                        }
                    }
                }
            }

            else -> {}
        }

        binding.stvSettlement.setOnShakeLessClickListener {
            Router.fromContext(this).apply {
                path("order/order_completion_settlement/")
                extras { putString("dockingOrderId", dockingOrderId) }
            }.navigate()
        }

        binding.includeUserInfo.imSystemRecommendation.isVisible = data.systemRecommendFlag

        if (binding.includeUserInfo.imSystemRecommendation.isVisible) {
            binding.includeUserInfo.imSystemRecommendation.setImageResource(2131165447)
        }

        binding.includeUserInfo.sllCallWorker.isVisible = data.outBoundShow

        // The employment card is visible only for system-recommended orders waiting for docking
        // that also have connectFlag. The inner visibility check below is therefore the same as
        // connectFlag.
        binding.includeOrderEmploymentConfirmation.root.isVisible =
            data.status == DockingOrderStatusByBoss.WAIT_DOCKING.status && data.systemRecommendFlag && data.connectFlag
        if (data.status == DockingOrderStatusByBoss.WAIT_DOCKING.status && data.systemRecommendFlag) {
            if (data.connectFlag) {
                // This overrides the recommendation image set above whenever connectFlag is set.
                binding.includeUserInfo.imSystemRecommendation.setImageResource(2131165327)
            }

            if (binding.includeOrderEmploymentConfirmation.root.isVisible) {
                val confirmation = binding.includeOrderEmploymentConfirmation
                confirmation.root.visibility = View.VISIBLE

                confirmation.tvCostTitle.text = "用工确认"

                var countdownSecond = data.limitTime.parseLongSafe()

                // A positive limit shows a live countdown. Otherwise a static question with the
                // shortened worker name is shown.
                if (countdownSecond > 0) {
                    showPayCountdownText(confirmation.tvCostContent, data, countdownSecond)

                    AppForegroundMonitor.secondTicker.observe(this) {
                        // Same countdown scheme as the auto-recommend text. It decrements by 1000
                        // per tick and, once the time reaches zero, asks for a reload through
                        // refreshOrderData. The refresh observer then reloads the detail, which
                        // clears this ticker observer.
                        countdownSecond -= 1000

                        if (countdownSecond > 0) {
                            showPayCountdownText(confirmation.tvCostContent, data, countdownSecond)
                        } else {
                            EventKeys.refreshOrderData.post(0L)
                        }
                    }
                } else {
                    // Only the first character of the username is shown, for example "张三" gives
                    // "张师傅". The countdown text in showPayCountdownText uses the full name
                    // instead.
                    val workMate = "${data.workerInfoDto.username.safeSubstring(0, 1)}师傅"
                    val content = "是否确认使用${workMate}参与施工？"

                    // The colored range is found by indexOf on the same string the name was
                    // inserted into, so it always matches the inserted name.
                    confirmation.tvCostContent.text = SpannableHelper.colorSpan(
                        content,
                        content.indexOf(workMate),
                        content.indexOf(workMate) + workMate.length,
                        findColor(2131034212)
                    )
                }

                confirmation.stvCostRefuse.text = "换个师傅"
                confirmation.stvCostAgree.text = "选择师傅"
            }
        }
    }

    private fun bindWorkerInfo(userInfo: OrderDockingWorkerInfoRes, status: Long, workerId: String?) {
        binding.includeUserInfo.ivAvatar.loadUrl(userInfo.icon, 2131165515)

        binding.includeUserInfo.ivAvatar.setOnShakeLessClickListener {
            Router.fromContext(this).apply {
                path("user/user_home_page/")
                extras {
                    putString("workerId", workerId)
                    putLong("dockingOrderStatus", dockingDetail?.status ?: -1L)
                }
            }.navigate()
        }

        binding.includeUserInfo.tvUserName.text = userInfo.username
        // The deposit label is hidden only when bondState is exactly 0.
        binding.includeUserInfo.tvSecurityDeposit.isGone = userInfo.bondState == 0L

        binding.includeUserInfo.tvUserAddressDistance.text =
            "${userInfo.gender}|${userInfo.age}岁|工龄${userInfo.workingYear}年"

        binding.includeUserInfo.tvUserAddress.visibility = View.GONE
        binding.includeUserInfo.likeNumber.text = userInfo.fabulousNum
        binding.includeUserInfo.serviceNumber.text = userInfo.serverNum
    }

    private fun showAutoRecommendText(data: OrderDockingDetailRes, limitTimeSecond: Long) {
        val countdownTime = TimeUtils.formatCountdown(limitTimeSecond)
        val text = "您未取消${data.workerInfoDto.username}师傅的对接需求，系统已为您自动对接师傅，" +
            "${countdownTime}内取消，无需支付违约金"

        binding.tvOrderNumber.text = SpannableHelper.colorSpan(
            text,
            text.indexOf(countdownTime),
            text.indexOf(countdownTime) + countdownTime.length,
            findColor(2131034210)
        )
    }

    /**
     * An acceptance of 1 produces the "同意" wording, and any other value produces "拒绝". The same
     * value is handed to onConfirm unchanged. For example, (0, "x") shows "确定拒绝x?" and passes 0.
     */
    private fun showConfirmDialog(acceptance: Long, content: String, onConfirm: (Long) -> Unit) {
        val dialog = SimpleTwoBtnDialog(this)
        dialog.setContent("确定${if (acceptance == 1L) "同意" else "拒绝"}${content}?")
        dialog.setOnConfirm { onConfirm(acceptance) }
        dialog.show()
    }

    private fun showPayCountdownText(view: TextView, data: OrderDockingDetailRes, limitTimeSecond: Long) {
        val countdownTime = TimeUtils.formatCountdown(limitTimeSecond)
        val text = "是否确认使用${data.workerInfoDto.username}师傅参与施工？\n" +
            "${countdownTime}后您未拒绝师傅，师傅将为您服务"

        view.text = SpannableHelper.colorSpan(
            text,
            text.indexOf(countdownTime),
            text.indexOf(countdownTime) + countdownTime.length,
            findColor(2131034185)
        )
    }

    private fun showChooseMasterDialog() {
        // The dialog is deferred until the activity is resumed, which is after the user comes back
        // from the dialer. It is then delayed a further 5000 ms.
        doOnResumed(true) {
            postDelayedLifecycleReplacing(this, 5000L) {
                // The refresh is posted before the dialog is shown, so the page reloads underneath
                // the dialog.
                EventKeys.refreshOrderData.post(0L)
                SelectBossOrWorkerDialog(this).let {
                    it.setTitleText("用工确认")
                    it.setContent(buildConfirmSpan())

                    // Cancel changes the worker and confirm chooses them, the same actions as the
                    // employment card buttons in initView.
                    it.setCancelText("换个师傅")
                    it.setConfirmText("选择师傅")

                    it.setOnCancel {
                        bossViewModel.changeWorker(dockingOrderId)
                    }

                    it.setOnConfirm {
                        bossViewModel.chooseMaster(ChoosingMasterReq(dockingOrderId))
                    }

                    it.show()
                }
            }
        }
    }

    private fun chooseSuccess(userName: String) {
        uploadStatistics(StatisticsChoosePeoplePageBean("对接订单详情"))

        ("您已成功选择${userName}为您服务").toast()

        EventKeys.refreshOrderData.post(0L)
    }

    private fun buildConfirmSpan(): SpannableString {
        // StringBuilder.append(null) appends the text "null". If the detail or username is
        // missing, the name becomes "null师傅". Otherwise only the first character of the username
        // is used, for example "张三" gives "张师傅".
        val workerName = StringBuilder()
            .append(dockingDetail?.workerInfoDto?.username?.safeSubstring(0, 1))
            .append("师傅")
            .toString()
        val content = "是否确认使用${workerName}参与施工？"

        return SpannableHelper.colorSpan(
            content,
            content.indexOf(workerName),
            content.indexOf(workerName) + workerName.length,
            findColor(2131034188)
        )
    }

    /**
     * @param tag action of the clicked bottom button
     * @param view the clicked button, used as anchor of the more popup
     */
    private fun handleMoreAction(tag: String, view: View, data: ArrayList<BottomButtonRes>) {
        // Handles every bottom-button tag. "to_more" opens a popup whose selections re-enter this
        // method with the same view and list. Unknown tags are ignored.
        when (tag) {
            "to_choosing_master" -> {
                uploadStatistics(StatisticsClickChoosePeopleBean(getStatisticsTitle()))
                bossViewModel.chooseMaster(ChoosingMasterReq(dockingOrderId))
            }

            "to_cancel_employment" ->
                Router.fromContext(this).apply {
                    path("order/cancel_employment_by_boss/")
                    extras { putString("dockingOrderId", dockingOrderId) }
                }.navigate()

            "to_adjust_price" ->
                bossViewModel.loadPriceAdjustment(dockingOrderId)

            "to_done_acceptance" ->
                Router.fromContext(this).apply {
                    path("order/finished_acceptance_boss/")
                    extras { putString("dockingOrderId", dockingOrderId) }
                }.navigate()

            "to_done_settlement" ->
                Router.fromContext(this).apply {
                    path("order/order_completion_settlement/")
                    extras { putString("dockingOrderId", dockingOrderId) }
                }.navigate()

            "to_additional_fee" -> {
                val dialog = OrderCostDialog.createAdditionalFee(this, "附加费")
                // addFee type 1 is the additional fee, matching the additionalFeeTypeData
                // observer, which toasts 附加费 for 1.
                dialog.setOnConfirm { _, name, money ->
                    orderViewModel.addFee(
                        1, AdditionalFeeReq(
                            businessId = dockingOrderId,
                            price = money,
                            category = 2L,
                            name = name
                        )
                    )
                }
                dialog.show()
            }

            "to_compensation" -> {
                val dialog = OrderCostDialog.createCompensation(this, "赔偿费")
                // addFee type 2 is compensation, which the additionalFeeTypeData observer reports
                // with the 赔偿金 toast.
                dialog.setOnConfirm { type, name, money ->
                    orderViewModel.addFee(
                        2, AdditionalFeeReq(type.toLong(), dockingOrderId, money, 3L, name)
                    )
                }
                dialog.show()
            }

            "to_pay_for_living" -> {
                uploadStatistics(StatisticsCostBean(getStatisticsTitle()))
                val dialog = OrderCostDialog.createLivingExpenses(this, "支付生活费")
                dialog.setOnConfirm { _, _, money ->
                    orderViewModel.payLivingExpenses(
                        PayLivingExpensesReq("", dockingOrderId, money, 4L, "生活费")
                    )
                }
                dialog.show()
            }

            "to_delete_docking_order" -> {
                orderViewModel.deleteDockingOrder(dockingOrderId)
            }

            "to_more" -> {
                val window = OrderDockingMorePopupWindow(this)
                window.setData(data)
                window.setOnActionSelected {
                    handleMoreAction(it, view, data)
                }
                window.showAbove(view)
            }

            "to_evaluation" -> {
                Router.fromContext(this).apply {
                    path("common_webview_page/")
                    // The order id is appended directly to the evaluation URL.
                    extras { putString("url", UrlConfig.evaluationUrl + dockingOrderId) }
                }.navigate()
            }

            else -> {
            }
        }
    }

    private fun showTodoActions(data: OrderDockingTodoRes) {
        binding.includeOrderPending.root.visibility = View.VISIBLE

        val pending = binding.includeOrderPending
        pending.tvCostTitle.text = data.typeStr
        pending.tvCostContent.text = data.detailShowStr

        when (data.outType) {
            "1" -> {
                pending.stvCostAgree.text = "立即支付"
                pending.stvCostAgree.setOnShakeLessClickListener {
                    dockingViewModel.pay(dockingOrderId)
                }

                pending.stvCostRefuse.visibility = View.GONE
            }

            "2" -> {
                pending.stvCostRefuse.text = "拒绝"
                pending.stvCostRefuse.setOnShakeLessClickListener {
                    showConfirmDialog(0L, data.detailShowStr) {
                        orderViewModel.confirmFee(2, acceptanceId, it)
                    }
                }
                pending.stvCostAgree.text = "同意"
                pending.stvCostAgree.setOnShakeLessClickListener {
                    showConfirmDialog(1L, data.detailShowStr) {
                        orderViewModel.confirmFee(2, acceptanceId, it)
                    }
                }
            }

            "3" -> {
                pending.stvCostRefuse.text = "拒绝"
                pending.stvCostRefuse.setOnShakeLessClickListener {
                    showConfirmDialog(0L, data.detailShowStr) {
                        orderViewModel.confirmFee(1, acceptanceId, it)
                    }
                }
                pending.stvCostAgree.text = "同意"
                pending.stvCostAgree.setOnShakeLessClickListener {
                    showConfirmDialog(1L, data.detailShowStr) {
                        orderViewModel.confirmFee(1, acceptanceId, it)
                    }
                }
            }

            "4" -> {
                pending.stvCostRefuse.visibility = View.GONE
                pending.stvCostAgree.text = "完工验收"
                pending.stvCostAgree.setOnShakeLessClickListener {
                    todoLauncher.path("order/finished_acceptance_boss/")
                    todoLauncher.extras { putString("dockingOrderId", dockingOrderId) }
                    todoLauncher.launch()
                }
            }

            "5" -> {
                pending.stvCostRefuse.visibility = View.GONE
                pending.stvCostAgree.text = "立即支付"
                pending.stvCostAgree.setOnShakeLessClickListener {
                    dockingViewModel.pay(dockingOrderId)
                }
            }

            "6" -> {
                pending.stvCostRefuse.visibility = View.GONE
                pending.stvCostAgree.text = "完工结算"
                pending.stvCostAgree.setOnShakeLessClickListener {
                    todoLauncher.path("order/order_completion_settlement/")
                    todoLauncher.extras { putString("dockingOrderId", dockingOrderId) }
                    todoLauncher.launch()
                }
            }

            "7" -> {
                pending.stvCostRefuse.visibility = View.GONE
                pending.stvCostAgree.text = "节点验收"
                pending.stvCostAgree.setOnShakeLessClickListener {
                    todoLauncher.path("order/node_acceptance_boss/")
                    todoLauncher.extras { putString("dockingOrderId", dockingOrderId) }
                    todoLauncher.launch()
                }
            }

            "8" -> {
                pending.stvCostRefuse.text = "拒绝"
                pending.stvCostRefuse.setOnShakeLessClickListener {
                    showConfirmDialog(0L, data.detailShowStr) {
                        orderViewModel.handleTodo(data.detailShowStr, it)
                    }
                }
                pending.stvCostAgree.text = "同意"
                pending.stvCostAgree.setOnShakeLessClickListener {
                    showConfirmDialog(1L, data.detailShowStr) {
                        orderViewModel.handleTodo(data.detailShowStr, it)
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun isTranslucentStatusBar(): Boolean = true

}
