/*
 * Runs the two network steps of personal certification and exposes their results as LiveData.
 * recognizePic uploads an ID-card photo, asks the API to read its front side and publishes the
 * parsed result. commitCertification submits the request and publishes the response. Loading,
 * success and failure states go to the shared commitMutableData stream, and commit errors also go
 * to progressLive.
 */
package com.mj.business.license.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mj.business.license.data.req.CommitCertificationReq
import com.mj.business.license.data.req.IdCardRecognitionReq
import com.mj.business.license.data.res.IdCardRecognitionRes
import com.mj.business.license.data.res.PersonCertificationRes
import com.mj.business.repository.AccountRepository
import com.mj.common.ossfile.FileUploadUtils
import com.mj.common.utils.smartPost
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.UiEvent

class PersonCertificationViewModel : AccountRepository() {

    private val idCardResult = MutableLiveData<IdCardRecognitionRes>()

    val idCardResultLive: LiveData<IdCardRecognitionRes> = idCardResult

    private val certificationResult = MutableLiveData<PersonCertificationRes>()

    val certificationResultLive: LiveData<PersonCertificationRes> = certificationResult

    private val progressState = MutableLiveData<NetBusinessException>()

    val progressLive: LiveData<NetBusinessException> = progressState

    fun recognizePic(filePath: String) {

        // Clears the last result first, so observers of idCardResultLive must accept null.
        // postValue is asynchronous, unlike the direct value assignment below, which must run on
        // the main thread.
        idCardResult.postValue(null)

        commitMutableData().value = UiEvent.createLoading("识别中...")

        launch(object : NetStateHandler() {
            override fun interceptError(e: NetBusinessException): Boolean {
                super.interceptError(e)
                // Returning true marks the error as handled after replacing the loading state with
                // a failure carrying e.detail.
                commitMutableData().smartPost(UiEvent.createFailure(e.detail))
                return true
            }
        }, "图片识别") {
            // The photo is uploaded as private first; the recognition request carries the returned
            // token, not the file.
            val token = FileUploadUtils.uploadPictureOrUrl(filePath, isPrivate = true)
            val req = IdCardRecognitionReq(token, cardSide = "front")
            val data = requestData {
                api.uploadIdCard(req)
            }
            commitMutableData().smartPost(UiEvent.createSuccess("识别成功"))
            idCardResult.postValue(data)
        }
    }

    fun commitCertification(req: CommitCertificationReq) {
        launch(object : LiveDataNetStateHandler(commitMutableData(), "提交中...", "提交成功") {
            override fun interceptError(e: NetBusinessException): Boolean {
                if (super.interceptError(e)) {
                    return true
                }
                // Every error the base handler does not take is posted to progressLive. Code 20010
                // also dismisses the loading state and counts as handled; any other code returns
                // false, so it is not marked handled here.
                return if (e.code == 20010) {
                    progressState.postValue(e)
                    commitMutableData().postValue(UiEvent.createDismiss())
                    true
                } else {
                    progressState.postValue(e)
                    false
                }
            }
        }, "提交实名认证") {
            val data = requestData {
                api.commitCertification(req)
            }
            certificationResult.postValue(data)
        }
    }

}
