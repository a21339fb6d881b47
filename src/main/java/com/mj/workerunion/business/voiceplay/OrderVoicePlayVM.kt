/*
 * Fetches the polling config and the next batch of voice-play tasks, and publishes each through a
 * read-only LiveData backed by a private MutableLiveData. A batch request reads the locally stored
 * records of the last completed batch and sends their ids so they are excluded. Once the request
 * returns, it clears those records and marks every returned task fresh before posting the list.
 * notifyPollingConfigSuccess separately pushes a SUCCESS page-loading state.
 */
package com.mj.workerunion.business.voiceplay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.common.utils.smartPost
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.PageLoadingState
import com.mj.workerunion.base.arch.pageloading.PageLoadingStateMessage
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.voiceplay.api.VoicePlayApi
import com.mj.workerunion.business.voiceplay.data.req.VoicePlayTaskReq
import com.mj.workerunion.business.voiceplay.data.res.VoicePlayTaskPollingConfigRes
import com.mj.workerunion.business.voiceplay.data.res.VoicePlayTaskRes
import com.mj.workerunion.business.voiceplay.db.VoicePlayDataBaseProvider
import com.mj.workerunion.navigation.log

class OrderVoicePlayVM : PagedViewModel() {

    private val api = NetManager.instance.getService(VoicePlayApi::class.java)

    private val taskListData = MutableLiveData<List<VoicePlayTaskRes>>()
    val taskList: LiveData<List<VoicePlayTaskRes>> = taskListData

    private val pollingConfigData = MutableLiveData<VoicePlayTaskPollingConfigRes>()
    val pollingConfig: LiveData<VoicePlayTaskPollingConfigRes> = pollingConfigData

    fun loadPollingConfig() {
        launch(NetStateHandler(), "loadPollingConfig") {
            // postValue is used because this runs inside the launched block, and observers receive
            // the value on the main thread.
            val res = requestData { api.fetchPollingConfig() }
            pollingConfigData.postValue(res)
        }
    }

    fun notifyPollingConfigSuccess() {
        // Only the page-loading state changes here, and pollingConfig keeps its current value.
        initMutableData().smartPost(PageLoadingStateMessage(PageLoadingState.SUCCESS))
    }

    fun loadNewBatchPlayTask(coordinate: String) {
        launch(createInitState(), "loadNewBatchPlayTask") {
            val localTaskList = VoicePlayDataBaseProvider
                    .getDatabase()
                    .getLastBatchCompleteRecordDao()
                    .getAll()

            // ids of the previous batch are sent so the server can leave them out
            val excludeIds = localTaskList
                    .map { it.id }
                    .apply {
                        forEach {
                            it.log("voicePlay==")
                        }
                    }
            // With no stored records, the exclude list is left out of the request rather than sent
            // empty.
            val req = if (excludeIds.isEmpty()) {
                VoicePlayTaskReq(coordinate)
            } else {
                VoicePlayTaskReq(coordinate, excludeIds)
            }

            val resList = requestList { api.fetchVoicePlayTasks(req) }
            // This is reached only after requestList returns, so the stored records survive until
            // a new batch has been fetched.
            VoicePlayDataBaseProvider
                    .getDatabase()
                    .getLastBatchCompleteRecordDao()
                    .deleteAll()
            // Every task in the batch is marked before posting, so observers see the whole list as
            // fresh.
            resList.forEach { it.taskIsFresh = true }

            taskListData.postValue(resList)
        }
    }
}
