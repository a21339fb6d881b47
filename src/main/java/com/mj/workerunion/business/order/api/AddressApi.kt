/*
 * Declares Retrofit suspend calls that fetch region data from the gateway's user route. One call
 * returns a plain list filtered by a type string, the other returns regions grouped by first
 * letter.
 */
package com.mj.workerunion.business.order.api

import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity
import com.mj.workerunion.business.order.data.res.AddressFirstCharRes
import com.mj.workerunion.business.order.data.res.AddressRes
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Both calls return the Retrofit Response itself, so callers must check the HTTP status before
 * reading the body, while a network failure still throws out of the suspend call.
 */
interface AddressApi {

    /**
     * 获取地区列表
     * */
    @GET("/xpx-gateway/zgr-user-route/region/listInfo")
    @Headers("Content-Type: application/json")
    suspend fun getRegionList(@Query("type") type: String): Response<RootResponseDataEntity<List<AddressRes>>>

    /**
     * 获取按首字母分组的地区列表
     * */
    @GET("/xpx-gateway/zgr-user-route/region/listByPinChildren")
    @Headers("Content-Type: application/json")
    suspend fun getRegionFirstCharList(): Response<RootResponseListDataEntity<AddressFirstCharRes>>
}
