package com.mj.workerunion.business.usercenter.data.res

/**保证金支付返回参数
 */
data class OrderCashDepositRes(
    val orderId: String = "-1"
)
