/*
 * Settlement record of a docking order; the money amounts are strings, so any arithmetic needs
 * parsing first.
 */
package com.mj.workerunion.business.order.data.res

data class DockingOrderSettlementRes(
    val dockingOrderId: Long = 0L,
    //金额
    val money: String = "",
    //总金额
    val totalMoney: String = "",
    //名称
    val name: String = "",
    //付款方式
    val payment: String = "",
    //类型
    val type: String = "",

    )
