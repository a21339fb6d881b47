package com.mj.workerunion.business.order.data.req

/**
 *
 *modifyReason:修改原因 ,
 *money:实际费用 ,
 *dockingOrderId:工单ID ,
 *operation:操作类型
 */
data class PriceAdjustmentReq(
    val modifyReason:String = "",
    val money:String = "",
    val dockingOrderId:String = "",
    val operation:String = "",
)
