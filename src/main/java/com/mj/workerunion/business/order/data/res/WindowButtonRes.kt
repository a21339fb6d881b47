/*
 * Describes one popup button by its title and the action code in type.
 */
package com.mj.workerunion.business.order.data.res

data class WindowButtonRes(
    val title: String = "", //按钮名称
    val type: Long = -1, // 按钮行为，取值见 Type
) {
    /**
     * Codes span 1 to 5 but are listed out of numeric order, and none matches the -1 default of
     * type.
     */
    object Type {
        /**
         * 1    查看订单明细
         */
        const val VIEW_ORDER_DETAIL = 1L

        /**
         * 返回首页
         */
        const val BACK_HOMEPAGE = 2L

        /**
         * 购买会员
         */
        const val BUY_MEMBER = 3L

        /**
         * 购买会员（新）
         */
        const val BUY_MEMBER_NEW = 5L

        /**
         * 立即联系
         */
        const val CONTACT_IMMEDIATELY = 4L
    }
}
