/*
 * Holds deposit details as strings, each defaulting to empty when a value is absent; DepositStatus
 * gives the codes for comparison.
 */
package com.mj.workerunion.business.usercenter.data.res

data class DepositDetailsRes(
    val actAmount: String = "",
    val amount: String = "",
    val buttonText: String = "",
    val isPayBound: String = "",
    val remark: String = "",
    val text: String = "",
    val textTitle: String = "",
    val refundPopNotification: String = "",
    val title: String = "",
) {
    /**
     * Codes are strings, so compare them with string equality, not as numbers.
     */
    object DepositStatus {
        const val UNPAID = "0"
        const val PAID = "1"
        const val SURRENDER = "2"
        const val NEED_TO_PAY = "3"
    }
}
