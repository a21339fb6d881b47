/*
 * Loads the completion settlement for one docking order and exposes it as read-only LiveData. The
 * request runs through launchWithCallback, and its progress and errors go to the page state from
 * commitMutableData(). One business error code is handled separately: it sends a dismiss event and
 * a payment order number on paymentOrderNo.
 */
package com.mj.workerunion.business.order.docking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.CompletionSettlementInfoBean

class OrderCompletionAcceptanceVM : PagedViewModel() {

    //已完工结算 信息
    private val _settlementInfo = MutableLiveData<CompletionSettlementInfoBean>()
    val settlementInfo: LiveData<CompletionSettlementInfoBean> = _settlementInfo

    //支付单号
    private val _paymentOrderNo = MutableLiveData<String>()
    val paymentOrderNo: LiveData<String> = _paymentOrderNo

    /**
     * 获取对接单的完工结算信息
     */
    fun getCompletionSettlementInfo(dockingOrderId: String) {
        launchWithCallback(
            {
                val data = requestData {
                    NetManager.instance.getService(OrderApi::class.java)
                        .requestCompletion(dockingOrderId)
                }
                // The order id is stored with the response, so observers know which docking order
                // the settlement belongs to.
                _settlementInfo.postValue(
                    CompletionSettlementInfoBean(dockingOrderId, data)
                )
            }, object : LiveDataNetStateHandler(
                commitMutableData(), "获取支付账单中", "获取账单成功"
            ) {
                // Returns true after handling code 20111 itself. Any other code goes to the parent
                // implementation, and its result is returned.
                override fun interceptError(e: NetBusinessException): Boolean {
                    // 20111: 已有支付单，页面置空并下发支付单号
                    return if (e.code == 20111) {
                        this@OrderCompletionAcceptanceVM.commitMutableData().postValue(UiEvent.createDismiss())
                        // The error's detail is posted as the payment order number. No settlement
                        // value is emitted in this case.
                        _paymentOrderNo.postValue(e.detail)
                        true
                    } else {
                        super.interceptError(e)
                    }
                }
            }, "完工结算"
        )
    }

}
