package com.mj.workerunion.business.order.docking

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.mj.common.utils.orIfEmpty
import com.mj.common.utils.parseLongSafe
import com.mj.common.utils.toast
import com.mj.nim.NimManager
import com.mj.nim.utils.UnreadBadgeHelper
import com.mj.workerunion.base.arch.activity.ArchActivity
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.order.data.req.CreateTeamReq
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

    private var orderDetail: OrderDockingDetailRes? = null

    private val shareId: String? by lazy { intent.getStringExtra("shareId") }

    private val source: String by lazy { intent.getStringExtra("source").orEmpty() }

    private val dockingViewModel by lazy { getActivityViewModelProvider().get(OrderDockingByWorkViewModel::class.java) }

    private val orderViewModel by lazy { getActivityViewModelProvider().get(DockingOrderOperationVM::class.java) }

    private val detailViewModel by lazy { getActivityViewModelProvider().get(ChatViewModel::class.java) }

    // 通过反射调用 inflate 创建布局绑定
    private val vb by lazy {
        // Calls the binding's static inflate(LayoutInflater) by reflection, so invoke takes a null
        // receiver. Being lazy, initBinding and the click listener share one binding instance.
        ActOrderDockingByWorkerBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActOrderDockingByWorkerBinding
    }

    override fun initBinding(): ViewBinding = vb

    override fun initView(savedInstanceState: Bundle?) {
        // 联系老板：先上报统计，确认 IM 可用后再创建群聊
        vb.bottomView.setOnClickListener {
            // Clicks do nothing until the detail LiveData has a value.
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
                // Statistics are uploaded on every click, but the team is only created inside the
                // login-check callback.
                NimManager.loginIfNeeded {
                    detailViewModel.createTeam(CreateTeamReq(value.orderDto.userId, value.orderId, value.workerId, shareId ?: ""))
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Keeps the latest detail so the createTeam observer can read it. A team result that
        // arrives while this is still null opens nothing.
        dockingViewModel.detail.observe(this, Observer { orderDetail = it })

        orderViewModel.workerTakesOrderRes.observe(this, Observer<WorkerTakesOrderRes> {
            (it.info).toast()
            // 0L is the payload posted with the order-changed event after a worker takes an order.
            EventKeys.refreshOrderData.send2(0L)
        })

        // 群聊创建成功后刷新未读数并进入群聊页面
        detailViewModel.createTeamLiveData.observe(this, Observer<CreateTeamRes> { res ->
            val detail = orderDetail
            if (detail != null) {
                // The unread badge uses the tid from the order detail, while navigation below uses
                // the tid returned by createTeam.
                UnreadBadgeHelper.updateUnreadBadge(detail.tid, vb.shapeTextFour, true)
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
}
