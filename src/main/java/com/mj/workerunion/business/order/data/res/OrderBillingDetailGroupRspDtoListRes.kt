/*
 * Groups billing detail rows under one type with a total; every field defaults to empty.
 */
package com.mj.workerunion.business.order.data.res

data class OrderBillingDetailGroupRspDtoListRes(
    val totalMoney: String = "",
    val type: String = "",
    val billingDetailRspDtoList: MutableList<OrderBillingDetailRspDtoListRes> = ArrayList()
)
