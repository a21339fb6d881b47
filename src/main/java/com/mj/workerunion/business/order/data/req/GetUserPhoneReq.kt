/*
 * Holds one docking order id, which has no default, so every instance must be given it.
 */
package com.mj.workerunion.business.order.data.req

data class GetUserPhoneReq(val dockingOrderId: String)
