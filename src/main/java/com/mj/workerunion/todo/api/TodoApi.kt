package com.mj.workerunion.todo.api

import com.mj.workerunion.base.arch.data.res.PageableEntity
import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponsePageListDataEntity
import com.mj.workerunion.business.home.worker.data.res.ToDoByWorkerTabRes
import com.mj.workerunion.business.to_do.data.res.ReferralOrderRes
import com.mj.workerunion.business.to_do.data.res.TodoWorkerRes
import com.mj.workerunion.business.to_do.data.res.WaitOrderRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 描述：待办事情API接口
 */
interface TodoApi {
    /**
     * 工人待办
     * @return RootResponseListDataEntity<ToDoByWorkerTabRes>
     */
    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-order-route/app/dockingorder/waitingForWorkerByTypeMenu")
    suspend fun getWaitingTodoByTypeMenu(): Response<RootResponseListDataEntity<ToDoByWorkerTabRes>>

    /**
     * 分页查询待验收代办
     * @param pageNumber Int
     * @param pageSize Int
     * @return RootResponsePageListDataEntity<TodoWorkerRes>
     */
    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-order-route/app/acceptance/waitingForAccept")
    suspend fun getWaitingForAccept(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
    ): Response<RootResponsePageListDataEntity<TodoWorkerRes>>

    /**
     * 分页查询待支付待办
     * @param pageNumber Int
     * @param pageSize Int
     * @return RootResponsePageListDataEntity<TodoWorkerRes>
     */
    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-order-route/app/dockingorder/waitingForPay")
    suspend fun getWaitingForPay(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
    ): Response<RootResponsePageListDataEntity<TodoWorkerRes>>

    /**
     * 积压超时
     * @param pageNumber Int
     * @param pageSize Int
     * @return RootResponsePageListDataEntity<TodoWorkerRes>
     */
    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-order-route/app/dockingorder/backlog-overdue")
    suspend fun getBacklogOverdue(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
    ): Response<RootResponsePageListDataEntity<TodoWorkerRes>>

    /**
     * 分页查询按条件待办列表
     * @param pageNumber Int
     * @param pageSize Int
     * @param outType Long
     * @return RootResponsePageListDataEntity<TodoWorkerRes>
     */
    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-order-route/app/dockingorder/waitingForWorkerByType")
    suspend fun getWaitingForWorkerByType(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int,
            @Query("outType") outType: Long
    ): Response<RootResponsePageListDataEntity<TodoWorkerRes>>

    /**
     * 接单人待办详情
     * @param dockingOrderId String         服务单id
     * @return RootResponseListDataEntity<TodoWorkerRes>
     */
    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-order-route/app/dockingorder/waitingTodoForWorker/{dockingOrderId}")
    suspend fun getTodoForWorker(
            @Path("dockingOrderId") dockingOrderId: String
    ): Response<RootResponseListDataEntity<TodoWorkerRes>>

    /**
     * 发包人待办详情
     * @param dockingOrderId String 服务单id
     * @param orderId String 订单id
     * @return RootResponseListDataEntity<TodoWorkerRes>
     */
    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-order-route/app/dockingorder/waitingTodoForDemander")
    suspend fun getTodoForDemander(
            @Query("dockingOrderId") dockingOrderId: String?,
            @Query("orderId") orderId: String
    ): Response<RootResponseListDataEntity<TodoWorkerRes>>

    /* -------------------------------------------- 抢单页面 -------------------------------------------- */
    /**
     * 查询推荐单列表
     * @param pageable PageableEntity
     * @return RootResponsePageListDataEntity<ReferralOrderRes>
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-order-route/app/waitingFor/orderRecommendList")
    suspend fun getOrderRecommendList(@Body pageable: PageableEntity): Response<RootResponsePageListDataEntity<ReferralOrderRes>>

    /**
     * 接单端-待对接订单
     * @param pageable PageableEntity
     * @return RootResponsePageListDataEntity<WaitOrderRes>
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-order-route/app/waitingFor/waiting-worker-list")
    suspend fun getWaitingWorkerList(@Body pageable: PageableEntity): Response<RootResponsePageListDataEntity<WaitOrderRes>>

}
