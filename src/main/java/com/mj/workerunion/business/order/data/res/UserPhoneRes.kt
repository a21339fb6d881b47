/*
 * Carries phone-binding data whose fields default to false or an empty string.
 */
package com.mj.workerunion.business.order.data.res

data class UserPhoneRes(
    val firstBind: Boolean = false,
    val midMobile: String = "",
    val mobileA: String = "",
    val memberEquityUserNumber: String = "",
    val mobileB: String = "",
    val way: String = ""
)
