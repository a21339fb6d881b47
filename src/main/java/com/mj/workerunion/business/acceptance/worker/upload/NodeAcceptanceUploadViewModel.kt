/*
 * Backs the node acceptance upload screen by loading the history template for a requirement and
 * acceptance id, submitting images, and relaying progress and error messages through LiveData.
 * loadList and commitImage both go through launch from BaseAcceptanceVM, and each runs its api
 * call inside requestData or requestResponse. Submission uses a plain NetStateHandler, so
 * commitMutableData is touched here only by the 20111 branch.
 */
package com.mj.workerunion.business.acceptance.worker.upload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.business.acceptance.vm.BaseAcceptanceVM
import com.mj.workerunion.business.acceptance.data.req.NodeAcceptanceCommitReq
import com.mj.workerunion.business.acceptance.data.resp.NodeAcceptanceUploadTemplateResp

class NodeAcceptanceUploadViewModel : BaseAcceptanceVM() {

    private val mutableTemplate = MutableLiveData<NodeAcceptanceUploadTemplateResp>()
    fun getTemplate(): LiveData<NodeAcceptanceUploadTemplateResp> = mutableTemplate
    private val mutableProgress = MutableLiveData<Int>()
    fun getProgress(): LiveData<Int> = mutableProgress
    private val mutableSubmitState = MutableLiveData<Any>()
    fun getSubmitState(): LiveData<Any> = mutableSubmitState
    private val mutableMessage = MutableLiveData<String>()
    fun getMessage(): LiveData<String> = mutableMessage

    fun commitImage(data: NodeAcceptanceCommitReq) {
        launch(object : NetStateHandler() {
            override fun interceptError(e: NetBusinessException): Boolean {
                // Code 20111 sets commitMutableData to a failure event and posts the exception's
                // detail to getMessage. Returning true skips super for that code, while any other
                // code goes to super.interceptError.
                if (e.code == 20111) {
                    commitMutableData().postValue(UiEvent.createFailure())
                    mutableMessage.postValue(e.detail)
                    return true
                }
                return super.interceptError(e)
            }
        }, "节点验收上传图片") {
            requestResponse { api.commitAcceptance(data) }
            // This runs only if requestResponse returns without throwing, and the empty string is
            // posted as a bare success signal.
            mutableSubmitState.postValue("")
        }
    }

    fun loadList(requireId: String, acceptanceId: String) {
        launch(createInitState(), "节点验收模板") {
            // Whatever requestData returns is posted unchanged as the template.
            mutableTemplate.postValue(requestData {
                api.getHistoryByRequireId(requireId, acceptanceId)
            })
        }
    }

    fun setProgress(total: Int) {
        // postValue may be called from any thread, but several quick posts before the main thread
        // runs can merge, so observers may see only the latest total.
        mutableProgress.postValue(total)
    }
}
