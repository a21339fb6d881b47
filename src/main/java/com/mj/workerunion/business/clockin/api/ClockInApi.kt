/*
 * Declares the Retrofit endpoints for clock-ins under one gateway route: create a clock-in from a
 * JSON body, fetch today's clock-ins for a docking order, and fetch the record for a docking
 * order. Each is a suspend call that returns the raw Retrofit Response, which the view models
 * unwrap.
 */
package com.mj.workerunion.business.clockin.api

import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity
import com.mj.workerunion.business.clockin.data.req.ClockInReq
import com.mj.workerunion.business.clockin.data.res.ClockInRecordEntity
import com.mj.workerunion.business.clockin.data.res.ClockInResultEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ClockInApi {

    /**
     * Serializes the ClockInReq as the JSON request body and returns the created
     * ClockInResultEntity in a single-data envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-order-route/app/clockin/create")
    suspend fun createClockIn(@Body req: ClockInReq): Response<RootResponseDataEntity<ClockInResultEntity>>

    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-order-route/app/clockin/getToday/{dockingOrderId}")
    suspend fun getTodayClockIn(@Path("dockingOrderId") dockingOrderId: String): Response<RootResponseListDataEntity<ClockInResultEntity>>

    /**
     * Unlike getTodayClockIn, this returns one ClockInRecordEntity in a data envelope rather than
     * a list envelope.
     */
    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-order-route/app/clockin/list/{dockingOrderId}")
    suspend fun getClockInList(@Path("dockingOrderId") dockingOrderId: String): Response<RootResponseDataEntity<ClockInRecordEntity>>
}
