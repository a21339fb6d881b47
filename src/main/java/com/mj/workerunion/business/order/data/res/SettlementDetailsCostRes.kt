/*
 * Holds one group of billing detail rows, with the group's total, type label and numeric type
 * code.
 */
package com.mj.workerunion.business.order.data.res

import java.util.ArrayList

data class SettlementDetailsCostRes(

    val billingDetailRspDtoList: ArrayList<SettlementDetailsCostListRes> = arrayListOf(),
    /**总金额*/
    val totalMoney: String = "",
    /**类型*/
    val type: String = "",
    /**类型码*/
    val typeCode: Long = -1,
)
