package com.mj.common.ossfile

import com.mj.common.ossfile.data.OssStsInfoEntity
import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import l.a0.f_2
import l.t

/**
 * Both calls return the same entity shape. FileUploadUtils uses the private one only when
 * isPrivate is true.
 */
interface OssStsApi {

    @f_2("/xpx-gateway/zgr-user-route/file/policy")
    suspend fun getPolicy() :t<RootResponseDataEntity<OssStsInfoEntity>>

    @f_2("/xpx-gateway/zgr-user-route/file/policy/private")
    suspend fun getPrivatePolicy() :t<RootResponseDataEntity<OssStsInfoEntity>>
}
