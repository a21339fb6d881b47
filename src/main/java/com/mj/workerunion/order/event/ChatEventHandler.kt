/*
 * Routes chat-page events, by the event string, to one of three flows: choosing a master, price
 * adjustment (handed to PriceAdjustmentHelper) or reporting a user. Each flow gets its ViewModel
 * scoped to the activity and creates new LiveData holders on every call. It passes those holders
 * into the ViewModel requests and observes them with the activity as lifecycle owner, so dialogs
 * and toasts follow the results. The singleton keeps reportGeneration across calls so that only
 * the latest report registration shows its toast.
 */
package com.mj.workerunion.order.event

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.toast
import com.mj.nim.EventHandler
import com.mj.nim.data.EventBean
import com.mj.nim.data.req.ReportContentReq
import com.mj.nim.data.res.ReportContentRes
import com.mj.nim.vm.MessageVM
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.business.message.ReportDialog
import com.mj.workerunion.business.order.data.req.ChoosingMasterReq
import com.mj.workerunion.business.order.docking3.OrderOperationVM
import com.mj.workerunion.misc.NetErrorHandler
import com.mj.workerunion.statistics.StatisticsChoosePeoplePageBean
import com.mj.workerunion.statistics.StatisticsClickChoosePeopleBean

/**
 * 聊天事件处理器：负责处理聊天页面中各种业务事件
 */
object ChatEventHandler : EventHandler {

    /**
     * 举报结果观察者的序号：只有最近一次举报事件注册的观察者会提示
     */
    private var reportGeneration = 0

    /**
     * 根据不同的事件类型分发到对应的处理方法
     */
    override fun handleEvent(activity: AppCompatActivity, data: EventBean) {
        // An event string not listed here falls through and does nothing; each branch reads only
        // the EventBean fields it needs.
        when (data.event) {
            "choosingMaster" -> chooseMaster(activity, data.dockingId, data.workerName)
            "adjustPrice" -> PriceAdjustmentHelper.adjustPrice(activity, data.dockingId)
            "reportUser" -> reportUser(activity, data.orderId, data.othersUserId)
        }
    }

    /**
     * 选择师傅：先请求提示信息，再弹窗确认后执行选择操作
     */
    private fun chooseMaster(activity: AppCompatActivity, dockingId: String, workerName: String) {
        // 埋点上报：点击选择师傅事件
        (StatisticsClickChoosePeopleBean(activity.getStatisticsTitle())).uploadStatistics()
        // ViewModelProvider(activity) returns the same OrderOperationVM for repeated calls on one
        // activity, so the check and the later choosingMaster call go through one instance.
        val orderVM = ViewModelProvider(activity).get(OrderOperationVM::class.java)
        val data = MutableLiveData<String>()
        val data1 = MutableLiveData<String>()
        // New holders are made on every call: data1 is given to the check and drives the dialog,
        // data2 is given to the check for its failures, and data goes to choosingMaster and
        // supplies the name in the success toast.
        val data2 = MutableLiveData<NetBusinessException>()
        // 校验是否可以选择该师傅
        orderVM.checkChoosingMaster(ChoosingMasterReq(dockingId), data1, data2)
        // 收到校验结果后，弹出确认对话框
        data1.observe(activity) {
            // A new dialog is built each time data1 emits. With empty text the title is 提示 and the
            // question is the content; with non-empty text the question moves to the title and the
            // received text becomes the content.
            val dialog = SimpleTwoBtnDialog.create(activity)
            // 对话框标题：如果校验结果为空，使用默认标题
            dialog.title =
                if (it.isEmpty()) "提示"
                else "确认选择${workerName}师傅为您服务?"

            // 对话框内容：如果校验结果为空，使用默认内容
            dialog.content =
                if (it.isEmpty()) {
                    "确认选择${workerName}师傅为您服务?"
                } else {
                    it
                }

            // 设置对话框文字大小
            dialog.titleSize = SizeUtils.scalePx(18f)
            dialog.contentSize = SizeUtils.scalePx(16f)
            // 设置确认回调：执行选择师傅操作
            dialog.onConfirm = {
                orderVM.choosingMaster(dockingId, workerName, data)
            }
            dialog.show()
        }
        // 选择成功后的处理
        data.observe(activity) {
            // 埋点上报：选择师傅成功事件
            (StatisticsChoosePeoplePageBean("聊天页")).uploadStatistics()
            ("您已成功选择${it}为您服务").toast()
            EventKeys.refreshOrderData.send2(0L)
        }
        // 校验失败的处理
        data2.observe(activity) {
            // Only code 28888 goes to NetErrorHandler and sends no refresh; any other failure shows
            // nothing here and asks for an order refresh, as success does.
            if (it.code == 28888) {
                // 28888 错误码交由统一的错误处理
                NetErrorHandler.handleBusinessError(activity, it)
            } else {
                EventKeys.refreshOrderData.send2(0L)
            }
        }
    }

    /**
     * 举报用户：加载举报内容列表，用户选择后提交举报信息
     */
    private fun reportUser(activity: AppCompatActivity, orderId: String, othersUserId: String) {
        // MessageVM is also activity-scoped, so reportSubmit is one LiveData shared by every
        // reportUser call on that activity, and each call adds another observer to it.
        val messageVM = ViewModelProvider(activity).get(MessageVM::class.java)
        val data = MutableLiveData<List<ReportContentRes>>()
        // 加载举报内容列表
        messageVM.getReportContent(data)
        data.observe(activity) {
            // 显示举报内容选择对话框
            val reportDialog = ReportDialog(activity, it)
            // No holder is passed to the submit call, so this method sees the outcome only through
            // the reportSubmit observer below.
            reportDialog.selectListener = { reportContent ->
                // 提交举报信息
                messageVM.upUserReportRecord(ReportContentReq(orderId, reportContent.id, othersUserId))
            }
            reportDialog.show()
        }
        // 举报提交成功后的提示
        val generation = ++reportGeneration
        // LiveData delivers its current value to a new observer, so when reportSubmit already
        // holds an earlier result, that first delivery is stale and is dropped once.
        var skipStale = messageVM.reportSubmit.value != null
        messageVM.reportSubmit.observe(activity) {
            if (skipStale) {
                skipStale = false
                return@observe
            }
            // Observers from earlier calls stay registered, and each one keeps its own generation.
            // After a second call sets reportGeneration to 2, the first observer compares 1 with 2
            // and returns, so one submit shows one toast.
            if (generation != reportGeneration) return@observe
            ("我们已接收到您的举报，并尽快核实情况。").toast()
        }
    }

}
