/*
 * Loads order docking data from OrderApi and publishes each result through read-only LiveData that
 * the screen observes. Each public method runs one request inside launchWithCallback, passing a
 * state handler and a label, then posts the response to its own private MutableLiveData. The
 * settlement request is the one exception: a specific business error code is turned into a
 * successful view state, and the pay order number comes from the error detail instead of the
 * response.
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
import com.mj.workerunion.business.order.data.res.OrderCompletionSettlementRes
import com.mj.workerunion.business.order.data.res.OrderDockingDetailRes
import com.mj.workerunion.business.order.data.res.OrderDockingTodoRes

class OrderDockingByWorkViewModel : PagedViewModel() {
    /**
     * Each stream pairs a private mutable source with a public read-only view, so only this
     * ViewModel can post values.
     */
    private val detailLiveData = MutableLiveData<OrderDockingDetailRes>()
    val detail: LiveData<OrderDockingDetailRes> = detailLiveData

    private val todoLiveData = MutableLiveData<OrderDockingTodoRes>()
    val todo: LiveData<OrderDockingTodoRes> = todoLiveData

    private val settlementLiveData = MutableLiveData<OrderCompletionSettlementRes>()
    val settlement: LiveData<OrderCompletionSettlementRes> = settlementLiveData

    private val payOrderNoLiveData = MutableLiveData<String>()
    val payOrderNo: LiveData<String> = payOrderNoLiveData

    fun getDockingOrderDetails(dockingOrderId: String) {
        launchWithCallback({
            val res =  requestData {
                NetManager.getService(OrderApi::class.java).getDockingOrderDetail(dockingOrderId)
            }
            // postValue is used rather than setValue, so the value can be posted from whatever
            // thread the request block runs on.
            detailLiveData.postValue(res)
        },createInitState(), "获取对接单详情")
    }


    fun getWaitingForDemanderOneWorker(dockingOrderId: String, detailId: String, workerId: Long) {
        launchWithCallback({
            val res = requestData {
                NetManager.getService(OrderApi::class.java).getWaitingForWorkerTodo(dockingOrderId, detailId, workerId)
            }
            todoLiveData.postValue(res)
        }, NetStateHandler(), "获取单条待办")
    }

    fun getCompletionSettlementInfo(dockingOrderId: String) {
        launchWithCallback({
            val data = requestData {
                NetManager.getService(OrderApi::class.java).requestCompletion(dockingOrderId)
            }
            settlementLiveData.postValue(data)
        }, object : LiveDataNetStateHandler(commitMutableData(), "获取支付单号中", "获取支付成功") {
            // Returning true marks the error as handled here.
            override fun interceptError(e: NetBusinessException): Boolean {
                // Code 20111 is handled here: the view state is updated and the error detail is passed on
                if (e.code == 20111) {
                    // Posts an empty success event to the same mutable data given to this handler,
                    // so the view leaves its loading state.
                    commitMutableData().postValue(UiEvent.createSuccess(""))
                    // The pay order number is carried in the error detail, not in a normal
                    // response.
                    payOrderNoLiveData.postValue(e.detail)
                    return true
                } else {
                    // All other codes fall through to the parent handler's default error handling.
                    return super.interceptError(e)
                }
            }
        }, "获取支付单号")
    }
}
