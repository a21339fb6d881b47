/*
 * Declares the Retrofit gateway calls for messaging: read and update the user's notification
 * config, fetch the server's current time as a string, and page system notices. Every call is a
 * suspend function returning a raw Response, so callers must check the HTTP status and body
 * themselves.
 */
package com.mj.workerunion.business.message.api

import com.mj.workerunion.base.arch.data.res.PageableEntity
import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.base.arch.data.res.RootResponsePageListDataEntity
import com.mj.workerunion.business.message.data.req.NoticeConfigReq
import com.mj.workerunion.business.message.data.res.NoticeConfigRes
import com.mj.workerunion.business.message.data.res.SystemMessageRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface MessageApi {
    /**
     * The reply carries only a root entity with no data, so callers must read the saved config
     * back through getNoticeConfig.
     */
    @POST("/xpx-gateway/zgr-user-route/user/updateConfig")
    @Headers("Content-Type: application/json")
    suspend fun updateNoticeConfig(@Body req: NoticeConfigReq): Response<RootResponseEntity>

    @GET("/xpx-gateway/zgr-user-route/user/getConfig")
    @Headers("Content-Type: application/json")
    suspend fun getNoticeConfig(): Response<RootResponseDataEntity<NoticeConfigRes>>

    /**
     * The time comes back as a String in the data field.
     */
    @GET("/xpx-gateway/zgr-message-route/imchatrecord/getCurrentTime")
    @Headers("Content-Type: application/json")
    suspend fun getCurrentTime(): Response<RootResponseDataEntity<String>>

    /**
     * The page request travels in the body, and the result is a page list of SystemMessageRes.
     */
    @POST("/xpx-gateway/zgr-message-route/notice/page")
    @Headers("Content-Type: application/json")
    suspend fun getSystemNotices(@Body page: PageableEntity): Response<RootResponsePageListDataEntity<SystemMessageRes>>
}
