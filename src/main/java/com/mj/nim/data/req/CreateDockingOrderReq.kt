/*
 * Holds an order id and a share id, both defaulting to empty strings.
 */
package com.mj.nim.data.req

data class CreateDockingOrderReq(
    val orderId: String = "",
    val shareId: String = ""
)
