/*
 * Declares the Retrofit service for voice play: a GET for the polling configuration, wrapped as a
 * single data entity, and a POST for a list entity of tasks. Both are suspend functions that
 * return a Response, so callers can inspect the HTTP result before unwrapping.
 */
package com.mj.workerunion.business.voiceplay.api

import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity
import com.mj.workerunion.business.voiceplay.data.req.VoicePlayTaskReq
import com.mj.workerunion.business.voiceplay.data.res.VoicePlayTaskPollingConfigRes
import com.mj.workerunion.business.voiceplay.data.res.VoicePlayTaskRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface VoicePlayApi {
    @Headers("Content-Type: application/json")
    @GET("/xpx-gateway/zgr-order-route/app/order/readingSecond")
    suspend fun fetchPollingConfig(): Response<RootResponseDataEntity<VoicePlayTaskPollingConfigRes>>


    /**
     * The JSON body carries the coordinate and, when any exist, the ids to exclude.
     */
    @Headers("Content-Type: application/json")
    @POST("/xpx-gateway/zgr-order-route/app/order/readingOrder")
    suspend fun fetchVoicePlayTasks(
            @Body req: VoicePlayTaskReq
    ): Response<RootResponseListDataEntity<VoicePlayTaskRes>>

}
