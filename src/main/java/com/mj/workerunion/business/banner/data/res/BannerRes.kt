/*
 * Holds one banner's fields, defaulting to -1 or empty when absent; the companion lists the codes
 * that urlType and useType may take.
 */
package com.mj.workerunion.business.banner.data.res

data class BannerRes(
    val id: String = "-1",
    val href: String = "",
    val sort: Long = -1L,
    val title: String = "",
    val existPay: Long = -1L,
    val url: String = "",
    val urlType: Long = -1L,
    val useType: Long = -1L
) {
    /**
     * These constants are Int while urlType and useType are Long, so comparisons must convert one
     * side, such as with toLong().
     */
    companion object {
        const val URL_TYPE_TOP = 1 //图片在顶部
        const val URL_TYPE_BOTTOM = 2 //图片在底部

        const val USED_TYPE_BOSS_HOME = 1 //boss端首页
        const val USED_TYPE_WORKER_HOME = 2 //工人端首页
        const val USED_TYPE_WORKER_ORDER_LIST= 3 // 工人端订单列表
        const val USED_TYPE_BOSS_ORDER_LIST= 4 // boss端订单列表

        const val USED_TYPE_AD_IMG = 5 // 广告图

        const val USED_TYPE_RECOMMEND_LIST = 8// 推荐工人列表轮播图
        const val USED_TYPE_HOME_BOTTOM = 9// 首页底部图片（推荐工人和热门找工人之间）
    }
}
