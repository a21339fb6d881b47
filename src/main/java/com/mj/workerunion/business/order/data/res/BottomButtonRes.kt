/*
 * Describes a bottom button with its text, action key, style code and an optional left image given
 * as a resource id or a string.
 */
package com.mj.workerunion.business.order.data.res

data class BottomButtonRes(
    val text: String,
    val action: String,
    val style: Long,
    val letImgRes: Int = 0,
    val letImg: String = "",
    val ext: String = ""
) {
    /**
     * Values for the style field, from filled main colour to grey frame.
     */
    object STYLE {
        const val MAIN_COLOR_FILLING = 0L
        const val MAIN_COLOR_FRAME = 1L
        const val GREY_FRAME = 2L
    }

    /**
     * String keys for the action field.
     */
    object ACTION {
        const val IMMEDIATE_CONNECT = "immediate_connect"
        const val OPEN_MEMBER_FIRST_TIME = "open_member_first_time"
        const val TO_DOCKING_BY_WORKER = "to_docking_by_worker"
        const val OPEN_MORE_MEMBER_FIRST_TIME = "open_more_member_first_time"

    }
}
