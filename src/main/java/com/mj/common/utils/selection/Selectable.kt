/*
 * Marks items that can be selected; toggling goes through a @JvmStatic helper, so Java code can
 * call it as a static method.
 */
package com.mj.common.utils.selection

/**
 * description：可被选择的。
 */
interface Selectable {

    var isSelected: Boolean

    fun inverterSelected() = SelectableDefaults.toggle(this)

    object SelectableDefaults {
        @JvmStatic
        fun toggle(selectable: Selectable) {
            selectable.isSelected = !selectable.isSelected
        }
    }
}
