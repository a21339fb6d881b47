/*
 * Retrofit interface for the share-code flow, with two suspend calls. One is a body-less POST that
 * returns the list of order-taking conditions. The other is a GET that parses a share code. Both
 * return the raw Response around the root wrapper entity, which leaves unwrapping to the caller.
 */
package com.mj.workerunion.business.share.api

import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity
import com.mj.workerunion.business.share.data.ShareCodeParsingRes
import com.mj.workerunion.business.share.data.res.DockAuthRes
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ShareCodeApi {

    /**
     * 获取接单验证数据
     */
    @POST("/xpx-gateway/zgr-order-route/app/dockingorder/getDockAuth")
    @Headers("Content-Type: application/json")
    suspend fun getDockAuth(): Response<RootResponseListDataEntity<DockAuthRes>>


    /**
     * 解析分享码
     */
    @GET("/xpx-gateway/zgr-order-route/ordershare/workerOrderCheck")
    @Headers("Content-Type: application/json")
    suspend fun parseShareCode(@Query("shareCode") shareCode: String): Response<RootResponseDataEntity<ShareCodeParsingRes>>

}
