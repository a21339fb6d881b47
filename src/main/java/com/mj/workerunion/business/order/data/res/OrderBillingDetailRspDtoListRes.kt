/*
 * Holds one billing row's money, name and date as strings that default to empty.
 */
package com.mj.workerunion.business.order.data.res

data class OrderBillingDetailRspDtoListRes(
    val money: String = "",
    val name: String = "",
    val createDate: String = ""
)
