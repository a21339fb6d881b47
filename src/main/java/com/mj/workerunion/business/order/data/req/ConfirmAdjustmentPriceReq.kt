/*
 * Pairs a billingDetailId with a Long confirm value that defaults to -1.
 */
package com.mj.workerunion.business.order.data.req

class ConfirmAdjustmentPriceReq(
    val billingDetailId: String = "",
    val confirm: Long = -1
)
