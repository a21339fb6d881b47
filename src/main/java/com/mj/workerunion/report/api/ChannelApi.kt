/*
 * Retrofit declaration of the channel upload request that ChannelReport sends.
 */
package com.mj.workerunion.report.api

import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.logreport.data.req.ChannelDataReq
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ChannelApi {

  /**
   * Sends ChannelDataReq as a JSON POST. The raw Response lets the caller see the HTTP status,
   * because Retrofit does not throw on error codes here.
   */
  @Headers("Content-Type: application/json")
  @POST("/xpx-gateway/zgr-user-route/userInstallChannel/create")
  suspend fun uploadChannel(@Body body:ChannelDataReq): Response<RootResponseEntity>
}
