/*
 * Declares a Retrofit call that POSTs a GetContactInfoReq body to the gateway and returns
 * customer-service contact details wrapped in the shared response envelope.
 */
package com.mj.common.ui.contact

import com.mj.common.ui.data.req.GetContactInfoReq
import com.mj.common.ui.data.res.ContactInfoRes
import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactApi {

    /**
     * As a suspend function it must be called from a coroutine.
     */
    @POST("/xpx-gateway/zgr-user-route/enums/getCustomerServiceVx")
    suspend fun fetchContactInfo(@Body req: GetContactInfoReq): Response<RootResponseDataEntity<ContactInfoRes>>
}
