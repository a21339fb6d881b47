/*
 * Declares the Retrofit suspend calls for order chat groups: creating a group, looking up a group
 * id from a demand, worker and order id, and checking whether chat is allowed, the last of these
 * on the order route rather than the message route.
 */
package com.mj.workerunion.business.order.api

import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.business.order.data.req.ChatAuthorityCheckReq
import com.mj.workerunion.business.order.data.req.CreateTeamReq
import com.mj.workerunion.business.order.data.res.CreateTeamRes
import com.mj.workerunion.business.order.data.res.QueryTidRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * queryTid requires all three ids as non-null query strings and, unlike the two POST calls, sets
 * no Content-Type header. checkChatAuthority returns a wrapper with no data type, so its outcome
 * is read from the HTTP status and that wrapper alone.
 */
interface TeamChatApi {
    /**
     * 创建群
     * */
    @POST("/xpx-gateway/zgr-message-route/im/user/createTeam")
    @Headers("Content-Type: application/json")
    suspend fun createTeam(@Body req: CreateTeamReq): Response<RootResponseDataEntity<CreateTeamRes>>

    /**
     * 查询群
     * */
    @GET("/xpx-gateway/zgr-message-route/im/group/queryTid")
    suspend fun queryTid(
        @Query("demandId") demandId: String,
        @Query("workerId") workerId: String,
        @Query("orderId") orderId: String
    ): Response<RootResponseDataEntity<QueryTidRes>>

    /**
     * 校验聊天权限
     * */
    @POST("/xpx-gateway/zgr-order-route/app/orderMessageDetail/chatAuthorityCheck")
    @Headers("Content-Type: application/json")
    suspend fun checkChatAuthority(@Body req: ChatAuthorityCheckReq): Response<RootResponseEntity>
}
