/*
 * Describes one response button: its label, an action string, a numeric style and an optional left
 * image given as a resource id or as a string, plus extra text. The nested objects hold the known
 * style and action values to compare against.
 */
package com.mj.common.ui.data.res

data class SimpleButtonRes(
    val text:String,
    val action:String,
    val style:Long,
    val letImgRes:Int=0,
    val letImg:String="",
    val ext:String=""
){
    object STYLE{
        const val MAIN_COLOR_FILLING=0L//主色填充
        const val MAIN_COLOR_FRAME=1L//主色边框
        const val GREY_FRAME=2L//灰色边框
    }
    object ACTION{
        const val OPEN_MEMBER_FIRST_TIME="open_member_first_time"//开通vip
        const val OPEN_MORE_MEMBER_FIRST_TIME="open_more_member_first_time"
        const val AGREE="agree"//同意
        /**
         * Unlike the other actions, this value is upper case, so comparisons must match it
         * exactly.
         */
        const val CANCEL="CANCEL"//取消
        const val BUY_PUBLISH_COUNT="buy_publish_count"//购买发布数量
        const val IMMEDIATE_CONNECT="immediate_connect"//立即连接
        const val TO_UPGRADE="to_upgrade"//去升级
        const val AGREE_EXCHANGE="agree_exchange"//同意交换
        const val CONTACT_THE_CUSTOMER_SERVICE="contact_the_customer_service"//联系客服
        const val TO_DOCKING_BY_WORKER="to_docking_by_worker"//工人对接
    }
}
