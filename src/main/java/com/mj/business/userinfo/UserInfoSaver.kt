/*
 * Copies a LoginRes reply into the fields of the AppConfig.UserInfo singleton, so the rest of the
 * app reads the logged-in user's state from there. Most fields are overwritten every time. The
 * token, pushId and profession list change only when their condition holds, and otherwise keep
 * their earlier values. Public statistics properties and the IM token are set at the end of each
 * save.
 */
package com.mj.business.userinfo

import analytics.core.StatisticsManager
import com.mj.business.login.data.res.LoginRes
import com.mj.business.statistics.StatisticsPublicPropertyBean
import com.mj.workerunion.base.arch.event.AppConfig
import json.GsonUtils

object UserInfoSaver {

    /**
     * 保存登录信息
     */
    fun saveLoginInfo(data: LoginRes, keepIm: Boolean = false) {
        // Inside this block, each bare field name refers to a field of
        // AppConfig.UserInfo.instance.
        with(AppConfig.UserInfo.instance) {
            imDisplayState.set(data.imDisplayState)
            bondState.set(data.bondState)
            constructionState.set(data.constructionState) // 工程认证状态
            examState.set(data.examState) // 考试状态
            icon.set(data.icon) // 头像
            id.set(data.id)
            informationState.set(data.informationState)
            // 上一次选择的身份
            lastIdentity.set(data.lastIdentity)
            mobile.set(data.mobile) // 手机号
            // An empty token is skipped, so a reply whose token is "" leaves the stored token in
            // place.
            if (data.token.isNotEmpty()) {
                token.set(data.token) // 登录接口用户编码
            }

            fuseSwitch.set(data.fuseSwitch) // 熔断开关
            hwInsuranceShow.set(data.hwInsuranceShow)
            username.set(data.username) // 姓名
            nameAuthState.set(data.nameAuthState) // 实名认证状态
            expectArea.set(data.expectArea) // 期望工作区
            expectAreaCode.set(data.expectAreaCode) // 期望工作区
            expectCity.set(data.expectCity) // 期望工作市
            expectCityCode.set(data.expectCityCode) // 期望工作市
            expectProvince.set(data.expectProvince) // 期望工作省
            expectProvinceCode.set(data.expectProvinceCode) // 期望工作省
            expectProvinceCode.set(data.expectProvinceCode)
            // With the default keepIm = false, the stored pushId is left unchanged.
            if (keepIm) {
                pushId.set(data.pushId)
            }
            // A null or empty professionGlobal leaves professionCollection as it was. A non-empty
            // list is stored as a JSON string made by GsonUtils.
            data.professionGlobal?.let {
                if (it.isNotEmpty()) {
                    professionCollection.set(GsonUtils.toJson(data.professionGlobal))
                }
            }
            StatisticsManager.setPublicProperty(StatisticsPublicPropertyBean())
            imToken.set(data.imToken)
        }
    }
}
