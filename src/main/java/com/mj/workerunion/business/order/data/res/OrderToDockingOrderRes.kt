/*
 * Links an order id to its docking order id, both empty by default.
 */
package com.mj.workerunion.business.order.data.res

data class OrderToDockingOrderRes(
    val dockingOrderId: String = "",
    val orderId: String = ""
)
