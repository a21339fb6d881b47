/*
 * Fetches the docking order status list in one request and exposes it through orders, reporting
 * progress through the initial load state.
 */
package com.mj.workerunion.business.order.list.worker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.res.OrderStatusRes

class WorkerOrderViewModel : PagedViewModel() {
  private val mutableOrders = MutableLiveData<List<OrderStatusRes>>()
  val orders: LiveData<List<OrderStatusRes>> = mutableOrders

  fun loadTab() {
    launchWithCallback(
      {
        // Each call replaces orders with the whole fetched list, since this uses requestList
        // rather than the paged request.
        mutableOrders.postValue(
          requestList { NetManager.getService(OrderApi::class.java).getDockingOrderStatusList() }
        )
      },
      callback = createInitState(),
      name = "home tab"
    )
  }

}
