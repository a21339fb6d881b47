/*
 * Loads the user-center data for the boss identity and publishes it as LiveData. The API service
 * is created lazily through NetManager on its first use. Each load runs inside the base class's
 * launch, which uses a list state chosen from the page-load type.
 */
package com.mj.workerunion.business.usercenter.boss.deposit2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.business.share.identity.SwitchIdentityViewModel
import com.mj.workerunion.business.usercenter.api.UserCenterApi
import com.mj.workerunion.business.usercenter.data.res.UserInfoRes

class UserCenterByBossVM : SwitchIdentityViewModel() {
    /**
     * Passed to lazyNone, so the service is only looked up the first time a request needs it.
     */
    private object UserCenterApiLoader : Function0<UserCenterApi> {
        override fun invoke(): UserCenterApi {
            return NetManager.instance.getService(UserCenterApi::class.java)
        }
    }

    private val userCenterApi: UserCenterApi by lazyNone(UserCenterApiLoader)

    private val mutableUserInfo = MutableLiveData<UserInfoRes>()
    val userInfo: LiveData<UserInfoRes> = mutableUserInfo

    fun loadUserCenterData(pageLoadingTriggerAction: PageLoadType = PageLoadType.INIT) {
        val alias = "loadUserCenterData"
        launch(createListState(pageLoadingTriggerAction), alias) {

            val res = requestData {
                userCenterApi.getDockingCenter()
            }

            // postValue is used because the result may arrive off the main thread. Observers get
            // it on the main thread.
            mutableUserInfo.postValue(res)
        }
    }
}
