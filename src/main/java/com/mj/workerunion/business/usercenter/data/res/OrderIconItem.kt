/*
 * One order-list icon entry with a count and sort key.
 */
package com.mj.workerunion.business.usercenter.data.res

/**订单列表图标
 */
data class OrderIconItem(
    val icon: String = "",
    val number: Long = -1L,
    val sort: Long = -1L,
    val title: String = ""
) {
    /**
     * True only when sort is 100; the -1 default never counts.
     */
    fun isEvaluated() = sort == 100L
}
