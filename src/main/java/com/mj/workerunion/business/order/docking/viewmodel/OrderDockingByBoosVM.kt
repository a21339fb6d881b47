/*
 * Holds one docking order's data on the boss side: its detail, its single pending to-do and its
 * completion settlement. Each is loaded by its own method and posted to a private MutableLiveData
 * that is exposed as read-only LiveData. The three loaders share no state with each other. Each
 * runs its request through launchWithCallback with a different state handler: createInitState()
 * for the detail, a bare NetStateHandler for the to-do, and a LiveDataNetStateHandler on
 * commitMutableData() for the settlement. The settlement loader follows the one in
 * OrderCompletionAcceptanceVM and diverts the same error code to paymentOrderNo.
 */
package com.mj.workerunion.business.order.docking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.CompletionSettlementInfoBean
import com.mj.workerunion.business.order.data.res.OrderDockingDetailRes
import com.mj.workerunion.business.order.data.res.OrderDockingTodoRes

class OrderDockingByBoosVM : PagedViewModel() {

    //老板 单条对接单详情
    private val _orderDockingDetail = MutableLiveData<OrderDockingDetailRes>()
    val orderDockingDetail: LiveData<OrderDockingDetailRes> = _orderDockingDetail

    //单条对接单待办
    private val _orderDockingTodo = MutableLiveData<OrderDockingTodoRes>()
    val orderDockingTodo: LiveData<OrderDockingTodoRes> = _orderDockingTodo

    //已完工结算 信息
    private val _completionSettlementInfo = MutableLiveData<CompletionSettlementInfoBean>()
    val completionSettlementInfo: LiveData<CompletionSettlementInfoBean> = _completionSettlementInfo

    //支付单号
    private val _paymentOrderNo = MutableLiveData<String>()
    val paymentOrderNo: LiveData<String> = _paymentOrderNo

    /**
     * 获取单个对接单的详情
     */
    fun getDockingOrderDetails(dockingOrderId: String) {
        launchWithCallback(
            {
                val data = requestData {
                    NetManager.instance.getService(OrderApi::class.java)
                        .getDockingOrderDetail(dockingOrderId)
                }
                // The response is posted unchanged. Unlike the settlement call, no order id is
                // attached to it.
                _orderDockingDetail.postValue(data)
            }, createInitState(), "获取对接单详情"
        )
    }

    /**
     * 获取老板单条对接单待办
     */
    fun getWaitingForDemanderOneBoss(
        resourceOrderId: Long,
        dockingOrderId: String,
        acceptanceId: String
    ){
        // All three ids are passed to getWaitingForDemanderTodo in the order received. Each result
        // replaces the previous value of orderDockingTodo.
        launchWithCallback(
            {
                val data = requestData {
                    NetManager.instance.getService(OrderApi::class.java)
                        .getWaitingForDemanderTodo(resourceOrderId, dockingOrderId, acceptanceId)
                }
                _orderDockingTodo.postValue(data)
            }, NetStateHandler(), "获取单条待办"
        )
    }

    /**
     * 获取完工结算信息（支付单号）
     */
    fun getCompletionSettlementInfo(dockingOrderId: String) {
        launchWithCallback(
            {
                val data = requestData {
                    NetManager.instance.getService(OrderApi::class.java)
                        .requestCompletion(dockingOrderId)
                }
                _completionSettlementInfo.postValue(
                    CompletionSettlementInfoBean(dockingOrderId, data)
                )
            }, object : LiveDataNetStateHandler(
                commitMutableData(), "获取支付单号中", ""
            ) {
                override fun interceptError(e: NetBusinessException): Boolean {
                    // 20111: 已有支付单，页面置空并下发支付单号
                    return if (e.code == 20111) {
                        commitMutableData().postValue(UiEvent.createDismiss())
                        // The error's detail is used as the payment order number.
                        // completionSettlementInfo gets no new value on this path.
                        _paymentOrderNo.postValue(e.detail)
                        true
                    } else {
                        // Every error code other than 20111 keeps the parent handler's default
                        // behaviour.
                        super.interceptError(e)
                    }
                }
            }, "获取支付单号"
        )
    }

}
