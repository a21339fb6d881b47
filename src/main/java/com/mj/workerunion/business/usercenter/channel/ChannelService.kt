/*
 * Defines Retrofit suspend calls for channel data. One GET reads QR-code info wrapped in a data
 * envelope. One POST sends an event-tracking body as JSON.
 */
package com.mj.workerunion.business.usercenter.channel

import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.business.usercenter.userinvite.data.req.EventTrackReq
import com.mj.workerunion.business.usercenter.userinvite.data.req.UserQrCodeRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ChannelService {

    /**
     * This returns the raw Response, so callers check the HTTP status before reading the body.
     */
    @GET("/xpx-gateway/zgr-exam-route/api/channel/qrInfo")
    suspend fun fetchQrInfo():Response<RootResponseDataEntity<UserQrCodeRes>>

    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-exam-route/app/channel/updateChannelData")
    suspend fun updateChannelData(@Body bean: EventTrackReq): Response<RootResponseEntity>

}
