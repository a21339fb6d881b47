/*
 * Data class with one acceptanceId that has no default, so it must be passed.
 */
package com.mj.workerunion.business.order.data.req

data class DeleteCompletionSettlementToDoReq(
    val acceptanceId: String
)
