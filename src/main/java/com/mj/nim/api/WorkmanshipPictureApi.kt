/*
 * A Retrofit interface with one suspend GET that takes an order id as a query parameter and
 * returns the raw Response wrapping a data envelope of ArtImageRes.
 */
package com.mj.nim.api

import com.mj.nim.data.res.ArtImageRes
import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WorkmanshipPictureApi {
    /**
     * 订单的工艺示范图
     */
    @GET("/xpx-gateway/zgr-order-route/app/order/workmanshipChart")
    suspend fun getWorkmanshipPicture(@Query("orderId") orderId: String): Response<RootResponseDataEntity<ArtImageRes>>
}
