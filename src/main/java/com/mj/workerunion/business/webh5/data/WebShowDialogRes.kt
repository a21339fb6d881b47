/*
 * Dialog data with title, content, confirm and cancel labels, plus a jump target whose kind
 * JumpForm names.
 */
package com.mj.workerunion.business.webh5.data

/**
 * js main 的业务桥接展示给用户的文字数据
 * */
class WebShowDialogRes(
    val title: String = "",
    val content: String = "",
    val confirmText: String = "",
    val cancelText: String = "",
    val JumpForm: String = "",//进入到哪里
    val jumpValue: String = "",
) {
    /**
     * Allowed JumpForm values, which choose an H5 or in-app destination.
     */
    companion object {
        const val JUMP_FORM_H5 = "h5"
        const val JUMP_FORM_APP = "app"
    }

}
