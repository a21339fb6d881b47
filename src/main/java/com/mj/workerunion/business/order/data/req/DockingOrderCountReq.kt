/*
 * Carries one orderId, empty by default, in a plain class that is not a data class.
 */
package com.mj.workerunion.business.order.data.req

class DockingOrderCountReq(
    val orderId: String = ""
)
