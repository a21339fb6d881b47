/*
 * Loads the finished-acceptance record for a docking order and exposes it as result.
 */
package com.mj.workerunion.business.acceptance.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mj.workerunion.business.acceptance.data.resp.NodeAcceptanceResp

class FinishedAcceptanceVM : BaseAcceptanceVM() {

    private val mutableResult: MutableLiveData<NodeAcceptanceResp> = MutableLiveData()
    /**
     * Exposed as read-only LiveData, so only this class can write to it.
     */
    val result: LiveData<NodeAcceptanceResp> = mutableResult

    fun loadFinishedData(dockingOrderId: String) {
        launch(createInitState(), "完工验收详情") {
            // The GET result is posted, not set, so this works from whichever thread the launch
            // block runs on.
            mutableResult.postValue(requestData { api.getAcceptanceEndpoint(dockingOrderId) })
        }
    }

}
