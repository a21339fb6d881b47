/*
 * Declares the Retrofit suspend endpoints behind the settings screen: logout,
 * cancelDestroyAccount, bindWx and unbindWx, checking the bound mobile, and switching personalized
 * push. Every call is a POST with a JSON content-type header. Each returns the raw Retrofit
 * Response, wrapping either a bare RootResponseEntity or a RootResponseDataEntity that carries a
 * typed payload.
 */
package com.mj.workerunion.business.setting.api

import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.business.main.data.req.PersonalizedPushReq
import com.mj.workerunion.business.setting.data.req.BindWxReq
import com.mj.workerunion.business.setting.data.res.ApplicationDestroyAccountCanceledRes
import com.mj.workerunion.business.setting.data.res.BoundMobileRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SettingApi {

    /**
     * 退出登录
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/user/logout")
    suspend fun logout(): Response<RootResponseEntity>

    /**
     * Withdraws the current user's account-deletion application. Unlike logout, the reply carries
     * an ApplicationDestroyAccountCanceledRes payload, which SettingVM posts to its destroyAccount
     * stream.
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/userabolish/cancel/by/user")
    suspend fun cancelDestroyAccount(): Response<RootResponseDataEntity<ApplicationDestroyAccountCanceledRes>>

    /**
     * 绑定微信
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/user/current-user-bind-wx")
    suspend fun bindWx(@Body req: BindWxReq): Response<RootResponseEntity>

    /**
     * 解绑微信
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/user/current-user-unbind-wx")
    suspend fun unbindWx(): Response<RootResponseEntity>

    /**
     * 检查账号绑定的手机号
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-pay-route/pay-account/check-account-bind-mobile")
    suspend fun checkBindMobile(): Response<RootResponseDataEntity<BoundMobileRes>>

    /**
     * 设置app个性化推送
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/userinfo/updatePersonalizedPush")
    suspend fun updatePersonalizedPush(@Body req: PersonalizedPushReq): Response<RootResponseEntity>

}
