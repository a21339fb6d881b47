package com.mj.workerunion.business.order.data.res

/**
 * {
 * "jumpValue": "string",字段：type=2则代表跳转H5地址，type=3则代表跳转页面字符串
 * "text": "string",文本
 * "type": 1 类型（1 无跳转；2 跳转H5；3 跳转到页面）long
 * }
 **/
data class RichTextRes(
    val jumpValue: String = "",
    val text: String = "",
    val type: Long = -1
) {
    /**
     * Codes for type. The default -1 matches none; jumpValue matters only for 2 and 3.
     */
    object Type {
        const val NO_ACTION = 1L//（1 无跳转；
        const val TO_H5 = 2L//2 跳转H5
        const val TO_PAGE = 3//3 跳转到页面）
    }
}
