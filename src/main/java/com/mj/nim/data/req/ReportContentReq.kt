/*
 * Holds report fields: the order and user ids default to "-1" and the violation type to an empty
 * string.
 */
package com.mj.nim.data.req

data class ReportContentReq(
    val orderId: String = "-1",
    val violateType: String = "",
    val violateUserId: String = "-1"
)
