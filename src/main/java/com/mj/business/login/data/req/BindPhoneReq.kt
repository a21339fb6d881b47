/*
 * Bundles the check code, mobile and credential; every field has a default, and deviceModel
 * defaults to the brand and model joined by a hyphen.
 */
package com.mj.business.login.data.req

import android.os.Build

data class BindPhoneReq(
    val checkCode: String = "",
    val mobile: String = "",
    val temporaryCredential: String = "",
    val deviceModel: String = Build.BRAND + "-" + Build.MODEL
)
