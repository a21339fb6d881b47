/*
 * Wraps a single orderId, which is required because it has no default.
 */
package com.mj.workerunion.business.order.data.req

class ChatAuthorityCheckReq(
    val orderId: String
)
