/*
 * A file entry that can be selected, with a name and a path. Toggling selection is handed to the
 * shared Selectable helper.
 */
package com.mj.workerunion.business.usercenter.data

import com.mj.common.utils.selection.Selectable

/**
 *
 * 文件实体类
 * */
class FileBean constructor(
    val fileName: String = "",
    val filePath: String = "",
    override var isSelected: Boolean = false
) : Selectable {

    override fun inverterSelected() {
        Selectable.SelectableDefaults.toggle(this)
    }
}
