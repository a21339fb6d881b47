/*
 * Holds the advance charge and total as strings, both defaulting to "-1".
 */
package com.mj.workerunion.business.order.data.res

data class CalculateAdvanceChargeRes(
    val advanceCharge: String = "-1",
    val total: String = "-1",
)
