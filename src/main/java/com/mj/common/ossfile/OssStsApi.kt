/*
 * Declares the two GET calls that return STS credentials, bucket and key prefix; uploadToOss picks
 * getPrivatePolicy when isPrivate is set, otherwise getPolicy.
 */
package com.mj.common.ossfile

import com.mj.common.ossfile.data.OssStsInfoEntity
import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import retrofit2.Response
import retrofit2.http.GET

interface OssStsApi {

    @GET("/xpx-gateway/zgr-user-route/file/policy")
    suspend fun getPolicy() :Response<RootResponseDataEntity<OssStsInfoEntity>>

    @GET("/xpx-gateway/zgr-user-route/file/policy/private")
    suspend fun getPrivatePolicy() :Response<RootResponseDataEntity<OssStsInfoEntity>>
}
