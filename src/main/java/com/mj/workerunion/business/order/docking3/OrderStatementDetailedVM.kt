/*
 * Fetches the settlement statement detail for one docking order through OrderApi and publishes it
 * read-only as detail, which observers watch after calling getCancelReasonList.
 */
package com.mj.workerunion.business.order.docking3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.res.OrderStatementDetailedRes

class OrderStatementDetailedVM : PagedViewModel() {


    private val mutableDetail = MutableLiveData<OrderStatementDetailedRes>()
    val detail: LiveData<OrderStatementDetailedRes> = mutableDetail


    /**
     * @param dockingOrderId 对接订单Id
     */
    fun getCancelReasonList(
        dockingOrderId: String
    ) {
        launchWithCallback({
            val data = requestData {
                NetManager.getService(OrderApi::class.java)
                    .getStatementDetail(dockingOrderId)
            }
            // If requestData throws, this line is skipped and detail keeps its previous value;
            // postValue may be called from any thread.
            mutableDetail.postValue(data)
        }, createInitState(), "获取结算明细")

    }


}
