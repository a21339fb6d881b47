package com.mj.workerunion.business.usercenter.api

import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.business.order.data.res.UserCenterRes
import com.mj.workerunion.business.usercenter.data.req.UpdateUserInfoReq
import com.mj.workerunion.business.usercenter.data.req.WorkerUserInfoReq
import com.mj.workerunion.business.usercenter.data.res.CashDepositRes
import com.mj.workerunion.business.usercenter.data.res.DepositDetailsRes
import com.mj.workerunion.business.usercenter.data.res.DepositPayIdRes
import com.mj.workerunion.business.usercenter.data.res.DigitalCertificateConditionRes
import com.mj.workerunion.business.usercenter.data.res.FullUserInfoRes
import com.mj.workerunion.business.usercenter.data.res.OrderCashDepositRes
import com.mj.workerunion.business.usercenter.data.res.SwitchUserIdentityRes
import com.mj.workerunion.business.usercenter.data.res.UserCertificationRes
import com.mj.workerunion.business.usercenter.data.res.UserHasTwoIdentityRes
import com.mj.workerunion.business.usercenter.data.res.UserInfoRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * @Description：提供给老师傅用户中心的接口
 */
interface UserCenterApi {

    /**
     * 获取老师傅用户信息接口
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/user/workerHomeInfo")
    suspend fun getWorkerHomeInfo(@Body request: WorkerUserInfoReq): Response<RootResponseDataEntity<UserCenterRes>>

    /**
     * 查询实名认证信息
     */
    @GET("/xpx-gateway/zgr-user-route/usernameauth/getUserNameAuth")
    suspend fun getUserNameAuth(): Response<RootResponseDataEntity<UserCertificationRes>>

    /**
     * 查询当前用户是否有未完成的对接单
     */
    @GET("/xpx-gateway/zgr-order-route/app/dockingorder/getNotFinishDockingOrder")
    suspend fun getNotFinishDockingOrder(): Response<RootResponseEntity>

    /**
     * 获取用户数字证书条件
     */
    @POST("/xpx-gateway/zgr-user-route/usernameauth/createNumberCertCheckNameAuth")
    suspend fun createNumberCertCheckNameAuth(): Response<RootResponseDataEntity<DigitalCertificateConditionRes>>

    /**
     *   获取部分用户信息
     */
    @GET("/xpx-gateway/zgr-user-route/user/partInfo")
    @Headers("Content-Type: application/json")
    suspend fun getPartInfo(): Response<RootResponseDataEntity<FullUserInfoRes>>

    /**
     * 更新用户信息
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/user/toInformationV2")
    suspend fun updateUserInfo(@Body req: UpdateUserInfoReq): Response<RootResponseDataEntity<FullUserInfoRes>>

    /**
     * 检查是否有两个身份
     */
    @POST("/xpx-gateway/zgr-user-route/user/check/twoIdentity")
    suspend fun checkTwoIdentity(): Response<RootResponseDataEntity<UserHasTwoIdentityRes>>

    /**
     * 获取对接中心界面信息
     */
    @GET("/xpx-gateway/zgr-order-route/app/dockingorder/center")
    suspend fun getDockingCenter(): Response<RootResponseDataEntity<UserInfoRes>>

    /**
     * 切换身份检查
     */
    @POST("/xpx-gateway/zgr-user-route/user/check/into")
    suspend fun checkIntoIdentity(): Response<RootResponseDataEntity<SwitchUserIdentityRes>>

    /**
     * 退款检查
     */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorder/checkRefund")
    suspend fun checkRefund(): Response<RootResponseEntity>

    /**
     * 获取缴纳保证金信息
     */
    @GET("/xpx-gateway/zgr-pay-route/pay/detail/pay-bond")
    suspend fun getPayBondDetail(): Response<RootResponseDataEntity<CashDepositRes>>

    /**
     * 缴纳保证金
     */
    @POST("/xpx-gateway/zgr-pay-route/pay/pay-bond")
    suspend fun payBond(): Response<RootResponseDataEntity<OrderCashDepositRes>>

    /**
     * 退还保证金
     */
    @POST("/xpx-gateway/zgr-pay-route/pay/refund-bond")
    suspend fun refundBond(): Response<RootResponseEntity>

    /**
     * 获取押金详情
     */
    @POST("/xpx-gateway/zgr-pay-route/pay/detail/pay-deposit")
    suspend fun getPayDepositDetail(): Response<RootResponseDataEntity<DepositDetailsRes>>

    /**
     * 支付押金
     */
    @POST("/xpx-gateway/zgr-pay-route/pay/pay-deposit")
    suspend fun payDeposit(): Response<RootResponseDataEntity<DepositPayIdRes>>

    /**
     * 撤回押金申请
     */
    @POST("/xpx-gateway/zgr-pay-route/app/bound-apply/deposit-recall")
    suspend fun recallDeposit(): Response<RootResponseEntity>

    /**
     * 退还押金
     */
    @POST("/xpx-gateway/zgr-pay-route/pay/refund-deposit")
    suspend fun refundDeposit(): Response<RootResponseEntity>

    /**
     * 撤回绑定申请
     */
    @POST("/xpx-gateway/zgr-pay-route/app/bound-apply/recall")
    suspend fun recallBoundApply(): Response<RootResponseEntity>
}
