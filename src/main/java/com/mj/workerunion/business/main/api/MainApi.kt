/*
 * Declares the Retrofit suspend endpoints that the main screen uses: IM account lookup, app
 * version checks, ignoring an update, checking whether a city is open, and fetching the
 * unpaid-order popup. Each call returns a Retrofit Response that wraps either a data-carrying root
 * entity or a bare root entity, so callers check the HTTP result before reading the body.
 */
package com.mj.workerunion.business.main.api

import com.mj.common.utils.DeviceUtils
import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.business.home.data.res.UnpaidOrderRes
import com.mj.workerunion.business.main.data.IMInfoRes
import com.mj.workerunion.business.main.data.UpdateAppInfoRes
import com.mj.workerunion.business.main.data.req.CheckIsOpenReq
import com.mj.workerunion.business.main.data.req.IgnoreVersionUpdateReq
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL. When a
 * caller of getAppUpdate omits deviceId, the Kotlin default calls DeviceUtils.getUniqueId() again
 * on each call.
 */
interface MainApi {

    /**
     * It takes no parameters and sends no request body, yet it still declares the JSON content
     * type like the other POST calls.
     */
    @POST("/xpx-gateway/zgr-message-route/im/user/queryAccount")
    @Headers("Content-Type: application/json")
    suspend fun getImInfo(): Response<RootResponseDataEntity<IMInfoRes>>


    /***
     * 获取版本升级信息
     * @param equipment 设备信息android、ios
     * @param version 用户当前版本信息
     */
    @GET("/xpx-gateway/zgr-user-route/zgrappversion/version")
    suspend fun getAppUpdate(
        @Query("equipment") equipment: String,
        @Query("version") version: String,
        @Query("operateType") operateType: Long,
        @Query("deviceId") deviceId: String = DeviceUtils.getUniqueId()
    ): Response<RootResponseDataEntity<UpdateAppInfoRes>>

    /**
     * 忽略版本升级
     */
    @POST("/xpx-gateway/zgr-user-route/user/ignoreVersionUpdate")
    @Headers("Content-Type: application/json")
    suspend fun ignoreVersionUpdate(@Body req: IgnoreVersionUpdateReq): Response<RootResponseEntity>

    /**
     * 检查城市是否开通
     */
    @POST("/xpx-gateway/zgr-user-route/region/checkIsOpen")
    @Headers("Content-Type: application/json")
    suspend fun checkIsOpen(@Body req: CheckIsOpenReq): Response<RootResponseEntity>

    /**
     * Like getImInfo, it posts without a body. The result is wrapped in a data entity carrying
     * UnpaidOrderRes.
     */
    @POST("/xpx-gateway/zgr-order-route/app/order/unpaid-pop-up")
    @Headers("Content-Type: application/json")
    suspend fun getUnpaidPopup(): Response<RootResponseDataEntity<UnpaidOrderRes>>
}
