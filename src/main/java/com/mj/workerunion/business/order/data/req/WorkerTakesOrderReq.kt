/*
 * Request carrying only the order id a worker takes; it defaults to empty.
 */
package com.mj.workerunion.business.order.data.req

class WorkerTakesOrderReq(
    val dockingOrderId: String = ""
)
