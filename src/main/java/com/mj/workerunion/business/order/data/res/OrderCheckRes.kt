/*
 * Carries a deposit message and a check status code that defaults to -1. The -1 default matches
 * none of the three companion codes.
 */
package com.mj.workerunion.business.order.data.res

data class OrderCheckRes(
    val bondMessage: String = "",
    val orderCheckStatus: Long = -1
) {
    
    companion object {
        // -------------------
        // 报名信息校验状态
        // 1、未交押金；2、交了押金，但是金额不一致；3、交了押金，而且金额一致；
        // -------------------
        
        // -------------------
        // 1、未交押金
        // -------------------
        const val DEPOSIT_NOT_PAID = 1L
        
        // -------------------
        // 2、交了押金，但是金额不一致
        // -------------------
        const val DEPOSIT_DOES_NOT_MATCH = 2L
        
        // -------------------
        // 3、交了押金，而且金额一致
        // -------------------
        const val DEPOSIT_DOES_MATCH = 3L
    }
    
    /**
     * Returns true only when the status is 3 (deposit paid and amount matching). Codes 1, 2, -1 or
     * any other value give false.
     */
    fun isDepositSuccess(): Boolean {
        if (orderCheckStatus == DEPOSIT_DOES_MATCH) {
            return true
        }
        return false
    }
}
