package com.mj.workerunion.business.home.api

import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity
import com.mj.workerunion.business.home.data.res.CityInitialsResEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Description: 城市相关api
 */
interface CityApi {

    /**
     * 获取按首字母分组的城市列表
     */
    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-user-route/region/listByPin")
    suspend fun listCities(): Response<RootResponseListDataEntity<CityInitialsResEntity>>

}
