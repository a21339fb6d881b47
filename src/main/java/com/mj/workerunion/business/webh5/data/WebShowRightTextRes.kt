/*
 * Carries only a type string, and SHOW_RIGHT "1" is its one named value.
 */
package com.mj.workerunion.business.webh5.data

/**
 * js main 的业务桥接展示给用户的文字数据
 * */
class WebShowRightTextRes(
    val type: String = "",
) {
    companion object {
        const val SHOW_RIGHT = "1"
    }

}
