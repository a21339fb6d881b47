/*
 * Declares the Retrofit suspend calls for the order and docking-order lifecycle on the gateway's
 * order route. These cover listing and detail queries and a worker taking, receiving, refusing or
 * cancelling a docking order. They also cover recruiting, choosing and changing workers, price
 * adjustments, extra and living fees, settlement and completion, deletion and deposit payment,
 * plus a mid phone number lookup and a member purchase on the user route. Each method is a single
 * request with no state kept here, and every one returns a Retrofit Response wrapping one of the
 * shared root response entities, so callers inspect both the HTTP status and the wrapper.
 */
package com.mj.workerunion.business.order.api

import com.mj.workerunion.base.arch.data.res.PageableEntity
import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponsePageListDataEntity
import com.mj.workerunion.business.home.worker.data.req.AdjustmentPriceInfoReq
import com.mj.workerunion.business.order.data.req.AdditionalFeeReq
import com.mj.workerunion.business.order.data.req.CancellationDockingOrderReq
import com.mj.workerunion.business.order.data.req.ChangeWorkerReq
import com.mj.workerunion.business.order.data.req.ChoosingMasterReq
import com.mj.workerunion.business.order.data.req.ConfirmAdjustmentPriceReq
import com.mj.workerunion.business.order.data.req.DeleteCompletionSettlementToDoReq
import com.mj.workerunion.business.order.data.req.DockingOrderCountReq
import com.mj.workerunion.business.order.data.req.GetUserPhoneReq
import com.mj.workerunion.business.order.data.req.PayLivingExpensesReq
import com.mj.workerunion.business.order.data.req.PriceAdjustmentReq
import com.mj.workerunion.business.order.data.req.SiteHistoryPraiseReq
import com.mj.workerunion.business.order.data.req.TakeOrderWorkerWithShareReq
import com.mj.workerunion.business.order.data.req.WorkerTakesOrderReq
import com.mj.workerunion.business.order.data.res.CancelDockingOrderRes
import com.mj.workerunion.business.order.data.res.CancelOrderRes
import com.mj.workerunion.business.order.data.res.ChoosingMasterRes
import com.mj.workerunion.business.order.data.res.ConstructionSitesReq
import com.mj.workerunion.business.order.data.res.EvaluationRes
import com.mj.workerunion.business.order.data.res.OrderCompletionSettlementRes
import com.mj.workerunion.business.order.data.res.OrderDetailRecruitRes
import com.mj.workerunion.business.order.data.res.OrderDetailRes
import com.mj.workerunion.business.order.data.res.OrderDockingDetailRes
import com.mj.workerunion.business.order.data.res.OrderDockingTodoRes
import com.mj.workerunion.business.order.data.res.OrderHomeListByBoosRes
import com.mj.workerunion.business.order.data.res.OrderHomeListByWorkRes
import com.mj.workerunion.business.order.data.res.OrderStatementDetailedRes
import com.mj.workerunion.business.order.data.res.OrderStatusBoosRes
import com.mj.workerunion.business.order.data.res.OrderStatusListRes
import com.mj.workerunion.business.order.data.res.OrderStatusRes
import com.mj.workerunion.business.order.data.res.PayInfoRes
import com.mj.workerunion.business.order.data.res.PrepaidOrderRes
import com.mj.workerunion.business.order.data.res.PriceAdjustmentRes
import com.mj.workerunion.business.order.data.res.ReasonCancellationDataRes
import com.mj.workerunion.business.order.data.res.SettlementDetailsRes
import com.mj.workerunion.business.order.data.res.SiteHistoryListRes
import com.mj.workerunion.business.order.data.res.UserPhoneRes
import com.mj.workerunion.business.order.data.res.WorkerCommitDockingOrderRes
import com.mj.workerunion.business.order.data.res.WorkerTakesOrderRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    /**
     * 查询对接单详情
     * */
    @GET("/xpx-gateway/zgr-order-route/app/dockingorder/{dockingOrderId}")
    @Headers("Content-Type: application/json")
    suspend fun getDockingOrderDetail(@Path("dockingOrderId") dockingOrderId: String): Response<RootResponseDataEntity<OrderDockingDetailRes>>

    /**
     * 我的对接单
     * */
    @GET("/xpx-gateway/zgr-order-route/app/dockingorder/listByWorkId")
    @Headers("Content-Type: application/json")
    suspend fun getMyDockingOrder(
        @Query("status") status: Long,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Response<RootResponsePageListDataEntity<OrderHomeListByWorkRes>>

    /**
     * 工匠接单
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorder/getWork")
    @Headers("Content-Type: application/json")
    suspend fun takeOrderAsWorker(@Body req: WorkerTakesOrderReq): Response<RootResponseDataEntity<WorkerTakesOrderRes>>

    /**
     * 创建对接单
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorder/create/")
    @Headers("Content-Type: application/json")
    suspend fun createDockingOrder(@Body req: TakeOrderWorkerWithShareReq): Response<RootResponseDataEntity<WorkerCommitDockingOrderRes>>

    /**
     * 取消接单
     * */
    @GET("/xpx-gateway/zgr-order-route/app/dockingorder/deselect/{dockingOrderId}")
    @Headers("Content-Type: application/json")
    suspend fun deselectDockingOrder(@Path("dockingOrderId") dockingOrderId: String): Response<RootResponseEntity>

    /**
     * 获取对接单状态类型
     * */
    @GET("xpx-gateway/zgr-order-route/app/dockingorder/statusList")
    @Headers("Content-Type: application/json")
    suspend fun getDockingOrderStatusList(): Response<RootResponseListDataEntity<OrderStatusRes>>

    /**
     * 接受对接单
     * */
    @POST("/xpx-gateway/zgr-order-route/app/xpx/docking/receive/{orderId}")
    @Headers("Content-Type: application/json")
    suspend fun receiveDockingOrder(@Path("orderId") orderId: String): Response<RootResponseDataEntity<WorkerCommitDockingOrderRes>>

    /**
     * 拒绝对接单
     * */
    @POST("/xpx-gateway/zgr-order-route/app/xpx/docking/refuse/{orderId}")
    @Headers("Content-Type: application/json")
    suspend fun refuseDockingOrder(@Path("orderId") orderId: String): Response<RootResponseEntity>

    /**
     * 创建额外费用
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorderbillingdetail/create")
    @Headers("Content-Type: application/json")
    suspend fun createAdditionalFee(@Body req: AdditionalFeeReq): Response<RootResponseEntity>

    /**
     * 工匠查询订单是否已选择工匠
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorder/checkChoose")
    @Headers("Content-Type: application/json")
    suspend fun checkChoosingMaster(@Body req: ChoosingMasterReq): Response<RootResponseDataEntity<ChoosingMasterRes>>

    /**
     * 历史工地选择
     * */
    @GET("xpx-gateway/zgr-order-route/app/dockingorder/historyDockingOrderSelect")
    @Headers("Content-Type: application/json")
    suspend fun getHistoryDockingSites(): Response<RootResponseDataEntity<ConstructionSitesReq>>

    /**
     * 历史工地列表
     * */
    @GET("/xpx-gateway/zgr-order-route/app/dockingorder/historyDockingOrder")
    @Headers("Content-Type: application/json")
    suspend fun getHistoryDockingOrders(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("workId") workId: String,
        @Query("professionId") professionId: String,
        @Query("constructionId") constructionId: String
    ): Response<RootResponsePageListDataEntity<SiteHistoryListRes>>

    /**
     * 历史工地点赞
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorder/like")
    @Headers("Content-Type: application/json")
    suspend fun likeSiteHistory(@Body req: SiteHistoryPraiseReq): Response<RootResponseEntity>

    /**
     * 待评价列表
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorder/getWaitingForEvaluateList")
    @Headers("Content-Type: application/json")
    suspend fun getWaitingForEvaluateList(@Body req: PageableEntity): Response<RootResponsePageListDataEntity<EvaluationRes>>

    /**
     * 取消对接单
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorder/cancel")
    @Headers("Content-Type: application/json")
    suspend fun cancelDockingOrder(@Body req: CancellationDockingOrderReq): Response<RootResponseDataEntity<CancelDockingOrderRes>>

    /**
     * 下单等待对接查询
     * */
     @GET("/xpx-gateway/zgr-order-route/app/dockingorder/waitingForDemanderOne")
    @Headers("Content-Type: application/json")
    suspend fun getWaitingForDemanderTodo(@Query("outType")outType:Long,@Query("dockingOrderId")dockingOrderId:String,@Query("acceptanceId")acceptanceId:String?): Response<RootResponseDataEntity<OrderDockingTodoRes>>

    /**
     * 接单等待对接查询
     * */
    @GET("/xpx-gateway/zgr-order-route/app/dockingorder/waitingForWorkerOne")
    @Headers("Content-Type: application/json")
    suspend fun getWaitingForWorkerTodo(@Query("dockingOrderId")dockingOrderId:String,@Query("detailId")detailId:String?,@Query("outType")outType:Long): Response<RootResponseDataEntity<OrderDockingTodoRes>>

    /**
     * 对接中订单详情
     * */
    @GET("/xpx-gateway/zgr-order-route/app/order/detail")
    @Headers("Content-Type: application/json")
    suspend fun getOrderDetail(@Query("id")id:String,@Query("type")type:Int,@Query("sharePosition")sharePosition:Long): Response<RootResponseDataEntity<OrderDetailRes>>

    /**
     * 开启工匠招募
     * */
    @POST("/xpx-gateway/zgr-order-route/app/order/recruiting/{id}")
    @Headers("Content-Type: application/json")
    suspend fun startRecruiting(@Path("id") id: String): Response<RootResponseEntity>

    /**
     * 获取招募列表
     * */
    @GET("/xpx-gateway/zgr-order-route/app/order/recruitList/{id}")
    @Headers("Content-Type: application/json")
    suspend fun getRecruitList(@Path("id") id: String,@Query("status")status:Long): Response<RootResponseListDataEntity<OrderDetailRecruitRes>>

    /**
     * 标记选择工匠
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorder/choose/{id}")
    @Headers("Content-Type: application/json")
    suspend fun chooseWorker(@Path("id") id: String): Response<RootResponseEntity>

    /**
     * 更换工匠
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorder/changeWorker")
    @Headers("Content-Type: application/json")
    suspend fun changeWorker(@Body req: ChangeWorkerReq): Response<RootResponseEntity>

    /**
     * 结算明细
     * */
    @GET("/xpx-gateway/zgr-order-route/app/order/settlementDetails/{id}")
    @Headers("Content-Type: application/json")
    suspend fun getSettlementDetails(@Path("id") id: String): Response<RootResponseDataEntity<SettlementDetailsRes>>

    /**
     * 完工验收查询可验收点
     * */
    @POST("/xpx-gateway/zgr-order-route/app/acceptance/checkAcceptancePoint")
    @Headers("Content-Type: application/json")
    suspend fun checkAcceptancePoint(@Body req: DeleteCompletionSettlementToDoReq): Response<RootResponseEntity>

    /**
     * 查询费用调整价格详情
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorder/adjust-amount/detail")
    @Headers("Content-Type: application/json")
    suspend fun getAdjustmentPriceDetail(@Body req: AdjustmentPriceInfoReq): Response<RootResponseDataEntity<PriceAdjustmentRes>>

    /**
     * 确认费用调整
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorder/adjust-amount")
    @Headers("Content-Type: application/json")
    suspend fun adjustPrice(@Body req: PriceAdjustmentReq): Response<RootResponseEntity>

    /**
     * 创建生活费
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorderbillingdetail/createLivingExpense")
    @Headers("Content-Type: application/json")
    suspend fun createLivingExpense(@Body req: PayLivingExpensesReq): Response<RootResponseDataEntity<OrderCompletionSettlementRes>>

    /**
     * 获取结算账单
     * */
    @GET("/xpx-gateway/zgr-order-route/app/dockingorderbillingdetail/getDockingOrderBillingDetail/{dockingOrderId}")
    @Headers("Content-Type: application/json")
    suspend fun getStatementDetail(@Path("dockingOrderId") dockingOrderId: String): Response<RootResponseDataEntity<OrderStatementDetailedRes>>

    /**
     * 请求完工结算
     * */
    @GET("/xpx-gateway/zgr-order-route/app/dockingorder/completeRequest/{dockingOrderId}")
    @Headers("Content-Type: application/json")
    suspend fun requestCompletion(@Path("dockingOrderId") dockingOrderId: String): Response<RootResponseDataEntity<OrderCompletionSettlementRes>>

    /**
     * 确认费用调整价格
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorderbillingdetail/insure")
    @Headers("Content-Type: application/json")
    suspend fun confirmAdjustmentPrice(@Body req: ConfirmAdjustmentPriceReq): Response<RootResponseEntity>

    /**
     * 确认额外费用档
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorderbillingdetail/insure/{id}")
    @Headers("Content-Type: application/json")
    suspend fun insureDockingOrderBilling(@Path("id")id:String,@Query("confirm")confirm:Long): Response<RootResponseEntity>

    /**
     * 获取取消需要调的原因列表
     * */
    @GET("/xpx-gateway/zgr-order-route/app/constant/getCancelReasonList/{dockingOrderId}")
    @Headers("Content-Type: application/json")
    suspend fun getCancelReasonList(@Path("dockingOrderId") dockingOrderId: String): Response<RootResponseDataEntity<ReasonCancellationDataRes>>

    /**
     * 我的订单列表
     * */
    @GET("/xpx-gateway/zgr-order-route/app/order/myOrderList")
    @Headers("Content-Type: application/json")
    suspend fun getMyOrderList(@Query("status") status: Long, @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int = 10): Response<RootResponsePageListDataEntity<OrderHomeListByBoosRes>>

    /**
     * 查询订单的状态
     * */
    @GET("/xpx-gateway/zgr-order-route/app/order/orderStatusList")
    @Headers("Content-Type: application/json")
    suspend fun getOrderStatusList(): Response<RootResponseListDataEntity<OrderStatusBoosRes>>

    /**
     * 预约接单付款定金
     * */
    @POST("/xpx-gateway/zgr-order-route/app/order/payAdvance/{id}")
    @Headers("Content-Type: application/json")
    suspend fun payAdvance(@Path("id") id: String): Response<RootResponseDataEntity<PrepaidOrderRes>>

    /**
     * 删除对接单
     * */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorder/delete/{id}")
    @Headers("Content-Type: application/json")
    suspend fun deleteDockingOrder(@Path("id") id: String): Response<RootResponseEntity>

    /**
     * 删除订单
     * */
    @POST("/xpx-gateway/zgr-order-route/app/order/delete/{id}")
    @Headers("Content-Type: application/json")
    suspend fun deleteOrder(@Path("id") id: String): Response<RootResponseEntity>

    /**
     * 查询订单的各个状态数量
     * */
    @POST("/xpx-gateway/zgr-order-route/app/order/getDockingOrderCount")
    @Headers("Content-Type: application/json")
    suspend fun getDockingOrderCount(@Body req: DockingOrderCountReq): Response<RootResponseDataEntity<List<OrderStatusListRes>>>

    /**
     * 取消订单
     * */
    @POST("/xpx-gateway/zgr-order-route/app/order/cancel/{id}")
    @Headers("Content-Type: application/json")
    suspend fun cancelOrder(@Path("id") id: String): Response<RootResponseDataEntity<CancelOrderRes>>

    /**
     * 获取中间号
     * */
    @POST("/xpx-gateway/zgr-order-route/midPhone/getMidPhone")
    @Headers("Content-Type: application/json")
    suspend fun getMidPhone(@Body req: GetUserPhoneReq): Response<RootResponseDataEntity<UserPhoneRes>>

    /**
     * 购买新会员
     * */
    @POST("/xpx-gateway/zgr-user-route/app/member-info/buy-new-member")
    @Headers("Content-Type: application/json")
    suspend fun buyNewMember(): Response<RootResponseDataEntity<PayInfoRes>>
}
