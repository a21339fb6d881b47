package com.mj.workerunion.business.order.data.req

/**
 * * @param damageType 伤残类型
 * * @param money 支付金额
 */
data class PayLivingExpensesReq(
    val damageType: String = "",
    val dockingOrderId: String = "-1",
    val money: String = "",

    val type: Long = -1,
    val name: String = "",
    val payment: String = "",
)
