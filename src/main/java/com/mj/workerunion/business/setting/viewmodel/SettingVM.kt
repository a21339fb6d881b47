/*
 * Drives the settings screen by running each SettingApi call inside launch and publishing the
 * outcome through read-only LiveData backed by private MutableLiveData. Each action picks its own
 * state handler: a plain NetStateHandler, the one from createInitState, or a
 * LiveDataNetStateHandler fed by commitMutableData. bindWx and unbindWx refresh user info before
 * they signal completion with Unit. logout clears local login state whether the server call
 * succeeds or errors. The push toggle publishes a revert value when the request fails.
 */
package com.mj.workerunion.business.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.main.data.req.PersonalizedPushReq
import com.mj.workerunion.business.setting.api.SettingApi
import com.mj.workerunion.business.setting.data.req.BindWxReq
import com.mj.workerunion.business.setting.data.res.ApplicationDestroyAccountCanceledRes
import com.mj.workerunion.business.setting.data.res.BoundMobileRes
import com.mj.workerunion.business.usercenter.utils.UserInfoDataUpdateControl

class SettingVM : PagedViewModel() {

    /**
     * Service proxy obtained once per view model from NetManager and shared by every action below.
     */
    val api = NetManager.instance.getService(SettingApi::class.java)

    private val boundMobileData = MutableLiveData<BoundMobileRes>()
    val boundMobile: LiveData<BoundMobileRes> = boundMobileData

    private val destroyAccountData = MutableLiveData<ApplicationDestroyAccountCanceledRes>()
    val destroyAccount: LiveData<ApplicationDestroyAccountCanceledRes> = destroyAccountData

    private val unbindWxData = MutableLiveData<Unit>()
    val unbindWx: LiveData<Unit> = unbindWxData

    private val bindWxData = MutableLiveData<Unit>()
    val bindWx: LiveData<Unit> = bindWxData

    private val pushSwitchData = MutableLiveData<Boolean>()
    val pushSwitch: LiveData<Boolean> = pushSwitchData

    /**app个性化推送开关 如果失败负状态回复  用于改变开关按钮状态*/
    private val pushSwitchRevertData = MutableLiveData<Boolean>()
    val pushSwitchRevert: LiveData<Boolean> = pushSwitchRevertData


    fun cancelDestroyAccount() {
        launch(NetStateHandler(), "注销账号-用户撤销申请") {
            val data = requestData {
                api.cancelDestroyAccount()
            }
            // postValue is used throughout because LiveData accepts it from any thread the launch
            // block runs on.
            destroyAccountData.postValue(data)
        }
    }

    /**
     * After the base error handling it still calls AppConfig logout, so a failed server logout
     * also ends the session locally, the same as the success path in logout.
     */
    class LogoutErrorHandler : NetStateHandler() {
        override fun onError(s: String?, e: Throwable) {
            super.onError(s, e)
            AppConfig.instance.logout()
        }
    }

    /**
     * 微信绑定
     */
    fun bindWx(code: String) {
        launch(LiveDataNetStateHandler(commitMutableData(), ""), "微信绑定") {
            requestResponse {
                api.bindWx(BindWxReq(code))
            }
            // The user-info refresh is started before bindWx fires, so observers reacting to the
            // signal come after the refresh request.
            UserInfoDataUpdateControl.fetchUserInfo()
            bindWxData.postValue(Unit)
        }
    }

    fun checkBindMobile() {
        // createInitState supplies the handler for this load, unlike the commit-style handlers
        // used by the bind, unbind and push actions.
        launch(createInitState(), "绑定手机列表") {
            val result = requestData {
                api.checkBindMobile()
            }
            boundMobileData.postValue(result)
        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        launch(LogoutErrorHandler(), "退出登录") {
            requestResponse {
                api.logout()
            }
            // This is reached only after the request block; LogoutErrorHandler covers the error
            // path with the same call.
            AppConfig.instance.logout()
        }
    }

    /**
     * 解绑微信
     */
    fun unbindWx() {
        launch(LiveDataNetStateHandler(commitMutableData(), ""), "解除微信绑定") {
            requestResponse {
                api.unbindWx()
            }
            UserInfoDataUpdateControl.fetchUserInfo()
            unbindWxData.postValue(Unit)
        }
    }

    /**
     * app个性化推送开关
     * @param personalized 开关状态 true打开，false关闭
     */
    fun updatePersonalizedPush(personalized: Boolean) {
        // The anonymous handler captures personalized so the error path can post its inverse. For
        // example, turning the switch on (true) and failing posts false to pushSwitchRevert,
        // letting the screen flip the button back.
        launch(object : LiveDataNetStateHandler(commitMutableData(), "提交中") {
            override fun onError(s: String?, e: Throwable) {
                super.onError(s, e)
                pushSwitchRevertData.postValue(!personalized)
            }
        }, "修改app个性化开关") {
            requestResponse {
                api.updatePersonalizedPush(PersonalizedPushReq(if (personalized) 1 else 0))
            }
            // pushSwitch receives the new state only once the request block has completed.
            pushSwitchData.postValue(personalized)
        }
    }

}
