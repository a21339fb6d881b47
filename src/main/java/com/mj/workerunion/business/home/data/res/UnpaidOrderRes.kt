/*
 * Turns numeric codes into flags, so with the -1 defaults every flag reads false.
 */
package com.mj.workerunion.business.home.data.res

/**
 * @description 待付款弹窗信息
 */
data class UnpaidOrderRes(
    val orderId: String = "",
    val orderStatus: Long = -1,// 对应后端不同跳转路由
    val popUps: Long = -1,// 是否弹窗，0：否 1：是
    val single: Long = -1,// 是否单个订单，0：否 1：是
) {

    val isShowDialog get() = popUps == 1L

    val isSingleOrder get() = single == 1L

    /**
     * Any orderStatus other than 0, including -1, gives false.
     */
    val isToOrderList get() = orderStatus == 0L

}
