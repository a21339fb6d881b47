/*
 * Declares the Retrofit calls that load app adverts and order-page carousel banners. Each is a
 * suspend function returning the raw Response, so callers check the HTTP result themselves before
 * unwrapping the list entity inside it.
 */
package com.mj.workerunion.banner.network

import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity
import com.mj.workerunion.business.banner.data.req.BannerReq
import com.mj.workerunion.business.banner.data.res.AdvertiseDataRes
import com.mj.workerunion.business.banner.data.res.AdvertiseRes
import com.mj.workerunion.business.banner.data.res.BannerRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 轮播图及广告Api
 * */
interface BannerApi {
    /**
     * 获取广告列表
     * */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-exam-route/advertsingle/list-for-app")
    suspend fun getAdvertSingleList(@Body body: BannerReq): Response<RootResponseListDataEntity<AdvertiseRes>>

    /**
     * Fetches grouped advert data with no request body, unlike getAdvertSingleList, which posts a
     * BannerReq filter.
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-exam-route/advert-floor/advert-list-for-app")
    suspend fun getAdvertList(): Response<RootResponseListDataEntity<AdvertiseDataRes>>

    /**
     * 获取轮播图列表
     * */
    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-order-route/banner/getOrderBannerList/{type}")
    suspend fun getOrderBannerList(@Path("type") type: Int): Response<RootResponseListDataEntity<BannerRes>>
}
