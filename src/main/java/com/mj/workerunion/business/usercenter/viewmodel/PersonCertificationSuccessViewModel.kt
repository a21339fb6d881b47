/*
 * Fetches the user's real-name certification details with one request and publishes them through
 * certification. The request runs under the initial page loading state from createInitState.
 * Nothing is posted unless the request returns data.
 */
package com.mj.workerunion.business.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.usercenter.api.UserCenterApi
import com.mj.workerunion.business.usercenter.data.res.UserCertificationRes

class PersonCertificationSuccessViewModel : PagedViewModel() {

    /**
     * The service is fetched from NetManager on first use, not at construction.
     */
    private val service: UserCenterApi by lazyNone { NetManager.instance.getService(UserCenterApi::class.java) }

    private val certificationLiveData = MutableLiveData<UserCertificationRes>()
    val certification: LiveData<UserCertificationRes> = certificationLiveData

    fun loadCertificationData() {
        val mutableData = createInitState()

        launch(mutableData, "app端个人中心获取实名信息") {
            val data = requestData { service.getUserNameAuth() }
            certificationLiveData.postValue(data)
        }
    }
}
