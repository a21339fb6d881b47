/*
 * Retrofit interface for sharing. It fetches the invitation text as a plain String and builds a
 * share link by putting the order id into the URL path.
 */
package com.mj.workerunion.business.share.api

import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.business.share.data.res.CreateShareLinkRes
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ShareLinkApi {

    /**
     * 获取邀请话术
     */
    @GET("/xpx-gateway/zgr-order-route/ordershare/getShareCopy")
    @Headers("Content-Type: application/json")
    suspend fun getShareCopy(): Response<RootResponseDataEntity<String>>

    /**
     * 创建分享链接
     */
    @GET("/xpx-gateway/zgr-order-route/ordershare/getShareUrl/{orderId}")
    @Headers("Content-Type: application/json")
    suspend fun getShareUrl(@Path("orderId") orderId: String?): Response<RootResponseDataEntity<CreateShareLinkRes>>

}
