/*
 * Wraps a single dockingOrderId string as the entire request payload.
 */
package com.mj.workerunion.business.home.worker.data.req

class AdjustmentPriceInfoReq(
    val dockingOrderId: String
)
