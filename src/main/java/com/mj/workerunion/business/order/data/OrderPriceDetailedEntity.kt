/*
 * Per-user breakdown of an order's labor amount, holding a total plus named price items, all as
 * strings.
 */
package com.mj.workerunion.business.order.data

/**
 * 订单用工金额明细item
 */
data class OrderPriceDetailedEntity(
    val userName: String,
    val userAmount: String,
    val data: List<UserOrderPriceEntity>
) {
    data class UserOrderPriceEntity(val itemName: String, val itemPrice: String)
}
