/*
 * Declares the Retrofit suspend calls used while publishing an order. They load the initial form
 * data and the profession list, price the service fee before creating or modifying an order,
 * create and modify it, and load an existing order either to edit it or to place it again.
 * getPublishOrder and getOneMoreOrder return the same PublishOrderRes type, so one form can be
 * filled from either. Every call returns a Retrofit Response, which leaves the HTTP status checks
 * to the caller.
 */
package com.mj.workerunion.business.order.api

import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity
import com.mj.workerunion.business.order.data.req.EditPutOrderReq
import com.mj.workerunion.business.order.data.req.PublishOrderReq
import com.mj.workerunion.business.order.data.res.AdjustedAmountRes
import com.mj.workerunion.business.order.data.res.CalculateAdvanceChargeRes
import com.mj.workerunion.business.order.data.res.DepositTipRes
import com.mj.workerunion.business.order.data.res.ReleaseRequirementsRes
import com.mj.workerunion.business.order.data.res.SiteCraftListRes
import com.mj.workerunion.business.order.publish.data.res.PublishOrderInitRes
import com.mj.workerunion.business.order.publish.data.res.PublishOrderRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderPublishApi {

    /**
     * 发单初始化详情
     * */
    @GET("/xpx-gateway/zgr-order-route/app/order/init-detail")
    @Headers("Content-Type: application/json")
    suspend fun getPublishOrderInit(): Response<RootResponseDataEntity<PublishOrderInitRes>>

    /**
     * 获取工种列表
     * */
    @GET("/xpx-gateway/zgr-order-route/banner/getProfessionList")
    @Headers("Content-Type: application/json")
    suspend fun getProfessionList(): Response<RootResponseListDataEntity<SiteCraftListRes>>

    /**
     * 发布公告
     * */
    @POST("/xpx-gateway/zgr-order-route/app/order/create")
    @Headers("Content-Type: application/json")
    suspend fun createOrder(@Body req: PublishOrderReq): Response<RootResponseDataEntity<ReleaseRequirementsRes>>

    /**
     * 修改公告
     * */
    @POST("/xpx-gateway/zgr-order-route/app/order/modify-order")
    @Headers("Content-Type: application/json")
    suspend fun modifyOrder(@Body req: EditPutOrderReq): Response<RootResponseEntity>

    /**
     * 查询服务费用金额
     * */
    @GET("/xpx-gateway/zgr-order-route/app/order/calculateAdvanceCharge")
    @Headers("Content-Type: application/json")
    suspend fun calculateAdvanceCharge(
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("number") number: Int,
        @Query("outerPack") outerPack: Int,
        @Query("commencementDays") commencementDays: Int,
        @Query("money") money: String,
        @Query("professionId") professionId: String
    ): Response<RootResponseDataEntity<CalculateAdvanceChargeRes>>

    /**
     * 查询修改服务费
     * */
    @GET("/xpx-gateway/zgr-order-route/app/order/calculateModifiedCharge")
    @Headers("Content-Type: application/json")
    suspend fun calculateModifiedCharge(
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("number") number: Int,
        @Query("money") money: String,
        @Query("outerPack") outerPack: Int,
        @Query("total") total: String,
        @Query("commencementDays") commencementDays: Int
    ): Response<RootResponseDataEntity<AdjustedAmountRes>>

    /**
     * 获取已发布的公告
     * */
    @GET("/xpx-gateway/zgr-order-route/app/order/getPublishOrder/{orderId}")
    @Headers("Content-Type: application/json")
    suspend fun getPublishOrder(@Path("orderId") orderId: String): Response<RootResponseDataEntity<PublishOrderRes>>

    /**
     * 再来一单
     * */
    @GET("/xpx-gateway/zgr-order-route/app/order/getOneMoreOrder/{id}")
    @Headers("Content-Type: application/json")
    suspend fun getOneMoreOrder(@Path("id") id: String): Response<RootResponseDataEntity<PublishOrderRes>>

    /**
     * 获取定金文案
     * */
    @POST("/xpx-gateway/zgr-order-route/app/order/ensure-tips")
    @Headers("Content-Type: application/json")
    suspend fun getEnsureTips(): Response<RootResponseDataEntity<DepositTipRes>>
}
