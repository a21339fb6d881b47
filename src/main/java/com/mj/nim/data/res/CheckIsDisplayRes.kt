/*
 * Holds six integer status flags that default to 0, plus constants: one marks a flag as shown, the
 * rest number order and deposit states.
 */
package com.mj.nim.data.res

data class CheckIsDisplayRes(
    val changePriceStatus:Int = 0,
    val historyButtonStatus:Int = 0,
    val needOrderStatus:Int = 0,
    val viewOrderStatus:Int = 0,
    val chooseWorkerStatus:Int = 0,
    val inputButtonStatus:Int = 0,
){
    companion object{
        const val TYPE_IS_SHOW = 1
        /**
         * Shares the value 1 with TYPE_IS_SHOW, so a status of 1 matches both.
         */
        const val TYPE_ORDER_CHATTING = 1
        const val TYPE_ORDER_CANCEL = 2
        const val TYPE_ORDER_FINISH = 3
        const val TYPE_UNPAID_BOND = 4
        const val TYPE_SECURITY_DEPOSIT_UNDER_REVIEW = 5
    }


}
