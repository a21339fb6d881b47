/*
 * Data for one item in a flow layout: a name, an id and a selection state exposed through
 * Selectable.
 */
package com.mj.common.ui.data

import com.mj.common.utils.selection.Selectable

/**
 * 流式布局中item的数据
 */
data class FlowItemBean(
    val name: String = "", val id: String = "",
    override var isSelected: Boolean = false,
    val assignWorker: Boolean = false,
) : Selectable {
    override fun inverterSelected() {
        super.inverterSelected()
    }
}
