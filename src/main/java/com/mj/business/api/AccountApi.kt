/*
 * Declares the Retrofit service for the user gateway: logging in, reading an ID card, submitting
 * real-name certification, binding a phone, choosing or switching identity, loading profession
 * skills and sending a verification code. Each call is a suspend function, so it must run inside a
 * coroutine. Each one returns the raw Retrofit Response that wraps a RootResponseDataEntity or a
 * RootResponseListDataEntity. Every POST sends its request object as a JSON body under an explicit
 * Content-Type header. Login, phone binding, identity choice and identity change all reply with
 * LoginRes, so their results have the same shape that UserInfoSaver.saveLoginInfo accepts.
 */
package com.mj.business.api

import com.mj.business.chooseidentity.data.req.CommitIdentityChooseReq
import com.mj.business.chooseidentity.data.res.RootWorkTypeRes
import com.mj.business.license.data.req.CommitCertificationReq
import com.mj.business.license.data.req.IdCardRecognitionReq
import com.mj.business.license.data.res.IdCardRecognitionRes
import com.mj.business.license.data.res.PersonCertificationRes
import com.mj.business.login.data.req.BindPhoneReq
import com.mj.business.login.data.req.LoginReq
import com.mj.business.login.data.req.SendCaptchaReq
import com.mj.business.login.data.req.ThreeLoginReq
import com.mj.business.login.data.res.LoginRes
import com.mj.business.login.data.res.ThreeLoginRes
import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 用户相关
 * 登录、身份选择、身份切换、实名认证......
 */
interface AccountApi {
    /**
     * 登录
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/user/login")
    suspend fun login(
        @Body req: LoginReq
    ): Response
    <RootResponseDataEntity<LoginRes>>

    /**
     * 上传身份证获取信息
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/usernameauth/uploadCard")
    suspend fun uploadIdCard(@Body idCard: IdCardRecognitionReq): Response
    <RootResponseDataEntity<IdCardRecognitionRes>>

    /**
     * 提交实名认证
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/usernameauth/create")
    suspend fun commitCertification(@Body req: CommitCertificationReq): Response
    <RootResponseDataEntity<PersonCertificationRes>>


    /**
     * Posts BindPhoneReq as JSON and replies with a LoginRes, the same type that login returns, so
     * the bound account's data can be stored the same way as after a normal login.
     */
    @Headers("Content-Type: application/json")
    @POST("xpx-gateway/zgr-user-route/user/wx-third-part-bind-mobile")
    suspend fun bindPhone(@Body req: BindPhoneReq): Response
    <RootResponseDataEntity<LoginRes>>

    /**
     * 身份选择
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/user/identity/update")
    suspend fun updateIdentity(@Body req: CommitIdentityChooseReq):
            Response
    <RootResponseDataEntity<LoginRes>>

    /**
     * Unlike login, this call replies with ThreeLoginRes rather than LoginRes, so its result does
     * not match the type that saveLoginInfo takes.
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/user/wx-third-part-login")
    suspend fun threeLogin(@Body req: ThreeLoginReq): Response
    <RootResponseDataEntity<ThreeLoginRes>>

    /**
     * This is the only GET and it has no Content-Type header. The Long argument goes out as the
     * query key userIdentityEnum, so a value of 2 becomes ?userIdentityEnum=2. The reply is a list
     * entity of RootWorkTypeRes instead of a single object.
     */
    @GET("/xpx-gateway/zgr-user-route/profession/findProfessionSkillList")
    suspend fun findProfessionSkillList(@Query("userIdentityEnum") professionSkill: Long): Response
    <RootResponseListDataEntity<RootWorkTypeRes>>

    /**
     * 身份切换
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/user/identity/change")
    suspend fun changeIdentity(@Body req: CommitIdentityChooseReq): Response
    <RootResponseDataEntity<LoginRes>>

    /**
     * 发送验证码
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/user/getCheckCode")
    suspend fun sendCaptcha(@Body req: SendCaptchaReq): Response
    <RootResponseDataEntity<String>>
}
