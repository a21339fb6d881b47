/*
 * Loads the settlement details of one order through OrderApi.getSettlementDetails and posts them
 * to settlementDetails, with errors tied to the init page-load state. showEmpty separately pushes
 * an EMPTY state into the same init loading-state data, so the page can show an empty view without
 * making a request.
 */
package com.mj.workerunion.business.order.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.pageloading.PageLoadingState
import com.mj.workerunion.base.arch.pageloading.PageLoadingStateMessage
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.res.SettlementDetailsRes

class OrderPriceListVM : PagedViewModel() {

    private val mutableSettlementDetails = MutableLiveData<SettlementDetailsRes>()

    val settlementDetails: LiveData<SettlementDetailsRes> = mutableSettlementDetails

    /**
     * 获取报价列表
     */
    fun fetchPriceData(orderId: String) {
        launchWithCallback(
            block = {
                val res = requestData {
                    NetManager.instance.getService(OrderApi::class.java).getSettlementDetails(orderId)
                }
                mutableSettlementDetails.postValue(res)
            },
            createInitState(),
            name = "获取订单详情"
        )
    }

    fun showEmpty() {
        // Posting means the EMPTY state reaches observers asynchronously, after any value already
        // pending.
        initMutableData().postValue(PageLoadingStateMessage(PageLoadingState.EMPTY))
    }
}
