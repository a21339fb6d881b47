/*
 * Carries only the payment order id, an empty string by default.
 */
package com.mj.workerunion.business.order.data.res

data class PayInfoRes(
    val payOrderId: String = ""
)
