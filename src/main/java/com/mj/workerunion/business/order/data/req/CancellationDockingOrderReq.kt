/*
 * Carries a cancellation reason, and reasonIdList has no default, so callers must always pass it.
 */
package com.mj.workerunion.business.order.data.req

data class CancellationDockingOrderReq(
    val dockingOrderId: String = "-1",
    val reason: String = "",
    val reasonIdList: List<Long>
)
