/*
 * Wraps a single mobile number as a RootRequest subtype.
 */
package com.mj.business.login.data.req

import com.mj.workerunion.base.arch.data.req.RootRequest

data class SendCaptchaReq(
    val mobile: String
) : RootRequest()
