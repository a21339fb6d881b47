/*
 * One cost category in a statement with its total and line items; the item list starts empty and
 * can be appended to.
 */
package com.mj.workerunion.business.order.data

data class OrderStatementPriceDetailedEntity(
    val costName: String,
    val costAmount: String,
    val data: MutableList<StatementPriceItemEntity> = mutableListOf()
) {
    data class StatementPriceItemEntity(
        val name: String,
        val money: String
    )
}
