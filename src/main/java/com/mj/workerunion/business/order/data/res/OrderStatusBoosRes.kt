/*
 * Describes one order status entry by code, display name and sort order, with code defaulting to
 * TitleStatus.ALL.
 */
package com.mj.workerunion.business.order.data.res

data class OrderStatusBoosRes(
    val status: Long = TitleStatus.ALL,
    val statusName: String = "",
    val sort: Long = -1,
) {
    /**
     * Status codes used here: ALL is -1, WaitingPay is 0 and Recruiting is 1.
     */
    object TitleStatus {
        const val Recruiting: Long = 1
        const val ALL: Long = -1
        const val WaitingPay: Long = 0
    }
}
