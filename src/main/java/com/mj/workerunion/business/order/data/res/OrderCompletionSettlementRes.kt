/*
 * Holds a settlement id, an amount and a window, and treats a populated window as an error.
 */
package com.mj.workerunion.business.order.data.res

data class OrderCompletionSettlementRes(
    val id: String = "",
    val money: String = "",
    val windowRspDto: WindowRes = WindowRes()
) {
    
    /**
     * A non-empty title, content or button list counts as an error.
     */
    fun hasError(): Boolean {
        return windowRspDto.title.isNotEmpty() || windowRspDto.content.isNotEmpty() || windowRspDto.buttonList.isNotEmpty()
    }
    
    object Action {
        const val OPEN_ACCOUNT_IMMEDIATELY = "open_account_immediately"
        const val CONNECT_CUSTOMER_SERVICE = "connect_customer_service"
    }
    
}
