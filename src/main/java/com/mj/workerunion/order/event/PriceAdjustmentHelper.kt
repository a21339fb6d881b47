/*
 * Runs the price-adjustment flow for one docking. It loads the current price info through the
 * activity-scoped OrderOperationVM and opens OrderPriceAdjustmentDialog with it. The request the
 * dialog produces is then submitted back through the same ViewModel. Three new LiveData holders
 * per call carry the loaded info, a message shown in a SimpleTwoBtnDialog, and the success text,
 * each observed with the activity as lifecycle owner.
 */
package com.mj.workerunion.order.event

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.business.order.OrderPriceAdjustmentDialog
import com.mj.workerunion.business.order.data.res.PriceAdjustmentRes
import com.mj.workerunion.business.order.docking3.OrderOperationVM
import com.mj.workerunion.statistics.StatisticsClickAmendConnectOrderBean

/**
 * 价格调整辅助类：处理聊天页面中的调整价格业务逻辑
 */
object PriceAdjustmentHelper {
    
    /**
     * 调整价格：显示价格调整对话框
     */
    fun adjustPrice(activity: AppCompatActivity, dockingId: String) {
        // This is the only public entry, which ChatEventHandler calls for the adjustPrice event;
        // it delegates without changing anything.
        showPriceAdjustment(activity, dockingId)
    }
    
    /**
     * 显示价格调整对话框：加载当前价格信息，显示调整对话框，提交调整
     */
    private fun showPriceAdjustment(activity: AppCompatActivity, dockingId: String) {
        val orderVM = ViewModelProvider(activity).get(OrderOperationVM::class.java)
        val data = MutableLiveData<PriceAdjustmentRes>()
        val data1 = MutableLiveData<String>()
        // data and data1 go only to the load request and data2 only to the submit, so a load
        // message and a submit result never reach the same observer.
        val data2 = MutableLiveData<String>()
        
        // 加载调整前的价格信息
        orderVM.getAdjustmentPriceInfo(dockingId, data, data1)
        
        // 加载成功后显示调整对话框
        data.observe(activity) {
            val dialog = OrderPriceAdjustmentDialog(activity)
            // The lambda receives the request built by the dialog and submits it, and the result
            // text comes back through data2.
            dialog.open(dockingId, it) { /* 提交调整价格信息 */ req ->
                orderVM.submitAdjustmentPriceInfo(req, data2)
            }
        }
        
        // 收到提示信息时显示对话框
        data1.observe(activity) {
            // A new dialog is created and shown for every message data1 emits.
            val dialog = SimpleTwoBtnDialog.create(activity)
            dialog.content = it
            dialog.cancelText = ""
            dialog.show()
        }
        
        // 调整成功后的处理
        data2.observe(activity) {
            // 埋点上报：修改接单价格事件
            (StatisticsClickAmendConnectOrderBean(activity.getStatisticsTitle())).uploadStatistics()
            // The text from submitAdjustmentPriceInfo is shown as it is, and an order refresh is
            // asked for, the same as after choosing a master.
            (it).toast()
            EventKeys.refreshOrderData.send2(0L)
        }
    }
}
