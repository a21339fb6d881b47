/*
 * Holds the login inputs as a RootRequest subtype; only deviceModel and source have defaults, and
 * source is 1 unless given.
 */
package com.mj.business.login.data.req

import android.os.Build
import com.mj.workerunion.base.arch.data.req.RootRequest

data class LoginReq(
    val checkCode: String,
    val mobile: String,
    val distinctId: String,
    val deviceModel: String = Build.BRAND + "-" + Build.MODEL,
    val source: Long = 1,
) : RootRequest()
