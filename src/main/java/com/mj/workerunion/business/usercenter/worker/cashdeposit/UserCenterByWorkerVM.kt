/*
 * Loads the worker's user-center data with getDockingCenter from UserCenterApi and publishes it on
 * userCenterLiveData, building on SwitchIdentityViewModel.
 */
package com.mj.workerunion.business.usercenter.worker.cashdeposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.business.share.identity.SwitchIdentityViewModel
import com.mj.workerunion.business.usercenter.api.UserCenterApi
import com.mj.workerunion.business.usercenter.data.res.UserInfoRes

class UserCenterByWorkerVM : SwitchIdentityViewModel() {

    private val userCenterData = MutableLiveData<UserInfoRes>()
    val userCenterLiveData: LiveData<UserInfoRes> = userCenterData


    /**
     * The service is created lazily on first load and then reused by later loads.
     */
    private val apiDelegate by lazyNone { NetManager.instance.getService(UserCenterApi::class.java) }

    fun loadUserCenterData(pageLoadingTriggerAction: PageLoadType = PageLoadType.INIT) {
        // The load type, INIT by default, is passed to createListState, so this one method serves
        // both initial and later loads.
        launch(createListState(pageLoadingTriggerAction), "loadUserCenterData") {
            val res = requestData { apiDelegate.getDockingCenter() }
            userCenterData.postValue(res)
        }
    }


}
