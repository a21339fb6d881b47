package com.mj.workerunion.business.order.data.req

/**
 *
 * dockingOrderId:施工工单的工单id
 */
data class SiteHistoryPraiseReq(
    val dockingOrderId:String = "-1"
)
