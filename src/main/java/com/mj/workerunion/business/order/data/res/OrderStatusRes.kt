/*
 * Pairs a status code with its name; defaults are -1 and an empty name.
 */
package com.mj.workerunion.business.order.data.res

data class OrderStatusRes(
    val code: Long = -1,
    val name: String = ""
)
