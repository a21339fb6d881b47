/*
 * Pairs an order id with a money string, each defaulting when omitted.
 */
package com.mj.workerunion.business.order.data.res

data class CancelOrderRes(
    val id: String = "-1",
    val money: String = ""
)
