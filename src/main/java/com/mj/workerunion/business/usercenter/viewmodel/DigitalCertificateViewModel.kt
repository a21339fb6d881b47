/*
 * Loads the user-center profile and runs a pre-check before signing a digital certificate, and
 * exposes each result through read-only LiveData backed by a private mutable holder.
 * loadUserCenter ties the profile request to a list loading state chosen by its trigger type.
 * checkDigitalCertificateCondition ties the check to the commit state through a custom handler
 * that diverts one error code into status. Results are posted with postValue, so observers receive
 * them on the main thread.
 */
package com.mj.workerunion.business.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.usercenter.api.UserCenterApi
import com.mj.workerunion.business.usercenter.data.res.DigitalCertificateConditionRes
import com.mj.workerunion.business.usercenter.data.res.UserInfoRes

class DigitalCertificateViewModel : PagedViewModel() {

    /**
     * The API service is looked up from NetManager only when the first request touches it.
     */
    private val service: UserCenterApi by lazyNone { NetManager.instance.getService(UserCenterApi::class.java) }

    private val conditionLiveData = MutableLiveData<DigitalCertificateConditionRes>()
    val condition: LiveData<DigitalCertificateConditionRes> = conditionLiveData

    /**
     * Receives the exception for the one intercepted error code, in place of a condition result.
     */
    private val statusLiveData = MutableLiveData<NetBusinessException>()
    val status: LiveData<NetBusinessException> = statusLiveData

    private val userInfoLiveData = MutableLiveData<UserInfoRes>()
    val userInfo: LiveData<UserInfoRes> = userInfoLiveData

    /**
     * The trigger type, INIT by default, selects the loading state that createListState builds for
     * this request.
     */
    fun loadUserCenter(pageLoadingTriggerAction: PageLoadType = PageLoadType.INIT) {
        val mutableData = createListState(pageLoadingTriggerAction)

        launch(mutableData, "loadUserCenterData") {
            val data = requestData { service.getDockingCenter() }
            userInfoLiveData.postValue(data)
        }
    }

    fun checkDigitalCertificateCondition() {
        val mutableData = commitMutableData()

        val handler = object : LiveDataNetStateHandler(mutableData, "提交中") {
            override fun interceptError(e: NetBusinessException): Boolean {
                // Code 20019 is reported through status instead of the default error handling
                return if (e.code == 20019) {
                    statusLiveData.postValue(e)
                    // The commit state is posted as a success with an empty message, so it does
                    // not end in the error state for this code.
                    commitMutableData().postValue(UiEvent.createSuccess(""))
                    // Returning true marks the error as consumed, and any other code falls through
                    // to the default handling.
                    true
                } else {
                    super.interceptError(e)
                }
            }
        }

        launch(handler, "个人中心签署数字证书之前校验") {
            val data = requestData { service.createNumberCertCheckNameAuth() }
            // The condition is posted only when the check request returns data.
            conditionLiveData.postValue(data)
        }
    }
}
