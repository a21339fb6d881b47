/*
 * Loads the rejection details of one acceptance and exposes them read-only as result.
 */
package com.mj.workerunion.business.acceptance.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mj.workerunion.business.acceptance.data.resp.NodeAcceptanceRefuseResp

class AcceptanceFailedVM : BaseAcceptanceVM() {

    private val mutableResult: MutableLiveData<NodeAcceptanceRefuseResp> = MutableLiveData()
    val result: LiveData<NodeAcceptanceRefuseResp> = mutableResult

    fun loadData(acceptanceId: String) {
        launch(createInitState(), "节点验收拒绝详情") {
            // postValue can be called from any thread, and it delivers the value to observers on
            // the main thread.
            mutableResult.postValue(requestData { api.getNoPassImageList(acceptanceId) })
        }
    }
}
