/*
 * Holds one selectable status entry with code, sort, count and title; isSelected stays mutable to
 * meet Selectable.
 */
package com.mj.workerunion.business.order.data.res

import com.mj.common.utils.selection.Selectable

data class OrderStatusListRes(
    val code: Long = -1,
    val sort: Long = -1,
    val count: Long = -1,
    val title: String = "",
    override var isSelected: Boolean = false,
) : Selectable {
    /**
     * Only delegates to the Selectable default implementation.
     */
    override fun inverterSelected() {
        super.inverterSelected()
    }
}
