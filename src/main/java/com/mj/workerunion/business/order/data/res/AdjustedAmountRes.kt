/*
 * Carries adjusted amounts as strings; all three fields default to empty.
 */
package com.mj.workerunion.business.order.data.res

data class AdjustedAmountRes(
    val modifiedTotal: String = "",
    val modifyTotal: String = "",
    val operationType: String = ""
)
