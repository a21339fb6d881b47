package com.mj.workerunion.business.order.docking

import analytics.ext.statisticsTitle
import analytics.ext.uploadStatistics
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.jalnedor.app.arc.activity.BaseVMVBActivity
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.SizeUtils
import com.mj.nim.NimManager
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.business.order.data.res.OrderDockingDetailRes
import com.mj.workerunion.databinding.ActOrderDockingByBossBinding
import com.mj.workerunion.databinding.LayoutOrderPendingBinding
import com.mj.workerunion.statistics.StatisticsConnectWorkerBean

class OrderDockingByBossActivity : BaseVMVBActivity<OrderDockingViewModel, ActOrderDockingByBossBinding>() {

    private val detailViewModel by lazy {
        provider[OrderDetailViewModel::class.java]
    }

    private val dockingViewModel by lazy {
        provider[OrderDockingViewModel::class.java]
    }

    private val bossViewModel by lazy {
        provider[OrderOperateViewModel::class.java]
    }

    // The binding is inflated through its generated static inflate(LayoutInflater) method.
    override fun inflateBinding() = lazy {
        ActOrderDockingByBossBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActOrderDockingByBossBinding
    }

    /**
     * Both observers are registered with this activity as lifecycle owner.
     */
    override fun viewCreated(state: Bundle?) {
        dockingViewModel.resetCacheEvent.observe(this, ResetCacheObserver)
        bossViewModel.assignWorkerEvent.observe(this, AssignWorkerObserver(this))
    }

    private object ResetCacheObserver : Observer<Unit> {
        override fun onChanged(value: Unit) {
            EventKeys.instance.refreshOrderData.sendNow(0L)
        }
    }

    // Counts the remaining pay time down by one second on every tick.
    private inner class CountdownObserver(
        private val pendingBinding: LayoutOrderPendingBinding,
        private var remaining: Long,
        private val res: OrderDockingDetailRes
    ) : Observer<Unit> {
        override fun onChanged(value: Unit) {
            // This assumes one tick per second. For example, 3500 shows 2500, 1500 and 500, then
            // the next tick reaches -500 and triggers a refresh.
            remaining -= 1000L
            if (remaining > 0L) {
                showPayCountdown(pendingBinding.tvCostContent, res, remaining)
            } else {
                // Every tick at or below zero sends another refresh for as long as ticks keep
                // arriving.
                EventKeys.instance.refreshOrderData.sendNow(0L)
            }
        }

    }

    private inner class ConnectWorkerClickHandler(val activity: OrderDockingByBossActivity) : (ConstraintLayout) -> Unit {
        override fun invoke(clicked: ConstraintLayout) {
            // The click does nothing until docking detail has loaded.
            val res = activity.dockingViewModel.dockingDetail.value ?: return
            val bean = StatisticsConnectWorkerBean(
                statisticsTitle,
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
            // Statistics are uploaded before any login or connect is attempted.
            uploadStatistics(bean)
            // connectWorker is called only from the loginIfNeeded callback.
            NimManager.loginIfNeeded {
                detailViewModel.connectWorker(res.orderId)
            }
        }
    }

    /**
     * This wraps a fixed id and a callback into a no-argument action.
     */
    private class LongCallbackAction(private val id: Long, private val callback: (Long) -> Unit) : () -> Unit {
        override fun invoke() {
            callback(id)
        }
    }

    private object ClearCacheActionR : () -> Unit {
        override fun invoke() {
            // The unread count is refreshed before the order data.
            EventKeys.instance.refreshMainUnreadCount.sendNow(0L)
            EventKeys.instance.refreshOrderData.sendNow(0L)
        }
    }

    private object ClearCacheActionS : () -> Unit {
        override fun invoke() {
            EventKeys.instance.refreshMainUnreadCount.sendNow(0L)
            EventKeys.instance.refreshOrderData.sendNow(0L)
        }
    }

    private inner class AssignWorkerObserver(val activity: OrderDockingByBossActivity) : Observer<String> {
        override fun onChanged(msg: String) {
            // No dialog is shown while dockingDetail is null.
            val res = dockingDetail ?: return
            SimpleTwoBtnDialog.factory.create(activity).also { dialog ->
                dialog.setTitle(if (msg.isEmpty()) "提示" else "确认选择${res.workerInfoDto.username}师傅为您服务？")
                dialog.setContent(if (msg.isEmpty()) "确认选择${res.workerInfoDto.username}师傅为您服务？" else msg)
                dialog.setTitleSize(SizeUtils.scalePx(18f))
                dialog.setContentSize(SizeUtils.scalePx(16f))
                dialog.setOnConfirm {
                    // The assignment request is sent only on confirm, using dockingOrderId and the
                    // worker's username.
                    activity.bossViewModel.assignWorker(activity.dockingOrderId, res.workerInfoDto.username)
                }
            }.show()
        }
    }
}
