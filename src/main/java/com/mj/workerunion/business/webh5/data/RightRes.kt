/*
 * Describes one right-side page element as either an image or text, with optional child entries.
 * The type and actionType fields hold the string codes defined in Type and ActionType.
 */
package com.mj.workerunion.business.webh5.data

/**
 *
 * 1.当type为text时，用text属性字符串作为文字，颜色默认为黑色，也可以由textColor传入
 * 2.当type为img时，用img属性约定的string作为标识
 * */
data class RightRes(
    val type: String = "",
    val isOpen: Boolean = false,
    val text: String = "",
    val img: String = "",
    val textColor: String = "#000000",
    val actionType: String = "",
    val child: MutableList<RegisterRightViewRes> = mutableListOf()
) {
    object Type {
        const val IMG = "0"//图片
        const val TEXT = "1"//文字
    }

    /**
     * Allowed actionType values: show sharing or show customer service.
     */
    object ActionType {
        const val SHOW_SHARE = "toShare"
        const val SHOW_CUSTOMER_SERVICE = "showCustomerService"
    }
}
