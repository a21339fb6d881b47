/*
 * Submits the acceptance confirmation and reports the result through two LiveData streams. On
 * success it posts the submitted status to status. Business error 20111 instead dismisses the
 * loading UI and posts the error detail to message, while other errors go to the base handler.
 */
package com.mj.workerunion.business.acceptance.boss.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.business.acceptance.vm.BaseAcceptanceVM
import com.mj.workerunion.business.acceptance.data.req.AcceptanceInsureReq

class AcceptanceCommitByBosVM : BaseAcceptanceVM() {

    private val mutableStatus = MutableLiveData<Int>()
    val status: LiveData<Int> = mutableStatus

    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage

    fun commitInsure(insureReq: AcceptanceInsureReq) {
        launch(object : LiveDataNetStateHandler(commitMutableData(), "提交中", "提交成功") {
            override fun interceptError(e: NetBusinessException): Boolean {
                // Error 20111 dismisses the loading state and posts e.detail to message instead of
                // deferring to super.interceptError.
                if (e.code == 20111) {
                    commitMutableData().postValue(UiEvent.createDismiss())
                    mutableMessage.postValue(e.detail)
                    return true
                }
                return super.interceptError(e)
            }
        }, "验收需求方确认") {
            requestResponse { api.insureAcceptance(insureReq) }
            // This runs after requestResponse returns and echoes the status from the request, not
            // a value read from the response.
            mutableStatus.postValue(insureReq.status)
        }
    }
}
