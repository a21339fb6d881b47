/*
 * Fetches an order's detail from OrderApi.getOrderDetail and posts the result to orderDetail for
 * the UI to observe. The two fetch methods send the same request and differ only in error
 * handling: the worker variant posts code 30004's detail to message and skips default handling,
 * while fetchOrderDetail leaves all errors to the default init-state handling. index is separate
 * UI state set through setIndex.
 */
package com.mj.workerunion.business.order.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.ArchNetErrorHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.res.OrderDetailRes

class OrderDetailVM : PagedViewModel() {

    private val mutableOrderDetail = MutableLiveData<OrderDetailRes>()

    val orderDetail: LiveData<OrderDetailRes> = mutableOrderDetail

    private val mutableMessage = MutableLiveData<String>()

    val message: LiveData<String> = mutableMessage

    private val mutableFlag = MutableLiveData<Boolean>()

    val flag: LiveData<Boolean> = mutableFlag

    private val mutableIndex = MutableLiveData<Int>()

    val index: LiveData<Int> = mutableIndex

    /**
     * 获取工人订单详情
     */
    fun fetchWorkerOrderDetail(orderId: String, isDemander: Boolean = false, id: Long = 0) {
        launchWithCallback(
            block = {
                val type = if (isDemander) 1 else 2
                val res = requestData {
                    NetManager.instance.getService(OrderApi::class.java).getOrderDetail(orderId, type, id)
                }
                mutableOrderDetail.postValue(res)
            },
            object : ArchNetErrorHandler(getStateFor(PageLoadType.INIT)) {
                // 错误码 30004 时只下发错误信息，不走默认处理
                override fun interceptError(e: NetBusinessException): Boolean {
                    // Returning true marks the error as handled, so default handling is skipped
                    // and only message observers see it; other codes fall through to super.
                    if (e.code == 30004) {
                        mutableMessage.postValue(e.detail)
                        return true
                    }
                    return super.interceptError(e)
                }
            },
            name = "获取订单详情"
        )
    }

    fun setIndex(i: Int) {
        // postValue can be called from any thread; if several posts happen before dispatch,
        // observers see only the last value.
        mutableIndex.postValue(i)
    }

    /**
     * 获取订单详情
     */
    fun fetchOrderDetail(orderId: String, isDemander: Boolean = false, id: Long = 0) {
        launchWithCallback(
            block = {
                val type = if (isDemander) 1 else 2
                val res = requestData {
                    NetManager.instance.getService(OrderApi::class.java).getOrderDetail(orderId, type, id)
                }
                mutableOrderDetail.postValue(res)
            },
            createInitState(),
            name = "获取订单详情",
        )
    }
}
