/*
 * Loads the work-type tree for an id and submits identity choices, exposing results through
 * read-only LiveData backed by private mutable fields. Both commit methods post a loading event on
 * commitMutableData first. On a business error they post a failure event carrying error.detail. On
 * success they save the returned login info with UserInfoSaver and then post it to loginResult.
 * The two commit methods differ only in the API they call and their label.
 */
package com.mj.business.chooseidentity.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mj.business.chooseidentity.data.req.CommitIdentityChooseReq
import com.mj.business.chooseidentity.data.res.RootWorkTypeRes
import com.mj.business.login.data.res.LoginRes
import com.mj.business.repository.AccountRepository
import com.mj.business.userinfo.UserInfoSaver
import com.mj.workerunion.base.arch.net.ArchNetErrorHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.UiEvent

class ChooseIdentityVM : AccountRepository() {

    private val mutableIdentities: MutableLiveData<List<RootWorkTypeRes>> = MutableLiveData()
    val identities: LiveData<List<RootWorkTypeRes>> = mutableIdentities

    private val mutableLogin: MutableLiveData<LoginRes> = MutableLiveData()
    val loginResult: LiveData<LoginRes> = mutableLogin

    fun loadIdentity(id: Long) {
        // Errors are routed through a handler tied to the INIT page-load state, so a failure here
        // is reported as an initial-load state, not through commitMutableData.
        launch(ArchNetErrorHandler(getStateFor(PageLoadType.INIT)), "获取工种") {
            val identities = requestList {
                api.findProfessionSkillList(id)
            }
            mutableIdentities.postValue(identities)
        }
    }

    fun commitIdentityChoose(req: CommitIdentityChooseReq) {
        // Loading is posted before the request starts, so the UI can show progress at once.
        commitMutableData().postValue(UiEvent.createLoading())
        launch(object : NetStateHandler() {
            override fun interceptError(error: NetBusinessException): Boolean {
                // The base handling still runs before the failure event, and the failure event is
                // what takes the UI out of the loading state.
                super.interceptError(error)
                commitMutableData().postValue(UiEvent.createFailure(error.detail))
                return true
            }
        }, "提交身份数据") {
            val loginRes = requestData {
                api.updateIdentity(req)
            }
            // Login info is saved before loginResult is posted, so the stored data is already
            // written by the time observers are notified.
            UserInfoSaver.saveLoginInfo(loginRes)
            mutableLogin.postValue(loginRes)
        }
    }

    /**
     * Both commit paths post to the same loginResult, so an observer cannot tell which call
     * produced a given value.
     */
    fun commitNewWorkerType(req: CommitIdentityChooseReq) {
        commitMutableData().postValue(UiEvent.createLoading())
        launch(object : NetStateHandler() {
            override fun interceptError(error: NetBusinessException): Boolean {
                super.interceptError(error)
                commitMutableData().postValue(UiEvent.createFailure(error.detail))
                return true
            }
        }, "更新工种数据") {
            val loginRes = requestData {
                api.changeIdentity(req)
            }
            UserInfoSaver.saveLoginInfo(loginRes)
            mutableLogin.postValue(loginRes)
        }
    }
}
