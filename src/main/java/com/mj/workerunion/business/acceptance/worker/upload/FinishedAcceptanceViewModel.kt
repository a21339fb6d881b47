/*
 * Uploads finished-acceptance images to the server and reports the outcome through two LiveData
 * streams. The request runs through launch with a LiveDataNetStateHandler bound to
 * commitMutableData, which receives the loading and success texts. Commit state gets a value only
 * after the request returns without throwing, while error receives the single business failure
 * this class intercepts.
 */
package com.mj.workerunion.business.acceptance.worker.upload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.business.acceptance.vm.BaseAcceptanceVM
import com.mj.workerunion.business.acceptance.data.req.FinishedAcceptanceCommitReq

class FinishedAcceptanceViewModel : BaseAcceptanceVM() {

    private val mutableCommitState = MutableLiveData<Any>()
    fun getCommitState(): LiveData<Any> = mutableCommitState
    private val mutableError = MutableLiveData<NetBusinessException>()
    fun getError(): LiveData<NetBusinessException> = mutableError

    fun commitImage(data: FinishedAcceptanceCommitReq) {
        launch(object :
            LiveDataNetStateHandler(commitMutableData(), "正在上传", "上传成功") {
            override fun interceptError(e: NetBusinessException): Boolean {
                // Business code 20024 is handled here instead of by the default handler. The
                // exception goes to getError observers, the loading UI on commitMutableData is
                // dismissed, and returning true skips super. Every other code falls through to
                // super.interceptError.
                if (e.code == 20024) {
                    mutableError.postValue(e)
                    commitMutableData().postValue(UiEvent.createDismiss())
                    return true
                }
                return super.interceptError(e)
            }
        }, "完工验收上传图片") {
            requestResponse { api.commitFinishedAcceptance(data) }
            // This runs only after requestResponse returns; the posted empty string carries
            // nothing from the response.
            mutableCommitState.postValue("")
        }
    }
}
