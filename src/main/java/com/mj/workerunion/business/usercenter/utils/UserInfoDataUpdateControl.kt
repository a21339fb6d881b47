/*
 * Keeps the user profile cached in UserInfo in step with the server. fetchUserInfo runs only when
 * a token exists. It requests the partial user info in a main scope, unwraps the response through
 * ArchNetResponseFilter and passes the result to updateUserInfo. updateUserInfo writes the fields
 * into UserInfo and then, unless told not to, emits userDataChanged. The writes come before the
 * event, so observers that read UserInfo when it fires get the new values.
 */
package com.mj.workerunion.business.usercenter.utils

import com.jalnedor.service.net.NetCallback
import com.jalnedor.service.net.NetManager
import com.jalnedor.service.net.NetRequestLauncher
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.ArchNetResponseFilter
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.business.usercenter.api.UserCenterApi
import com.mj.workerunion.business.usercenter.data.res.FullUserInfoRes
import com.mj.workerunion.statistics.PublicPropertyStatisticsBean
import kotlinx.coroutines.MainScope
import analytics.core.StatisticsManager
import json.GsonUtils

/**
 * 用户信息发生变化时候通知主页面
 */
object UserInfoDataUpdateControl {
    /**
     * The service is looked up once, when the object is first used.
     */
    private val userApi = NetManager.instance.getService<UserCenterApi>(UserCenterApi::class.java)

    fun updateUserInfo(bean: FullUserInfoRes, isNotifyToUserObservers: Boolean = true) {
        // The data is saved before the event is emitted. Reversing the order would let observers
        // read stale values.
        saveUserInfo(bean)
        if (isNotifyToUserObservers) {
            EventKeys.UserEvents.userDataChanged.emitUnit()
        }
    }


    fun fetchUserInfo(isNotifyToUserObservers: Boolean = true, callback: NetCallback = NetStateHandler()) {
        // Without a token nothing is requested and the callback is not used.
        if (UserInfo.hasToken) {
            // The label and the callback, by default a NetStateHandler, go to the launcher for
            // request state handling.
            NetRequestLauncher.launchImmediate(callback, "获取用户信息", MainScope()) {
                val bean = ArchNetResponseFilter.withData {
                    userApi.getPartInfo()
                }
                updateUserInfo(bean!!, isNotifyToUserObservers)
            }
        }
    }


    private fun saveUserInfo(res: FullUserInfoRes) {
        with(UserInfo) {
            // These fields are overwritten with whatever the response holds, unlike token and
            // professionCollection below.
            imDisplayState.value = res.imDisplayState
            bondState.value = res.bondState
            constructionState.value = res.constructionState
            examState.value = res.examState
            icon.value = res.icon
            id.value = res.id
            informationState.value = res.informationState
            lastIdentity.value = res.lastIdentity
            mobile.value = res.mobile
            // An empty token in the response keeps the stored token instead of clearing it.
            if (res.token.isNotEmpty())
                token.value = res.token
            // A null or empty profession list keeps the previous value; otherwise the list is
            // stored as a JSON string.
            if (!res.professionGlobal.isNullOrEmpty()) {
                professionCollection.value = GsonUtils.toJson(res.professionGlobal)
            }
            // A fresh PublicPropertyStatisticsBean is set as the public statistics property on
            // every save.
            StatisticsManager.setPublicProperty(
                PublicPropertyStatisticsBean())
            username.value = res.username
            hwInsuranceShow.value = res.hwInsuranceShow
            nameAuthState.value = res.nameAuthState

            expectArea.value = res.expectArea
            expectAreaCode.value = res.expectAreaCode
            expectCity.value = res.expectCity
            expectCityCode.value = res.expectCityCode
            expectProvince.value = res.expectProvince
            expectProvinceCode.value = res.expectProvinceCode

            //微信信息
            wxAvatar.value = res.wxAvatar
            wxBind.value = res.wxBind
            wxNickname.value = res.wxNickname
        }
    }
}
