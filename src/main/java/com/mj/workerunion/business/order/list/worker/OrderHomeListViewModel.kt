/*
 * Loads a worker's docking orders one page at a time for an id and status, and publishes each page
 * through orderHomeList. The action passed in selects which list state callback reports the
 * progress of the request.
 */
package com.mj.workerunion.business.order.list.worker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.res.OrderHomeListByWorkRes

class OrderHomeListViewModel : PagedViewModel() {

  private val tabs = MutableLiveData<List<String>>()
  private val mutableOrderHomeList = MutableLiveData<List<OrderHomeListByWorkRes>>()

  val orderHomeList: LiveData<List<OrderHomeListByWorkRes>> = mutableOrderHomeList


  fun loadPager(id: Long, status: Int, action: PageLoadType) {
    launchWithCallback(
      {
        // postValue can be called from the background coroutine; observers receive only the page
        // just fetched, so merging pages is left to them.
        mutableOrderHomeList.postValue(
          requestPageList {
            NetManager.getService(OrderApi::class.java).getMyDockingOrder(id, status)
          }
        )
      },
      callback = createListState(action),
      name = "工人获取我的订单列表"
    )
  }

}
