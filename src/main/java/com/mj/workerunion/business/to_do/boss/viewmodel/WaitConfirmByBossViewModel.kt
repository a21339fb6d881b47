package com.mj.workerunion.business.to_do.boss.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.to_do.data.res.TodoWorkerRes
import com.mj.workerunion.todo.api.TodoApi

class WaitConfirmByBossViewModel : PagedViewModel() {

    private val api = NetManager.instance.getService(TodoApi::class.java)

    private val todoWorkersMutable = MutableLiveData<List<TodoWorkerRes>>()
    val todoWorkers: LiveData<List<TodoWorkerRes>> = todoWorkersMutable

    /**
     * demanderId may be null and is passed through unchanged; the whole list comes from one
     * unpaged request.
     */
    fun loadConfirmInfo(demanderId: String?, orderId: String) {
        launch(callback = createInitState(), name = "待确认信息列表") {
            val list = requestList { api.getTodoForDemander(demanderId, orderId) }
            // Each call replaces the previous list rather than appending to it.
            todoWorkersMutable.postValue(list)
        }
    }
}
