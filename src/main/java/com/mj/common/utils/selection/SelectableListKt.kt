/*
 * Selection helpers over nullable lists of Selectable items; a null list gives null, -1 or no
 * change.
 */
package com.mj.common.utils.selection

/**
 * 遍历得到已被选择的。
 */
fun <T : Selectable> filterSelected(list: List<T>?): List<T>? {
    return list?.filter { it.isSelected }
}

/**
 * 获取已被选中的第一个。
 */
fun <T : Selectable> findSelected(list: List<T>?): T? {
    // indexOfSelected gives -1 when nothing is selected, and getOrNull turns that into null.
    return list?.getOrNull(indexOfSelected(list))
}

fun <T : Selectable> indexOfSelected(list: List<T>?): Int {
    return list?.indexOfFirst { it.isSelected } ?: -1
}

/**
 * 取消列表内全部已被选中的。
 */
fun <T : Selectable> deselectAll(list: List<T>?) {
    list?.forEach {
        it.isSelected = false
    }
}

/**
 * 选中列表内全部未被选中的。
 */
fun <T : Selectable> selectAll(list: List<T>?) {
    list?.forEach {
        it.isSelected = true
    }
}

/**
 * 单选。
 */
fun <T : Selectable> selectOnly(list: List<T>?, index: Int) {
    // Example: index 1 in a list of three selects only the second item; an index outside the list
    // clears them all.
    list?.forEachIndexed { i, t ->
        t.isSelected = i == index
    }
}
