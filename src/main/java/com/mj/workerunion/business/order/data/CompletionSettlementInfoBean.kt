/*
 * Holds a docking order id together with its completion settlement response as one object.
 */
package com.mj.workerunion.business.order.data

import com.mj.workerunion.business.order.data.res.OrderCompletionSettlementRes

class CompletionSettlementInfoBean(
    val dockingOrderId: String, val orderCompletionSettlementRes: OrderCompletionSettlementRes
)
