package com.mj.nim.api

import com.mj.nim.data.req.CreateDockingOrderReq
import com.mj.nim.data.req.ReportContentReq
import com.mj.nim.data.res.CheckIsDisplayRes
import com.mj.nim.data.res.OrderCardRes
import com.mj.nim.data.res.ReportContentRes
import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The order side of a team chat: the order card, the chat's buttons, reports and the
 * communicating docking order.
 */
interface ImOrderApi {
    /**
     * 聊天订单卡片
     */
    @GET("/xpx-gateway/zgr-order-route/app/orderMessageDetail/orderCard")
    suspend fun getOrderDetail(
        @Query("orderId") orderId: String,
        @Query("workerId") workerId: String,
        @Query("demandId") demandId: String
    ): Response<RootResponseDataEntity<OrderCardRes>>

    /**
     * 聊天页按钮显示状态
     */
    @GET("/xpx-gateway/zgr-order-route/app/orderMessageDetail/checkIsDisplay")
    suspend fun checkIsDisplay(
        @Query("orderId") orderId: String,
        @Query("workerId") workerId: String,
        @Query("dockingId") dockingId: String
    ): Response<RootResponseDataEntity<CheckIsDisplayRes>>

    /**
     * 创建沟通中的对接订单，返回对接单id
     */
    @POST("/xpx-gateway/zgr-order-route/app/orderMessageDetail/createCommunication")
    @Headers("Content-Type: application/json")
    suspend fun createCommunication(@Body req: CreateDockingOrderReq): Response<RootResponseDataEntity<String>>

    /**
     * 举报类型
     */
    @GET("/xpx-gateway/zgr-message-route/im/violate/types")
    suspend fun getViolateTypes(): Response<RootResponseListDataEntity<ReportContentRes>>

    /**
     * 新增用户举报记录
     */
    @POST("/xpx-gateway/zgr-message-route/im/violate/report")
    @Headers("Content-Type: application/json")
    suspend fun reportContent(@Body req: ReportContentReq): Response<RootResponseEntity>
}
