package com.mj.workerunion.business.home.api

import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponsePageListDataEntity
import com.mj.workerunion.business.home.data.req.UserLocationInfoReq
import com.mj.workerunion.business.home.data.res.HomeBannerIconRes
import com.mj.workerunion.business.home.data.res.HomePublishCountRes
import com.mj.workerunion.business.home.data.res.HomeToDoByBossRes
import com.mj.workerunion.business.home.data.res.HomeToDoByWorkerRes
import com.mj.workerunion.business.home.data.res.PublishOrderUserInfoRes
import com.mj.workerunion.business.home.data.res.RedemptionPublishCountRes
import com.mj.workerunion.business.home.data.res.SystemUpgradeProtocolRes
import com.mj.workerunion.business.home.data.res.WaitingSettlementRes
import com.mj.workerunion.business.home.data.res.WorkingYearsRes
import com.mj.workerunion.business.home.worker.data.req.RecommendReq
import com.mj.workerunion.business.home.worker.data.res.HomeOrderListRes
import com.mj.workerunion.business.home.worker.data.res.HomeSearchRes
import com.mj.workerunion.business.share.data.res.CreateShareLinkRes
import com.mj.workerunion.business.usercenter.data.req.WorkingYearReq
import com.mj.workerunion.business.usercenter.data.res.FullUserInfoRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 首页api
 */
interface HomeApi {

    /**
     * 首页首要代办（老板版）
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-order-route/app/waitingFor/demanderHome")
    suspend fun getBossHomeToDo(): Response<RootResponseDataEntity<HomeToDoByBossRes?>>

    /**
     * 首页首要待办（工人版）
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-order-route/app/waitingFor/workerHome")
    suspend fun getWorkerHomeToDo(): Response<RootResponseDataEntity<HomeToDoByWorkerRes>>

    /**
     * 获取工人搜索引导词列表
     */
    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-order-route/app/order/search")
    suspend fun searchOrders(): Response<RootResponseDataEntity<HomeSearchRes?>>

    /**
     * 获取banner工人订单列表
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-order-route/app/order/bannerWorkerList")
    suspend fun getBannerWorkerList(@Body request: RecommendReq): Response<RootResponsePageListDataEntity<HomeOrderListRes>>

    /**
     * 获取工作年限列表
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/user/workYearListV2")
    suspend fun getWorkYearList(): Response<RootResponseDataEntity<WorkingYearsRes>>

    /**
     * 上传定位的省市区
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/userportrait/collection/info")
    suspend fun submitUserLocationInfo(@Body req: UserLocationInfoReq): Response<RootResponseEntity>

    /**
     * 获取系统升级协议
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/orderreleasepackage/systemUpgradeProtocol")
    suspend fun getSystemUpgradeProtocol(): Response<RootResponseDataEntity<SystemUpgradeProtocolRes>>

    /**
     * 工人首页订单分页列表
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-order-route/app/order/workHome")
    suspend fun getWorkHomeOrders(@Body params: HashMap<String, Any?>): Response<RootResponsePageListDataEntity<HomeOrderListRes>>

    /**
     * 首页发布次数
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/app/demand-issuing-mode/home")
    suspend fun getHomePublishCount(): Response<RootResponseDataEntity<HomePublishCountRes>>

    /**
     * 首页-广告icon list
     */
    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-order-route/icon/getIconList/{type}")
    suspend fun getHomeBannerIcons(@Path("type") type: Int)
    : Response<RootResponseListDataEntity<HomeBannerIconRes>>

    /**
     * 待结算订单查询
     */
    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-order-route/app/order/getDockingOrderUnPaid")
    suspend fun getWaitingSettlement(): Response<RootResponseDataEntity<WaitingSettlementRes>>

    /**
     * 提交工作年限
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/user/createWorkingYear")
    suspend fun createWorkingYear(@Body req: WorkingYearReq): Response<RootResponseDataEntity<FullUserInfoRes>>

    /**
     * 获取兑换发布次数信息
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/app/demand-issuing-mode/redemption-times")
    suspend fun getRedemptionPublishCount(): Response<RootResponseDataEntity<RedemptionPublishCountRes>>

    /**
     * 发布需求判断当前用户需求是否可用
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-order-route/app/order/checkPublishOrderAuthority")
    suspend fun checkPublishOrderAuthority(@Query("city")city: String?): Response<RootResponseDataEntity<PublishOrderUserInfoRes>>


    /**
     * 生成分享链接
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-user-route/app/member-info/share-url")
    suspend fun createShareLink(): Response<RootResponseDataEntity<CreateShareLinkRes>>
}
