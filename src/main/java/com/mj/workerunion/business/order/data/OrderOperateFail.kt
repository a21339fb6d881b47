/*
 * Pairs a display name with a numeric status. The companion defines order-operation codes 1
 * through 9 that status can be compared against.
 */
package com.mj.workerunion.business.order.data

data class OrderOperateFail(
    val statusName: String,
    val status: Int,
) {
    companion object {
        const val TO_PAY = 1
        const val CANCEL_ORDER = 2
        const val STOP_RECRUITING = 3
        const val DELETE_ORDER = 4
        const val PAY_FOR_LIVING_EXPENSES = 5
        const val PAY_SURCHARGE = 6
        const val CONFIRMATION_FEE = 7
        const val CANCEL_THE_START = 8
        const val COMPLETION_SETTLEMENT = 9
    }
}
