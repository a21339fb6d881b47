/*
 * Fetches the cancellation reasons for a docking order and submits the cancellation. Each response
 * is exposed as read-only LiveData over a private mutable holder. Loading reasons uses
 * createInitState(), while submitting uses createCommitLoadingHandler with progress and success
 * messages.
 */
package com.mj.workerunion.business.order.docking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.req.CancellationDockingOrderReq
import com.mj.workerunion.business.order.data.res.CancelDockingOrderRes
import com.mj.workerunion.business.order.data.res.ReasonCancellationDataRes

class CancelOrderViewModel : PagedViewModel() {

    private val reasonLiveData = MutableLiveData<ReasonCancellationDataRes>()

    val reasonList: LiveData<ReasonCancellationDataRes> get() = reasonLiveData

    private val cancelLiveData = MutableLiveData<CancelDockingOrderRes>()

    val cancelResult: LiveData<CancelDockingOrderRes> get() = cancelLiveData



    /**
     * The response reaches cancelResult only after requestData returns inside the launched block,
     * and observers get it through postValue.
     */
    fun cancelDockingOrder(cancellationDockingOrderReq: CancellationDockingOrderReq) {
        launchWithCallback({
            val res = requestData {
                NetManager.instance.getService(OrderApi::class.java).cancelDockingOrder(cancellationDockingOrderReq)
            }
            cancelLiveData.postValue(res)

        }, createCommitLoadingHandler("提交中", "提交成功"),"取消原因")
    }


    /**
     * dockingOrderId is passed unchanged to getCancelReasonList. The whole reason data object, not
     * just a list, is posted to reasonList.
     */
    fun loadCancelReasons(dockingOrderId: String) {
        launchWithCallback({
            val res = requestData {
                NetManager.instance.getService(OrderApi::class.java).getCancelReasonList(dockingOrderId)
            }
            reasonLiveData.postValue(res)
        }, createInitState(),"获取取消原因列表")
    }





}
