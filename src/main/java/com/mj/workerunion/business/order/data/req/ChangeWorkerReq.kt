/*
 * Plain class, not a data class, holding one dockingOrderId that defaults to empty.
 */
package com.mj.workerunion.business.order.data.req

class ChangeWorkerReq(
    val dockingOrderId: String = ""
)
