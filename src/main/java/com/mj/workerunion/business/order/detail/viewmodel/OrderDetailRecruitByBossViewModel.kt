/*
 * Loads two things for an order into separate LiveData: the recruit list and the recruit tab
 * entries. The two loads are independent calls, and neither reads the other's result. Both go
 * through launchWithCallback with createInitState().
 */
package com.mj.workerunion.business.order.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.req.DockingOrderCountReq
import com.mj.workerunion.business.order.data.res.OrderDetailRecruitRes
import com.mj.workerunion.business.order.data.res.OrderStatusListRes

class OrderDetailRecruitByBossViewModel : PagedViewModel() {


    private val orderDetailRecruitData = MutableLiveData<List<OrderDetailRecruitRes>>()
    val orderDetailRecruitLiveData: LiveData<List<OrderDetailRecruitRes>> = orderDetailRecruitData

    private val recruitTabsData = MutableLiveData<List<OrderStatusListRes>>()
    val recruitTabsLiveData: LiveData<List<OrderStatusListRes>> = recruitTabsData

    fun loadOrderDetail(orderId: String, id:Long){
        launchWithCallback({
            // requestList is used because getRecruitList returns a list. The whole list is posted,
            // and orderId and id pass to the API unchanged.
            orderDetailRecruitData.postValue(requestList {
                NetManager.instance.getService(OrderApi::class.java)
                    .getRecruitList(orderId,id)
            })
        }, createInitState(), "获取招募列表")
    }

    /**
     * 获取招募tabs
     */
    fun loadRecruitTabs(orderId: String){
        launchWithCallback({
            // The request body wraps only orderId. Each returned entry carries the title, count
            // and selection flag that tab rows use.
            recruitTabsData.postValue(requestData {
                NetManager.instance.getService(OrderApi::class.java)
                        .getDockingOrderCount(DockingOrderCountReq(orderId))
            })
        }, createInitState(), "获取招募列表")
    }


}
