/*
 * Shows one docking order from the worker's side and lets the worker answer it. The ids come from
 * intent extras, and loadDetail asks OrderDockingByWorkViewModel for the detail and, when needed,
 * a to-do. Observers then bind the status text, buttons, clock-in card and info cards. Worker
 * actions go through DockingOrderOperationVM, and their results send refreshOrderData, which this
 * page also observes, so each action ends in a reload. Contacting the boss uploads statistics,
 * logs into NIM if needed and creates a group through ChatViewModel. The group result then opens
 * the chat using the cached orderDetail.
 */
package com.mj.workerunion.business.order.docking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.loadUrl
import com.mj.common.utils.orIfEmpty
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.parseLongSafe
import com.mj.common.utils.toast
import com.mj.nim.NimManager
import com.mj.nim.utils.UnreadBadgeHelper
import com.mj.workerunion.base.arch.activity.ArchActivity
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.order.data.DockingOrderStatusByBoss
import com.mj.workerunion.business.order.data.req.CreateTeamReq
import com.mj.workerunion.business.order.data.res.OrderDockingTodoRes
import com.mj.workerunion.business.order.detail.viewmodel.ChatViewModel
import com.mj.workerunion.business.order.docking.viewmodel.OrderDockingByWorkViewModel
import com.mj.workerunion.business.order.docking3.DockingOrderOperationVM
import com.mj.workerunion.business.order.data.res.CreateTeamRes
import com.mj.workerunion.business.order.data.res.OrderDockingDetailRes
import com.mj.workerunion.business.order.data.res.WorkerTakesOrderRes
import com.mj.workerunion.databinding.ActOrderDockingByWorkerBinding
import com.mj.workerunion.statistics.StatisticsConnectBossBean
import analytics.ext.uploadStatistics

class OrderDockingByWorkerActivity : ArchActivity() {

    /**
     * Last detail delivered by the view model, read only when the chat group result arrives; if no
     * detail has come yet, that result is ignored.
     */
    private var orderDetail: OrderDockingDetailRes? = null

    /**
     * Statistics send this as null when it is empty, while group creation and the chat page get it
     * as given, with null turned into "" for the request.
     */
    private val shareId: String? by lazy { intent.getStringExtra("shareId") }

    /**
     * A missing extra becomes "" so the statistics bean always gets a string.
     */
    private val source: String by lazy { intent.getStringExtra("source").orEmpty() }

    // Which docking this page shows, and the to-do it was opened for (outType -1: none), as callers pass them.
    private val dockingOrderId: String by lazy { intent.getStringExtra("dockingOrderId") ?: "-1" }

    private val outType: Long by lazy { intent.getLongExtra("outType", -1L) }

    /**
     * Empty when absent; it is only sent together with outType for the to-do query.
     */
    private val detailId: String by lazy { intent.getStringExtra("detailId").orEmpty() }

    /**
     * Bound in initData to commitData, so it follows the commit state of every worker action.
     */
    private val loadingDialog by lazy { ProgressLoadingStateDialog.create(this) }

    /**
     * Loads the docking detail and the to-do card.
     */
    private val dockingViewModel by lazy { getActivityViewModelProvider().get(OrderDockingByWorkViewModel::class.java) }

    /**
     * Runs the worker's actions (take, cancel, price answer) and exposes their results.
     */
    private val orderViewModel by lazy { getActivityViewModelProvider().get(DockingOrderOperationVM::class.java) }

    /**
     * Used here only to create the chat group with the boss.
     */
    private val detailViewModel by lazy { getActivityViewModelProvider().get(ChatViewModel::class.java) }

    // 通过反射调用 inflate 创建布局绑定
    private val vb by lazy {
        ActOrderDockingByWorkerBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActOrderDockingByWorkerBinding
    }

    override fun initBinding(): ViewBinding = vb

    override fun initView(savedInstanceState: Bundle?) {
        // 联系老板：先上报统计，确认 IM 可用后再创建群聊
        vb.bottomView.setOnClickListener {
            // Uses the view model's current value, so a click before the first load does nothing
            // at all.
            val value = dockingViewModel.detail.value
            if (value != null) {
                (StatisticsConnectBossBean(
                        value.orderId,
                        source,
                        value.status.toString(),
                        shareId.orIfEmpty(null),
                        value.orderDto.outerPack.toString(),
                        value.orderDto.isCertificate == 1L,
                        value.orderDto.province,
                        value.orderDto.city,
                        value.orderDto.area,
                        value.orderDto.constructionId,
                        value.orderDto.professionId,
                        value.orderDto.skillsName,
                        value.orderDto.startTime,
                        value.orderDto.endTime,
                        value.orderDto.commencementDays.parseLongSafe(),
                        value.orderDto.number,
                        value.orderDto.settlementType.toString()
                    )).uploadStatistics()
                NimManager.loginIfNeeded {
                    // The request carries the boss's user id, the order id, the worker id and the
                    // share id, with "" when there is none.
                    detailViewModel.createTeam(CreateTeamReq(value.orderDto.userId, value.orderId, value.workerId, shareId ?: ""))
                }
            }
        }

        // 接活：老板选择了师傅后，师傅确认承接
        vb.shapeTextOne.setOnShakeLessClickListener { orderViewModel.workerTakesOrder(dockingOrderId) }
        // 取消接单：拒绝老板的选择，或撤回报名
        vb.shapeTextTwo.setOnShakeLessClickListener {
            // Cancelling happens only on confirm; closing the dialog any other way leaves the
            // docking as it is.
            SimpleTwoBtnDialog(this@OrderDockingByWorkerActivity).apply {
                content = "确定取消接单吗？取消后老板将不能再选择您承接此单"
                onConfirm = { orderViewModel.cancelDockingOrder(dockingOrderId) }
            }.show()
        }
        // Opens the list of items waiting for confirmation on this docking; the card is only
        // visible when waitingTodoCount is above 0.
        vb.commonRemind.contentView.setOnShakeLessClickListener {
            Router.fromContext(this@OrderDockingByWorkerActivity).withPath("order/wait_confirm_docking_worker/")
                .withParams { putString("dockingOrderId", dockingOrderId) }.navigate()
        }
        // The card's header line acts as the link to the full demand details.
        vb.cardCountSevenSecond.textView.setOnShakeLessClickListener {
            Router.fromContext(this@OrderDockingByWorkerActivity).withPath("order/demand_details/")
                .withParams { putString("dockingOrderId", dockingOrderId) }.navigate()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registered before the bindDetail observer, so orderDetail already holds a value when
        // that value is bound.
        dockingViewModel.detail.observe(this, Observer { orderDetail = it })

        loadingDialog.observeCommit(this, orderViewModel.commitData)
        dockingViewModel.detail.observe(this, Observer { bindDetail(it) })
        dockingViewModel.todo.observe(this, Observer { showTodo(it) })
        // The worker's answers, as the boss page takes its own: a toast, then every page showing orders reloads.
        orderViewModel.cancelOrderId.observe(this, Observer {
            "已取消接单".toast()
            // Because this page observes refreshOrderData itself, this send also reloads the
            // detail shown here.
            EventKeys.refreshOrderData.send2(0L)
        })
        // Besides reloading orders, a message result also asks the main page to recount unread
        // messages.
        orderViewModel.message.observe(this, Observer {
            it.toast()
            EventKeys.refreshMainUnreadCount.send2(0L)
            EventKeys.refreshOrderData.send2(0L)
        })
        orderViewModel.surcharge.observe(this, Observer { EventKeys.refreshOrderData.send2(0L) })
        // Any send of refreshOrderData, from this page or elsewhere, reloads this page; the call
        // that follows is the first load.
        EventKeys.refreshOrderData.getObservable().observe(this, Observer { loadDetail() })
        loadDetail()

        orderViewModel.workerTakesOrderRes.observe(this, Observer<WorkerTakesOrderRes> {
            (it.info).toast()
            // Reloading re-runs bindDetail, so the buttons are shown or hidden again for the new
            // status.
            EventKeys.refreshOrderData.send2(0L)
        })

        // 群聊创建成功后刷新未读数并进入群聊页面
        detailViewModel.createTeamLiveData.observe(this, Observer<CreateTeamRes> { res ->
            val detail = orderDetail
            // The group id comes from the response, while the order, worker and boss ids come from
            // the cached detail.
            if (detail != null) {
                UnreadBadgeHelper.updateUnreadBadge(detail.tid, vb.shapeTextFour, true)
                // The router is configured step by step and only opens the team chat at
                // navigate().
                val startNavi = Router.fromContext(this)
                startNavi.withPath("nim/team_message/")
                startNavi.withParams {
                    putString("tid", res.tid)
                    putString("orderId", detail.orderId)
                    putString("shareId", shareId)
                    putString("workerId", detail.workerId)
                    putString("demandId", detail.orderDto.userId)
                }
                startNavi.navigate()
            }
        })
    }

    /**
     * Called once at start and again on each refreshOrderData event.
     */
    private fun loadDetail() {
        dockingViewModel.getDockingOrderDetails(dockingOrderId)
        // Only a page opened from a to-do shows that to-do's card.
        if (outType != -1L) dockingViewModel.getWaitingForDemanderOneWorker(dockingOrderId, detailId, outType)
    }

    /**
     * The status picks the hint and the buttons. For example, COMMUNICATING asks for confirmation
     * and shows both 可以接活 and 取消接单. WAIT_DOCKING shows only 取消接单, and CANCEL shows data.reason
     * with no action buttons.
     */
    private fun bindDetail(data: OrderDockingDetailRes) {
        val status = data.status
        vb.textThree.text = "对接订单详情"
        vb.textOne.text = data.statusName
        vb.textTwo.text = when (status) {
            DockingOrderStatusByBoss.WAIT_DOCKING.status -> "您的接活意愿已提交给老板，请等待老板选择"
            DockingOrderStatusByBoss.COMMUNICATING.status -> "老板已选择您承接此单，请确认是否接活"
            DockingOrderStatusByBoss.CANCEL.status -> data.reason
            DockingOrderStatusByBoss.NOT_STARTED.status -> "您已接活，请按约定时间到工地开工"
            else -> ""
        }
        vb.textFour.text = "工价 ¥${data.receivableMoney}"
        // 可以接活 only answers the boss's choice; 取消接单 also withdraws a waiting application.
        vb.shapeTextOne.isVisible = status == DockingOrderStatusByBoss.COMMUNICATING.status
        vb.shapeTextTwo.isVisible = status == DockingOrderStatusByBoss.COMMUNICATING.status || status == DockingOrderStatusByBoss.WAIT_DOCKING.status
        // Contacting the boss needs editInfo true and an order that is neither cancelled nor
        // completed.
        vb.bottomView.isVisible = data.editInfo && status != DockingOrderStatusByBoss.CANCEL.status && status != DockingOrderStatusByBoss.COMPLETED.status
        UnreadBadgeHelper.updateUnreadBadge(data.tid, vb.shapeTextFour, false)

        // The title text is set even when the card is hidden because the count is 0.
        vb.commonRemind.root.isVisible = data.waitingTodoCount > 0
        vb.commonRemind.titleView.text = "待确认信息${data.waitingTodoCount}条"

        bindClockIn(data)

        val order = data.orderDto
        vb.userInfo.ivAvatar.loadUrl(order.icon, R.mipmap.ic_head_v2)
        vb.userInfo.tvName.text = order.userName
        vb.userInfo.tvPhone.text = "联系电话：${order.mobile}"
        vb.userInfo.tvUserAddress.text = "工地：${order.address}${order.addressInfo}"

        with(vb.cardCountSevenSecond) {
            textView.text = "需求信息  查看全部 >"
            column1.setTitleAndContent("订单号", order.id)
            column2.setTitleAndContent("工地名称", order.address)
            column3.setTitleAndContent("工地类型", order.construction)
            column4.setTitleAndContent("所需工艺", order.profession)
            // Skills are joined with commas, for example ["A", "B"] becomes "A,B".
            column5.setTitleAndContent("技能要求", order.skillsName.joinToString(","))
            column6.setTitleAndContent("施工时间", "${order.startTime} 至 ${order.endTime}")
            // Optional rows are hidden when their value is empty, but their text is still set.
            column7.isVisible = order.requirement.isNotEmpty()
            column7.setTitleAndContent("施工要求", order.requirement)
        }
        with(vb.cardCountSix) {
            textView.text = "订单信息"
            column1.setTitleAndContent("对接单号", data.id)
            column2.isVisible = data.communicationTime.isNotEmpty()
            column2.setTitleAndContent("沟通时间", data.communicationTime)
            column3.isVisible = data.connectTime.isNotEmpty()
            column3.setTitleAndContent("对接时间", data.connectTime)
            column4.isVisible = data.cancelTime.isNotEmpty()
            column4.setTitleAndContent("取消时间", data.cancelTime)
            // The fifth row is always hidden on this page.
            column5.isVisible = false
            // The employment agreement, once both sides have signed it on the hire.
            column6.isVisible = data.contractAgreement.isNotEmpty() && data.hasContract()
            // The row gets a title only; its value view becomes a "查看" link to the agreement page.
            column6.setTitleAndContent("用工协议", "")
            column6.elementVB.itemsValue.isVisible = true
            column6.elementVB.itemsValue.text = "查看"
            column6.elementVB.itemsValue.setOnShakeLessClickListener {
                Router.fromContext(this@OrderDockingByWorkerActivity).withPath("common_webview_page/").withParams {
                    // The page url is the agreement base url with contractAgreement appended.
                    putString("url", UrlConfig.employmentAgreementUrl + data.contractAgreement)
                    putBoolean("innerBusiness", true)
                }.navigate()
            }
        }
    }

    /** 施工打卡: once hired and while at work, the worker clocks in on site (main/clock_in) and sees the records. */
    private fun bindClockIn(data: OrderDockingDetailRes) {
        with(vb.clockIn) {
            // The card is visible only in NOT_STARTED or STARTED, though its labels and listeners
            // are bound in every status.
            root.isVisible = data.status == DockingOrderStatusByBoss.NOT_STARTED.status || data.status == DockingOrderStatusByBoss.STARTED.status
            labelOne.text = "施工打卡"
            labelTwo.text = "所需打卡 ${data.totalClockIn}天"
            labelThree.text = "实际打卡 ${data.clockInSum}天"
            // An empty clock time reads as 未打卡; the clock-out line below does the same.
            labelFour.text = "今日上班 ${data.todayClockInTimeList.clockInTime.ifEmpty { "未打卡" }}"
            labelFive.text = "今日下班 ${data.todayClockInTimeList.clockOutTime.ifEmpty { "未打卡" }}"
            labelSix.text = data.orderDto.address
            clockIn.text = "去打卡"
            clockOut.text = "打卡记录"
            // Both buttons pass data.id, the id from the loaded detail, not the dockingOrderId
            // extra.
            clockIn.setOnShakeLessClickListener { openWithDocking("main/clock_in", data.id) }
            clockOut.setOnShakeLessClickListener { openWithDocking("main/clock_in_record", data.id) }
        }
    }

    private fun openWithDocking(path: String, id: String) =
        Router.fromContext(this).withPath(path).withParams { putString("dockingOrderId", id) }.navigate()

    /** The card of the to-do the page was opened for: the boss's price change, agreed or refused here. */
    private fun showTodo(todo: OrderDockingTodoRes) {
        val pending = vb.pendingFirst
        // Only a price-adjustment to-do shows the card; any other to-do is still bound but stays
        // hidden.
        pending.root.visibility = if (todo.outType == OrderDockingTodoRes.OUT_TYPE.OUT_TYPE_ADJUST_PRICE) View.VISIBLE else View.GONE
        pending.titleView.text = todo.typeStr
        pending.subtitleView.text = todo.detailShowStr
        pending.rejectButton.visibility = View.VISIBLE
        pending.rejectButton.text = "拒绝"
        pending.acceptButton.text = "同意"
        pending.rejectButton.setOnShakeLessClickListener {
            // The card hides at once, before the result comes back. The answer is 0 to refuse and
            // 1 to agree, sent with the to-do's acceptanceId.
            pending.root.visibility = View.GONE
            orderViewModel.confirmAdjustmentPrice(todo.acceptanceId, 0L)
        }
        pending.acceptButton.setOnShakeLessClickListener {
            pending.root.visibility = View.GONE
            orderViewModel.confirmAdjustmentPrice(todo.acceptanceId, 1L)
        }
    }
}
