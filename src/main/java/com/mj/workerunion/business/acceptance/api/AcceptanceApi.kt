/*
 * Retrofit service for acceptance work: node and finished acceptance details, submitting either
 * kind, the upload template for a requirement, the rejected-acceptance images and insuring an
 * acceptance. Every method is a suspend function returning Response, so callers see the HTTP
 * status and the body. The list endpoint is wrapped in RootResponseListDataEntity, single-record
 * reads in RootResponseDataEntity, and the submit and insure calls return a bare
 * RootResponseEntity. IDs go into the path, except in getHistoryByRequireId, which sends both IDs
 * as query parameters.
 */
package com.mj.workerunion.business.acceptance.api

import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity
import com.mj.workerunion.business.acceptance.data.req.AcceptanceInsureReq
import com.mj.workerunion.business.acceptance.data.req.FinishedAcceptanceCommitReq
import com.mj.workerunion.business.acceptance.data.req.NodeAcceptanceCommitReq
import com.mj.workerunion.business.acceptance.data.resp.NodeAcceptanceRefuseResp
import com.mj.workerunion.business.acceptance.data.resp.NodeAcceptanceResp
import com.mj.workerunion.business.acceptance.data.resp.NodeAcceptanceUploadTemplateResp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The paths start with "/", so Retrofit resolves them from the host root of the base URL and drops
 * any path segment the base URL has. Each method also sets a JSON Content-Type header.
 */
interface AcceptanceApi {

    // 节点验收
    @GET("/xpx-gateway/zgr-order-route/app/acceptance/acceptanceList/{dockingOrderId}")
    @Headers("Content-Type: application/json")
    suspend fun getAcceptanceList(@Path("dockingOrderId") dockingOrderId: String): Response<RootResponseListDataEntity<NodeAcceptanceResp>>

    // 完工验收
    @GET("/xpx-gateway/zgr-order-route/app/acceptance/acceptanceEndpoint/{dockingOrderId}")
    @Headers("Content-Type: application/json")
    suspend fun getAcceptanceEndpoint(@Path("dockingOrderId") dockingOrderId: String): Response<RootResponseDataEntity<NodeAcceptanceResp>>

    // 提交节点验收
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-order-route/app/acceptance/commitAcceptance")
    suspend fun commitAcceptance(@Body req: NodeAcceptanceCommitReq): Response<RootResponseEntity>

    // 提交完成验收
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-order-route/app/acceptance/commitAcceptancePoint")
    suspend fun commitFinishedAcceptance(@Body req: FinishedAcceptanceCommitReq): Response<RootResponseEntity>

    // 查询照片上传模版
    @GET("/xpx-gateway/zgr-order-route/acceptanceRequire/findHistoryByRequireId")
    @Headers("Content-Type: application/json")
    suspend fun getHistoryByRequireId(
        @Query("requireId") requireId: String,
        @Query("acceptanceId") acceptanceId: String
    ): Response<RootResponseDataEntity<NodeAcceptanceUploadTemplateResp>>

    // 验收不通过图片列表
    @GET("/xpx-gateway/zgr-order-route/app/acceptance/noPassImageList/{acceptanceId}")
    @Headers("Content-Type: application/json")
    suspend fun getNoPassImageList(@Path("acceptanceId") acceptanceId: String): Response<RootResponseDataEntity<NodeAcceptanceRefuseResp>>

    // 投保
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-order-route/app/acceptance/insure")
    suspend fun insureAcceptance(@Body req: AcceptanceInsureReq): Response<RootResponseEntity>
}
