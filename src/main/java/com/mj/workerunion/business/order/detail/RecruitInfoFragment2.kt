/*
 * Shows the recruit (docking) records of one order as a list and turns each row button into a
 * navigation, a dialog or a view-model request. initData wires row clicks to the view models, and
 * initView observes their LiveData results to show toasts, dialogs and chat or payment screens.
 * recruitOrder holds the last row whose button was tapped, so the observers act on that row. Most
 * successful changes end by sending EventKeys.refreshOrderData or refetching the order detail on
 * the activity-level view model.
 */
package com.mj.workerunion.business.order.detail

import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.CallPhoneDialog
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.SpannableHelper
import com.mj.common.utils.doOnResumed
import com.mj.common.utils.findColor
import com.mj.common.utils.postDelayedLifecycleReplacing
import com.mj.common.utils.safeSubstring
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.common.utils.safetyStartActivity
import com.mj.common.utils.toDial
import com.mj.nim.NimManager
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.business.order.OrderPriceAdjustmentDialog
import com.mj.workerunion.business.order.adapter.RecruitInfoAdapter
import com.mj.workerunion.business.order.data.DockingOrderStatusByBoss
import com.mj.workerunion.business.order.data.req.AdditionalFeeReq
import com.mj.workerunion.business.order.data.req.ChoosingMasterReq
import com.mj.workerunion.business.order.data.req.CreateTeamReq
import com.mj.workerunion.business.order.data.req.PayLivingExpensesReq
import com.mj.workerunion.business.order.data.res.OrderDetailRecruitRes
import com.mj.workerunion.business.order.data.res.UserPhoneRes
import com.mj.workerunion.business.order.detail.viewmodel.ChatViewModel
import com.mj.workerunion.business.order.detail.viewmodel.OrderDetailRecruitByBossViewModel
import com.mj.workerunion.business.order.detail.viewmodel.OrderDetailVM
import com.mj.workerunion.business.order.docking.OrderCostDialog
import com.mj.workerunion.business.order.docking.SelectBossOrWorkerDialog
import com.mj.workerunion.business.order.docking2.NetBusinessErrorHandler
import com.mj.workerunion.business.order.docking2.OrderSettlementHelper
import com.mj.workerunion.business.order.docking3.DockingOrderOperationVM
import com.mj.workerunion.business.order.docking3.OrderOperationVM
import com.mj.workerunion.databinding.FragRecruitInfoListBinding
import com.mj.workerunion.misc.AppForegroundMonitor
import com.mj.workerunion.misc.NetErrorHandler
import com.mj.workerunion.statistics.StatisticsChoosePeoplePageBean
import com.mj.workerunion.statistics.StatisticsClickAmendConnectOrderBean
import com.mj.workerunion.statistics.StatisticsClickChoosePeopleBean
import com.mj.workerunion.statistics.StatisticsClickScheduleBean
import com.mj.workerunion.statistics.StatisticsConnectWorkerBean
import com.mj.workerunion.statistics.StatisticsCostBean
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics

class RecruitInfoFragment2 : BaseFragment(R.layout.frag_recruit_info_list) {

    /**
     * The keys here and on dockingOrderStatus match the ones newInstance writes into the arguments
     * Bundle.
     */
    @BindExtra("orderId")
    private val orderId: String = "-1"

    @BindExtra("dockingOrderStatus")
    private val dockingOrderStatus: Long = -1L

    private val orderViewModel: OrderOperationVM by ViewModelDelegate(OrderOperationVM::class) { getFragmentViewModelProvider() }

    private val recruitViewModel: ChatViewModel by ViewModelDelegate(ChatViewModel::class) { getFragmentViewModelProvider() }

    private val settlementViewModel: DockingOrderOperationVM by ViewModelDelegate(DockingOrderOperationVM::class) { getFragmentViewModelProvider() }

    private val adapter = RecruitInfoAdapter()

    private val vb: FragRecruitInfoListBinding by FragmentViewDelegate(this) {
        FragRecruitInfoListBinding.bind(requireView())
    }

    private val detailViewModel: OrderDetailRecruitByBossViewModel by ViewModelDelegate(OrderDetailRecruitByBossViewModel::class) { getFragmentViewModelProvider() }
    /**
     * Unlike the other view models, this one comes from the activity-level provider. Its
     * orderDetail value feeds the statistics on contact taps, and its fetchOrderDetail is used for
     * refreshes after payment and after an additional fee.
     */
    private val connectViewModel: OrderDetailVM by ViewModelDelegate(OrderDetailVM::class) { getActivityViewModelProvider() }

    private val loadingDialog: ProgressLoadingStateDialog by lazyNone {
        ProgressLoadingStateDialog.create(requireActivity())
    }

    /**
     * Set to the tapped row before each child-click branch runs. The asynchronous observers in
     * initView read it later, so their toasts, dialogs and chat routes refer to that row. The ones
     * wrapped in let do nothing while it is still null.
     */
    private var recruitOrder: OrderDetailRecruitRes? = null

    /**
     * Row index saved only by the contact-workers branch. The chat-authority observer reuses it to
     * update that same row.
     */
    private var selectedPosition = 0

    companion object Factory {
        fun newInstance(orderId: String, dockingOrderStatus: Long): RecruitInfoFragment2 {
            val bundle = Bundle().apply {
                putString("orderId", orderId)
                putLong("dockingOrderStatus", dockingOrderStatus)
            }

            val fragment = RecruitInfoFragment2().apply {
                arguments = bundle
            }

            return fragment
        }
    }

    /**
     * Registered while the fragment is being constructed. Its callback shows a success toast and
     * refetches the order detail, so the list and header reflect the paid living expenses.
     */
    private val payRequest = PaymentLauncher.launch(this) {
        "支付生活费成功".toast()
        connectViewModel.fetchOrderDetail(orderId)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // One loading dialog follows the commit states of three view models, so any of their
        // requests shows the same progress UI.
        loadingDialog.observeCommit(this, orderViewModel.commitData)
        loadingDialog.observeCommit(this, settlementViewModel.commitData)
        loadingDialog.observeCommit(this, recruitViewModel.commitData)
        // The retry action of the page-loading view calls loadDetail again. The call just below
        // starts the first load.
        PageLoadingBinder.bindLoadingWithDefaultAdapter(this, requireContext(), detailViewModel.initData, vb.loadingView) { loadDetail() }

        loadDetail()

        // Each loaded list replaces the adapter data as a whole.
        detailViewModel.orderDetailRecruitLiveData.observe(this) {
            adapter.setNewData(it)
        }

        // Reached after chooseMaster succeeds with the chosen master's name. Every outcome goes
        // through onMasterChosen.
        orderViewModel.chooseMasterLiveData.observe(this) {
            val orderDetail = connectViewModel.orderDetail.value
            if (orderDetail != null && orderDetail.isAutoPublish) {
                onMasterChosen(it)
            } else {
                onMasterChosen(it)
            }
        }

        // A failed worker change still asks for an order refresh, so the screen shows the server's
        // current state.
        orderViewModel.changeWorkerErrorLiveData.observe(this) {
            EventKeys.refreshOrderData.send2(0L)
        }

        orderViewModel.selectingMasterFailLiveData.observe(this) {
            // Only code 28888 goes to the business error handler. Every other selection failure
            // just asks for an order refresh.
            if (it.code == 28888) {
                NetErrorHandler.handleBusinessError(requireActivity(), it)
            } else {
                EventKeys.refreshOrderData.send2(0L)
            }
        }

        // Result of getPayLivingExpenses from the living-expenses dialog. The launcher is passed
        // on so the payment flow can use it.
        settlementViewModel.settlementRes.observe(this) {
            OrderSettlementHelper.handlePayment(it, requireActivity(), payRequest)
        }

        // Fired after addCompensationAttach succeeds. It names the worker from the last tapped row
        // and refetches the order detail.
        settlementViewModel.attachCount.observe(this) {
            "已向工人:${recruitOrder?.workerInfo?.username}发起附加费确认".toast()
            connectViewModel.fetchOrderDetail(orderId)
        }

        recruitViewModel.createTeamLiveData.observe(this) { res ->
            recruitOrder?.let {
                Router.fromFragment(this@RecruitInfoFragment2).apply {
                    withPath("nim/team_message/")
                    withParams {
                        putString("tid", res.tid)
                        putString("orderId", orderId)
                        putString("workerId", it.workerId)
                        putString("demandId", AppConfig.UserInfo.id.value)
                    }
                }.navigate()
            }
        }

        // Handles errors from the chat view model, such as a failed team creation or authority
        // check.
        recruitViewModel.errorLiveData.observe(this) {
            NetBusinessErrorHandler.handleError(requireActivity(), it)
        }

        recruitViewModel.authorityCheckTriggerLive.observe(this) {
            recruitOrder?.let { recruit ->
                if (recruit.tid.isEmpty()) {
                    recruitViewModel.createTeam(CreateTeamReq(AppConfig.UserInfo.id.value, orderId, recruit.workerId))
                } else {
                    // Uses the position saved when contact was tapped, so the flag is set on the
                    // row the user chose. The row is redrawn before leaving the screen.
                    adapter.data[selectedPosition].reset = true
                    adapter.notifyItemChanged(selectedPosition)
                    Router.fromFragment(this@RecruitInfoFragment2).apply {
                        withPath("nim/team_message/")
                        withParams {
                            putString("orderId", orderId)
                            putString("tid", recruit.tid)
                            putString("workerId", recruit.workerId)
                            putString("demandId", AppConfig.UserInfo.id.value)
                        }
                    }.navigate()
                }
            }
        }

        // Result of fetchAdjustmentPriceInfo for the tapped row. The dialog's request goes to
        // submitAdjustmentPrice, whose outcome lands in the two observers below.
        orderViewModel.priceAdjustmentLiveData.observe(this) { data ->
            recruitOrder?.let {
                OrderPriceAdjustmentDialog(requireActivity()).open(it.id, data) { req ->
                    orderViewModel.submitAdjustmentPrice(req)
                }
            }
        }

        // Shows the failure message as dialog content.
        orderViewModel.adjustmentPriceFailLiveData.observe(this) {
            SimpleTwoBtnDialog.create(requireActivity()).apply {
                content = it
                cancelText = ""
                show()
            }
        }

        // After a successful price change it records the statistic, broadcasts a refresh and
        // toasts the returned text.
        orderViewModel.submitAdjustmentLiveData.observe(this) {
            (StatisticsClickAmendConnectOrderBean(getStatisticsTitle())).uploadStatistics()
            EventKeys.refreshOrderData.send2(0L)
            it.toast()
        }

        // The server hint decides the layout. An empty hint gives a generic title with the
        // confirmation question as content. A non-empty hint moves the question into the title and
        // shows the hint as content. Confirming calls chooseMasterByWorker with the stored row's
        // id and worker name.
        orderViewModel.selectingMasterHintLiveData.observe(this) {
            recruitOrder?.let { recruit ->
                SimpleTwoBtnDialog.create(requireActivity()).apply {
                    title = if (it.isEmpty()) "提示" else "确认选择${recruit.workerInfo.username}师傅为您服务？"
                    content = if (it.isEmpty()) "确认选择${recruit.workerInfo.username}师傅为您服务？" else it
                    titleSize = SizeUtils.scalePx(18f)
                    contentSize = SizeUtils.scalePx(16f)
                    onConfirm = { orderViewModel.chooseMasterByWorker(recruit.id, recruit.workerInfo.username) }
                }.show()
            }
        }

        // Each tick from the foreground monitor lets the adapter recompute the countdowns shown in
        // its rows.
        AppForegroundMonitor.tickEvents.observe(this) {
            adapter.refreshCountdowns()
        }

        // Both the success and the error path of changeWorker end in a refresh broadcast.
        orderViewModel.changeWorkerDoneLiveData.observe(this) {
            "您已拒绝${recruitOrder?.workerInfo?.username}师傅为您服务".toast()
            EventKeys.refreshOrderData.send2(0L)
        }
        // Result of getUserPhone. The dialog offers the returned midMobile, and confirming builds
        // a dial Intent that is started through safetyStartActivity.
        settlementViewModel.userPhoneRes.observe(this) {
            val res: UserPhoneRes = it
            val midMobile: String = res.midMobile
            CallPhoneDialog(
                requireActivity(),
                midMobile,
                "立即联系雇主（此号码不可回拨）",
                confirm = "立即呼叫",
                confirmAction = {
                    val activity = requireActivity()
                    val intent = Intent()
                    intent.toDial(res.midMobile)
                    activity.safetyStartActivity(intent)
                    recruitOrder?.let { order ->
                        // 推荐的工人且待对接时，回到页面5秒后弹出用工确认
                        if (order.recommendFlag && order.status == DockingOrderStatusByBoss.WAIT_DOCKING.status) {
                            // Dialing leaves the screen, so the delay starts only at the next
                            // resume, and once only. The dialog then appears 5000 ms after the
                            // user returns.
                            doOnResumed(once = true) {
                                postDelayedLifecycleReplacing(this, 5000L) {
                                    showSelectWorkerDialog(order)
                                }
                            }
                        }
                    }
                }
            ).show()
        }
    }

    override fun initData(bundle: Bundle?) {
        vb.recyclerView.adapter = adapter

        // Each child view carries a string tag that selects the action. The row is looked up by
        // list position and stored in recruitOrder before the branch runs.
        adapter.setOnItemChildClickWithTagListener { _, holder, tag ->
            adapter.data[holder.getListPosition()]?.let { res ->
                recruitOrder = res
                when (tag) {
                    //去评价
                    "to_evaluation" -> Router.fromFragment(this@RecruitInfoFragment2).apply {
                        withPath("common_webview_page/")
                        withParams { putString("url", UrlConfig.orderScoreUrl + res.id) }
                    }.navigate()

                    //充值生活费
                    "to_pay_for_living" -> {
                        (StatisticsCostBean(getStatisticsTitle())).uploadStatistics()
                        // The amount from the dialog goes into PayLivingExpensesReq with this
                        // row's id. The payment result comes back through the settlementRes
                        // observer.
                        OrderCostDialog.createLive(requireActivity(), "支付生活费").apply {
                            setConfirmListener { _, _, money ->
                                settlementViewModel.getPayLivingExpenses(PayLivingExpensesReq("", res.id, money, 4, "生活费"))
                            }
                        }.show()
                    }

                    //完工结算
                    "to_done_settlement" -> Router.fromFragment(this@RecruitInfoFragment2).apply {
                        withPath("order/order_completion_settlement/")
                        withParams {
                            putString("dockingOrderId", res.id)
                        }
                    }.navigate()

                    //发起附加费
                    "to_compensation" -> {
                        // The fee name and amount from the dialog build an AdditionalFeeReq for
                        // this row. Success is reported through the attachCount observer.
                        OrderCostDialog.createExtra(requireActivity(), "附加费")
                            .apply {
                                setConfirmListener { _, name, c ->
                                    AdditionalFeeReq(
                                        money = c,
                                        name = name,
                                        type = 2L,
                                        dockingOrderId = res.id
                                    ).apply {
                                        settlementViewModel.addCompensationAttach(1, this)
                                    }
                                }
                            }.show()
                    }

                    //雇主完工验收
                    "to_done_acceptance" -> Router.fromFragment(this@RecruitInfoFragment2).apply {
                        withPath("order/finished_acceptance_boss/")
                        withParams {
                            putString("dockingOrderId", res.id)
                        }
                    }.navigate()

                    //雇主联系工人
                    "to_contact_workers" -> {
                        // Saved so the chat-authority observer can mark this row later.
                        selectedPosition = holder.getListPosition()
                        val item = adapter.data[selectedPosition]
                        // Statistics are sent only when the activity-level order detail is loaded.
                        // isElectrician is true only when isCertificate equals 1L.
                        connectViewModel.orderDetail.value?.let { order ->
                            (StatisticsConnectWorkerBean(
                                    currentPage = getStatisticsTitle(),
                                    orderId = orderId,
                                    connectId = item.id,
                                    orderState = item.status.toString(),
                                    shareUserId = null,
                                    outsourcingType = order.outerPack.toString(),
                                    isElectrician = order.isCertificate == 1L,
                                    orderProvince = order.province,
                                    orderCity = order.city,
                                    orderArea = order.area,
                                    constructionSiteType = order.constructionId,
                                    technologyType = order.professionId,
                                    skillsNeeded = order.skillsName,
                                    startTime = order.startTime,
                                    endTime = order.endTime,
                                    workDuration = order.commencementDays,
                                    numberOf_people = order.number,
                                    settlementMethod = order.settlementType.toString(),
                                )).uploadStatistics()
                        }
                        NimManager.loginIfNeeded {
                            recruitViewModel.checkChatAuthority(orderId)
                        }
                    }

                    //待验收
                    "to_wait_acceptance" -> {
                        (StatisticsClickScheduleBean(getStatisticsTitle())).uploadStatistics()
                        // Passes both the order id and this row's docking id to the confirmation
                        // screen.
                        Router.fromFragment(this@RecruitInfoFragment2).apply {
                            withPath("order/wait_confirm_docking_boss/")
                            withParams {
                                putString("orderId", orderId)
                                putString("dockingOrderId", res.id)
                            }
                        }.navigate()
                    }

                    //雇主联系工人电话
                    "to_contacting_via_phone" -> settlementViewModel.getUserPhone(res.id)

                    //雇主选择本工人服务
                    "to_choosing_master" -> {
                        (StatisticsClickChoosePeopleBean(getStatisticsTitle())).uploadStatistics()
                        // Sent straight from the row. Success goes to chooseMasterLiveData, and
                        // failure goes to selectingMasterFailLiveData.
                        orderViewModel.chooseMaster(ChoosingMasterReq(res.id))
                    }

                    //调整价格
                    "to_adjust_price" -> orderViewModel.fetchAdjustmentPriceInfo(res.id)

                    //更换工人
                    "to_change_master" -> showSelectWorkerDialog(res)
                }
            }
        }
        // A tap on the row itself, not on a tagged child, opens the worker details. getItemOrNull
        // skips positions that have no item.
        adapter.setOnItemShakeLessClickListener { _, position ->
            adapter.getItemOrNull(position)?.let {
                Router.fromFragment(this@RecruitInfoFragment2).apply {
                    withPath("order/docking_order_worker_details_boss/")
                    withParams {
                        putString("dockingOrderId", it.id)
                    }
                }.navigate()
            }
        }
    }

    /**
     * Shared success path for choosing a master: it shows a toast, records the page statistic and
     * broadcasts an order refresh.
     */
    private fun onMasterChosen(masterName: String) {
        "您已成功选择${masterName}为您服务".toast()
        (StatisticsChoosePeoplePageBean("需求订单详情")).uploadStatistics()
        EventKeys.refreshOrderData.send2(0L)
    }

    /**
     * Used for the first load and for retries from the page-loading view.
     */
    private fun loadDetail() {
        detailViewModel.loadOrderDetail(orderId, dockingOrderStatus)
    }

    /**
     * Confirmation dialog used for the change-master tag and for the delayed prompt after a phone
     * call. Cancelling sends changeWorker and confirming sends chooseMaster, both with this row's
     * id.
     */
    private fun showSelectWorkerDialog(data: OrderDetailRecruitRes) {
        SelectBossOrWorkerDialog(requireActivity()).apply {
            // Registered as a lifecycle observer of the fragment, so the dialog can follow the
            // fragment's lifecycle.
            lifecycle.addObserver(this)
            title = "用工确认"
            // Only the first character of the username is kept, followed by the honorific, so a
            // username starting with A gives A师傅.
            val workerName = "${safeSubstring(data.workerInfo.username, 0, 1)}师傅"
            val content = "是否确认使用${workerName}参与施工？"
            // The colored span covers exactly the name. The prefix 是否确认使用 is 6 characters and
            // workerName is 3, so indexOf returns 6 and the span runs from 6 to 9.
            this.content = SpannableHelper.buildColoredText(
                    content,
                    content.indexOf(workerName),
                    content.indexOf(workerName) + workerName.length,
                    findColor(R.color.color_52e08b)
                )
            setCancelText("换个师傅")
            setConfirmText("选择师傅")
            onCancel = { orderViewModel.changeWorker(data.id) }
            onConfirm = { orderViewModel.chooseMaster(ChoosingMasterReq(data.id)) }
        }.show()
    }
}
