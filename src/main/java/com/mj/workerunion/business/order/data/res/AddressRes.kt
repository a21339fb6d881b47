/*
 * Describes one region with its parent, codes and nested children, and is Selectable; the
 * selection flag lives in the class body, so data-class equality ignores it.
 */
package com.mj.workerunion.business.order.data.res

import com.mj.common.utils.selection.Selectable

data class AddressRes(
    val regionId: Long = -1L,
    val parentId: Long = -1L,
    val isOpen: Long = -1L,
    val regionName: String = "",
    val parentName: String = "",
    val parentAdcode: Long = -1L,
    val adcode: Long = -1L,
    val level: String = "",
    val initial: String = "",
    val children: MutableList<AddressRes> = mutableListOf()
) : Selectable {
    override var isSelected: Boolean = false

    /**
     * Only calls the Selectable default.
     */
    override fun inverterSelected() {
        super.inverterSelected()
    }
}
