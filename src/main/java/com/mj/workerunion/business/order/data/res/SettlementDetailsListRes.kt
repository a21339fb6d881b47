/*
 * Groups billing cost groups under one docking order, with a name and total; the order ID defaults
 * to "-1".
 */
package com.mj.workerunion.business.order.data.res

import java.util.ArrayList

data class SettlementDetailsListRes(

    val billingDetailGroupList: ArrayList<SettlementDetailsCostRes> = arrayListOf(),
    /**对接订单ID*/
    val dockingOrderId: String = "-1",
    /**名字*/
    val name: String = "",
    /**总金额*/
    val totalMoney: String = "",
)
