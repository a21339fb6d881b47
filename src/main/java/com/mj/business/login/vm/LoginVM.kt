/*
 * Runs three sign-in flows (phone plus SMS captcha, a code-based third-party login, and binding a
 * phone) and exposes their outcomes as LiveData for the UI to observe. Each flow goes through
 * launch with a handler, and each handler sends business error 20010 to errorMessage, passing
 * every other business error to the superclass handler. A successful login or bind saves the user
 * info with UserInfoSaver and sets the statistics user id before posting the result, so observers
 * see a saved session. The captcha countdown is driven only by sendCaptcha and startTimer.
 */
package com.mj.business.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.core.StatisticsManager
import analytics.ext.uploadStatistics
import com.jalnedor.service.net.NetManager
import com.jalnedor.service.net.NetRequestLauncher
import com.mj.business.api.AccountApi
import com.mj.business.login.data.req.BindPhoneReq
import com.mj.business.login.data.req.LoginReq
import com.mj.business.login.data.req.SendCaptchaReq
import com.mj.business.login.data.req.ThreeLoginReq
import com.mj.business.login.data.res.LoginRes
import com.mj.business.login.data.res.ThreeLoginRes
import com.mj.business.repository.AccountRepository
import com.mj.business.statistics.StatisticsGetCodeResult
import com.mj.business.userinfo.UserInfoSaver
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.UiEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LoginVM : AccountRepository() {
    /**
     * Countdown states: -1 while a captcha request is pending, 0 after a failed request, and 60
     * down to 0 while the resend timer runs.
     */
    private val mutableCountdown = MutableLiveData<Int>()
    val countdown: LiveData<Int>
        get() = mutableCountdown

    private val mutableLoginResult = MutableLiveData<LoginRes>()
    val loginResult: LiveData<LoginRes>
        get() = mutableLoginResult

    /**
     * Receives the temporary credential when a third-party login does not return LOGIN_SUCCESS.
     */
    private val mutableCredential = MutableLiveData<String>()
    val credential: LiveData<String>
        get() = mutableCredential

    private val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = mutableErrorMessage

    private val mutableBindResult = MutableLiveData<LoginRes>()
    val bindResult: LiveData<LoginRes>
        get() = mutableBindResult

    private fun startTimer() {
        //倒计时
        viewModelScope.launch {
            NetRequestLauncher.withIO {
                // Counts 60 down to 0 inclusive, giving 61 posts about one second apart; the first
                // value arrives after the first one-second delay.
                var i = 60
                // isActive stops the loop once the coroutine is cancelled, for example when
                // viewModelScope is cleared.
                while (i >= 0 && isActive) {
                    delay(1000)
                    // postValue is used because this loop runs inside withIO rather than on the
                    // main thread.
                    mutableCountdown.postValue(i)
                    i--
                }
            }
        }
    }

    /**
     * 绑定手机
     */
    fun bindPhone(req: BindPhoneReq) {
        launch(object : LiveDataNetStateHandler(commitMutableData(), "") {
            override fun interceptError(exception: NetBusinessException): Boolean {
                // Returning true marks 20010 as handled here: its detail goes to errorMessage and
                // the loading state is dismissed.
                return if (exception.code == 20010) {
                    mutableErrorMessage.postValue(exception.detail)
                    commitMutableData().postValue(UiEvent.createDismiss())
                    true
                } else super.interceptError(exception)
            }
        }, "绑定手机") {
            val res: LoginRes = requestData { NetManager.instance.getService(AccountApi::class.java).bindPhone(req) }
            UserInfoSaver.saveLoginInfo(res, true)
            StatisticsManager.setUserId(res.id)
            mutableBindResult.postValue(res)
        }
    }

    /**
     * 登录、注册
     */
    fun loginOrRegister(phoneNumber: String, captcha: String) {
        // The loading event is posted before the request starts, and the success path and onError
        // both post a dismiss.
        commitMutableData().postValue(UiEvent.createLoading("登录中..."))
        // The login request carries the current statistics user id alongside the captcha and phone
        // number.
        val req = LoginReq(captcha, phoneNumber, StatisticsManager.getUserId())
        launch(object : NetStateHandler() {
            override fun onError(message: String?, throwable: Throwable) {
                super.onError(message, throwable)
                // Clears the loading shown at the start of this method when the request fails.
                commitMutableData().postValue(UiEvent.createDismiss())
            }
            override fun interceptError(exception: NetBusinessException): Boolean {
                return if (exception.code == 20010) {
                    mutableErrorMessage.postValue(exception.detail)
                    true
                } else super.interceptError(exception)
            }
        }, "loginOrRegister") {
            val res: LoginRes = requestData { api.login(req) }
            // The session is saved before dismiss and before loginResult is posted, so an observer
            // reacting to the result already sees the saved login.
            UserInfoSaver.saveLoginInfo(res, true)
            commitMutableData().postValue(UiEvent.createDismiss())
            StatisticsManager.setUserId(res.id)
            mutableLoginResult.postValue(res)
        }
    }

    /**
     * 获取短信验证码
     */
    fun sendCaptcha(mobile: String, title: String) {
        // Marks a pending request so the UI can tell it apart from both an idle state and a
        // running countdown.
        mutableCountdown.postValue(-1)
        launch(object : NetStateHandler() {
            override fun interceptError(exception: NetBusinessException): Boolean {
                (StatisticsGetCodeResult(false, title, exception.detail)).uploadStatistics()
                // Every business error, not only 20010, records a failed statistic and resets the
                // countdown to 0.
                mutableCountdown.postValue(0)
                return if (exception.code == 20010) {
                    mutableErrorMessage.postValue(exception.detail)
                    true
                } else super.interceptError(exception)
            }
        }, "发送验证码") {
            // The response value is not used; reaching the next line means the request succeeded,
            // and only then do the success statistic and the timer start.
            requestData { api.sendCaptcha(SendCaptchaReq(mobile)) }
            (StatisticsGetCodeResult(true, title, null)).uploadStatistics()
            startTimer()
        }
    }

    /**
     * 微信登录
     */
    fun threeLoginOrRegister(code: String) {
        launch(object : LiveDataNetStateHandler(commitMutableData(), "") {
            override fun interceptError(exception: NetBusinessException): Boolean {
                return if (exception.code == 20010) {
                    mutableErrorMessage.postValue(exception.detail)
                    commitMutableData().postValue(UiEvent.createDismiss())
                    true
                } else super.interceptError(exception)
            }
        }, "微信登录") {
            val res: ThreeLoginRes = requestData { api.threeLogin(ThreeLoginReq(code)) }
            // Only LOGIN_SUCCESS saves a session; every other status posts the temporary
            // credential instead of a login result.
            if (res.loginStatus == ThreeLoginRes.LoginType.LOGIN_SUCCESS) {
                val loginRes: LoginRes = res.userInfo
                UserInfoSaver.saveLoginInfo(loginRes, true)
                StatisticsManager.setUserId(loginRes.id)
                mutableLoginResult.postValue(loginRes)
            } else mutableCredential.postValue(res.temporaryCredential)
        }
    }
}
