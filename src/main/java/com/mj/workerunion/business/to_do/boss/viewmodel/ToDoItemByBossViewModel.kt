package com.mj.workerunion.business.to_do.boss.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.data.res.PageableEntity
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.to_do.data.res.TodoWorkerRes
import com.mj.workerunion.business.to_do.data.res.WaitOrderRes
import com.mj.workerunion.business.to_do.data.res.WorkerRecommendRes
import com.mj.workerunion.todo.api.TodoApi

class ToDoItemByBossViewModel : PagedViewModel() {

    private val api = NetManager.instance.getService(TodoApi::class.java)

    /**
     * Three loaders share this field, so observers see whichever request posted last; a screen
     * should drive only one of those loaders at a time.
     */
    private val todoWorkersMutable = MutableLiveData<List<TodoWorkerRes>>()
    val todoWorkers: LiveData<List<TodoWorkerRes>> = todoWorkersMutable

    private val waitOrdersMutable = MutableLiveData<List<WaitOrderRes>>()
    val waitOrders: LiveData<List<WaitOrderRes>> = waitOrdersMutable

    private val recommendsMutable = MutableLiveData<List<WorkerRecommendRes>>()

    /**
     * 待结算列表
     */
    fun loadSettledList(page: Pager) {
        launchWithCallback(block = {
            val list = requestPageList {
                api.getWaitingForPay(page.takeNextSize(), page.getTotalCount())
            }
            todoWorkersMutable.postValue(list)
        }, callback = createStateForPage(page), name = "待验收列表返回数据")
    }

    /**
     * 查询待用工信息列表
     */
    fun loadWaitOrders(page: Pager) {
        launchWithCallback(block = {
            val list = requestPageList {
                // Unlike the other loaders, this endpoint receives the two Pager values wrapped in
                // a PageableEntity rather than as separate arguments.
                api.getWaitingWorkerList(PageableEntity(page.takeNextSize(), page.getTotalCount()))
            }
            waitOrdersMutable.postValue(list)
        }, callback = createStateForPage(page), name = " 待用工列表")
    }

    /**
     * 待验收列表
     */
    fun loadAcceptList(page: Pager) {
        launchWithCallback(block = {
            val list = requestPageList {
                api.getWaitingForAccept(page.takeNextSize(), page.getTotalCount())
            }
            todoWorkersMutable.postValue(list)
        }, callback = createStateForPage(page), name = "待验收列表返回数据")
    }

    /**
     * 逾期列表
     */
    fun loadOverdueList(page: Pager) {
        launchWithCallback(block = {
            val list = requestPageList {
                api.getBacklogOverdue(page.takeNextSize(), page.getTotalCount())
            }
            todoWorkersMutable.postValue(list)
        }, callback = createStateForPage(page), name = " 待用工列表")
    }
}
