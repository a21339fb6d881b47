/*
 * Loads three lists for the worker to-do screen: a paged to-do list filtered by type, the tab
 * menu, and a paged list of recommended orders. Each loader runs its request inside
 * launchWithCallback, unwraps it with requestPageList or requestList, and posts the result to a
 * private MutableLiveData that the UI observes through a read-only LiveData. Paged loads pass
 * their Pager to createStateForPage, while the tab load uses createInitState.
 */
package com.mj.workerunion.business.to_do.worker.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.data.res.PageableEntity
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.home.worker.data.res.ToDoByWorkerTabRes
import com.mj.workerunion.business.to_do.data.res.ReferralOrderRes
import com.mj.workerunion.business.to_do.data.res.TodoWorkerRes
import com.mj.workerunion.todo.api.TodoApi

class ToDoByWorkerVM : PagedViewModel() {


    /**
     * A getter is needed here rather than an initializer, because the backing field is declared on
     * the next line and an initializer would capture null.
     */
    val todoWorkerList: LiveData<List<TodoWorkerRes>> get() = mutableTodoWorkerList
    private val mutableTodoWorkerList = MutableLiveData<List<TodoWorkerRes>>()
    fun getTodoWorkerList(page: Pager, type: Long) {
        launchWithCallback({
            // The pager supplies two of the request arguments, takeNextSize() and getTotalCount(),
            // and the tab type is passed through unchanged.
            val data = requestPageList {
                NetManager.instance.getService(TodoApi::class.java)
                    .getWaitingForWorkerByType(
                        page.takeNextSize(),
                        page.getTotalCount(),
                        type
                    )
            }
            // postValue can be called from a background thread, and if several posts arrive before
            // the main thread runs, observers see only the last one.
            mutableTodoWorkerList.postValue(data)
        }, callback = createStateForPage(page), name = "待列表返回数据")

    }

    val todoWorkerTab: LiveData<List<ToDoByWorkerTabRes>> get() = mutableTodoWorkerTab
    private val mutableTodoWorkerTab = MutableLiveData<List<ToDoByWorkerTabRes>>()
    fun getTodoWorkerTab() {
        launchWithCallback({
            val data = requestList { NetManager.instance.getService(TodoApi::class.java).getWaitingTodoByTypeMenu() }
            mutableTodoWorkerTab.postValue(data)
        }, callback = createInitState(), name = "获取工人待办tab")
    }

    //-------------------------------------------------工人推荐订单------------------------------------------
    val referralOrders: LiveData<List<ReferralOrderRes>> get() = mutableReferralOrders
    private val mutableReferralOrders = MutableLiveData<List<ReferralOrderRes>>()
    fun getOrderRecommendList(page: Pager) {
        launchWithCallback({
            val data = requestPageList {
                NetManager.instance.getService(TodoApi::class.java)
                    .getOrderRecommendList(PageableEntity(page.takeNextSize(), page.getTotalCount()))
            }
            mutableReferralOrders.postValue(data)
        }, callback = createStateForPage(page), name = "获取工人待办tab")
    }


}
