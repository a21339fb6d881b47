/*
 * Loads two boss-side order lists through OrderApi and publishes each result through its own
 * LiveData. Each load method runs its request inside launchWithCallback, unwraps the response with
 * requestPageList, and posts the list. Callers observe orderHomeList or evaluationList.
 */
package com.mj.workerunion.business.order.list.boss.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.data.res.PageableEntity
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.res.EvaluationRes
import com.mj.workerunion.business.order.data.res.OrderHomeListByBoosRes

/**
 * 按状态分页加载的订单列表与待评价列表
 */
class BossOrderStatusVM : PagedViewModel() {

    private val tabTitles = MutableLiveData<List<String>>()

    /**
     * Only loadPager writes this; the view reads it through orderHomeList and cannot push values
     * back.
     */
    private val orderHomeListMutable = MutableLiveData<List<OrderHomeListByBoosRes>>()
    val orderHomeList: LiveData<List<OrderHomeListByBoosRes>> = orderHomeListMutable

    /**
     * Only loadEvaluationPager writes this; evaluationList is the read-only view of it.
     */
    private val evaluationListMutable = MutableLiveData<List<EvaluationRes>>()
    val evaluationList: LiveData<List<EvaluationRes>> = evaluationListMutable

    fun loadEvaluationPager(pager: Pager) {
        // The same pager sets the page arguments of the request and, through createStateForPage,
        // the load state.
        launchWithCallback({
            val data = requestPageList {
                NetManager.instance
                    .getService(OrderApi::class.java)
                    .getWaitingForEvaluateList(PageableEntity(pager.takeNextSize(), pager.getTotalCount()))
            }
            // postValue lets the coroutine publish from any thread; if two results arrive before
            // delivery, observers see only the later one.
            evaluationListMutable.postValue(data)
        }, createStateForPage(pager), "获取我的订单")
    }

    fun loadPager(action: PageLoadType, id: Long, status: Int) {
        launchWithCallback({
            val data = requestPageList {
                NetManager.instance
                    .getService(OrderApi::class.java)
                    .getMyOrderList(id,status)
            }
            orderHomeListMutable.postValue(data)
        }, createListState(action), "获取我的订单")
    }
}
