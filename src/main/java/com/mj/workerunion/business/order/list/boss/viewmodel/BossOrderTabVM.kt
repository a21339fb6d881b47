/*
 * Fetches the order status entries for the boss order list's top tabs through OrderApi and exposes
 * them as read-only LiveData; orderStatus gets a value only after loadTab completes.
 */
package com.mj.workerunion.business.order.list.boss.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.res.OrderStatusBoosRes

/**
 * 订单列表顶部tab
 */
class BossOrderTabVM : PagedViewModel() {
    private val orderStatusMutable = MutableLiveData<List<OrderStatusBoosRes>>()
    val orderStatus: LiveData<List<OrderStatusBoosRes>> = orderStatusMutable

    fun loadTab() {
        launchWithCallback({
            val data = requestList {
                NetManager.instance
                    .getService(OrderApi::class.java)
                    .getOrderStatusList()
            }
            // postValue delivers the list on the main thread, so observers receive it
            // asynchronously after the coroutine finishes.
            orderStatusMutable.postValue(data)
        }, createInitState(), "获取订单列表顶部tab")
    }
}
