package com.mj.nim.data.res

import com.mj.common.utils.selection.Selectable

/**
 * A missing id defaults to "-1", not an empty string.
 */
data class ReportContentRes(
    val id: String = "-1",
    val name: String = "",
) : Selectable {
    // Selection state is kept out of equals/hashCode; inverterSelected comes from the interface's default
    override var isSelected: Boolean = false
}
