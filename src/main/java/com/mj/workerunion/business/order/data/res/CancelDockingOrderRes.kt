/*
 * Immutable data class holding the amounts, ids, contact and status codes of a cancelled docking
 * order.
 */
package com.mj.workerunion.business.order.data.res

/**
 * Omitted string fields default to "-1", except mobile and thirdOrderNo, which default to empty;
 * the Long codes default to -1.
 */
data class CancelDockingOrderRes(
    val applyAmount: String = "-1",
    val bizType: Long = -1,
    val fee: String = "-1",
    val id: String = "-1",
    val mobile: String = "",
    val payeeId: String = "-1",
    val paymentAmount: String = "-1",
    val sideType: Long = -1,
    val status: Long = -1,
    val thirdAccountNo: String = "-1",
    val thirdOrderNo: String = "",
    val type: Long = -1,
    val userId: String = "-1"
)
