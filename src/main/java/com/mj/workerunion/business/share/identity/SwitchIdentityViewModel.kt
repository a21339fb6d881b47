/*
 * Runs an account identity switch and reports each stage to observers through a LiveData of
 * SwitchIdentityType. The switch first posts START, then asks the user center API whether the user
 * has two identities. With one identity it posts CHOOSE_NEW_IDENTITY; with two it fetches the
 * identity to enter, stores it in AppConfig and posts AUTO_SWITCH_SUCCESS. A request error posts
 * EXCEPTION.
 */
package com.mj.workerunion.business.share.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.usercenter.api.UserCenterApi
import com.mj.workerunion.business.usercenter.data.SwitchIdentityType
import com.mj.workerunion.business.usercenter.data.res.UserHasTwoIdentityRes

open class SwitchIdentityViewModel : PagedViewModel() {
    private object UserCenterApiProvider : Function0<UserCenterApi> {
        override fun invoke() =
            NetManager.instance.getService(UserCenterApi::class.java)
    }

    private val apiLazy = lazyNone(UserCenterApiProvider)

    /**
     * 用户中心基础Api
     */
    private val userCenterApi by apiLazy


    /** 身份切换情况 */
    private val identityTypeData = MutableLiveData<SwitchIdentityType>()
    /**
     * Observers get a read-only view; postValue is used so states set inside the launched block
     * reach the main thread.
     */
    val identityTypeLiveData: LiveData<SwitchIdentityType> = identityTypeData

    /**
     * 切换账号身份请求
     */
    fun switchUserIdentity() {
        // START goes out before launch, so observers see it ahead of any result state.
        identityTypeData.postValue(SwitchIdentityType.START)
        launch(object : NetStateHandler() {
            override fun onError(code: String?, throwable: Throwable) {
                // Calling super first keeps the base handler's own error handling before EXCEPTION
                // is posted.
                super.onError(code, throwable)
                identityTypeData.postValue(SwitchIdentityType.EXCEPTION)
            }
        }, "切换用户身份") {
            val twoIdentity: UserHasTwoIdentityRes = requestData { userCenterApi.checkTwoIdentity() }
            if (!twoIdentity.twoIdentityFlag) {
                identityTypeData.postValue(SwitchIdentityType.CHOOSE_NEW_IDENTITY)
            } else {
                val data = requestData { userCenterApi.checkIntoIdentity() }
                // 记录切换后的身份
                AppConfig.UserInfo.lastIdentity.value = data.lastIdentity
                // Success is posted only after lastIdentity is stored, so observers reading
                // AppConfig see the new identity.
                identityTypeData.postValue(SwitchIdentityType.AUTO_SWITCH_SUCCESS)
            }
        }
    }
}
