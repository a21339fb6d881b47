/*
 * Loads the node acceptances for a docking order and publishes them as a read-only list.
 */
package com.mj.workerunion.business.acceptance.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mj.workerunion.business.acceptance.data.resp.NodeAcceptanceResp

class NodeAcceptanceListVM : BaseAcceptanceVM() {

    private val mutableList: MutableLiveData<List<NodeAcceptanceResp>> = MutableLiveData()
    val list: LiveData<List<NodeAcceptanceResp>> = mutableList

    fun loadNodeList(dockingOrderId: String) {
        launch(createInitState(), "节点验收列表") {
            // requestList is used here because getAcceptanceList returns a list-wrapped response,
            // while the other view models use requestData.
            mutableList.postValue(requestList { api.getAcceptanceList(dockingOrderId) })
        }
    }
}
