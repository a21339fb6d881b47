/*
 * Holds one dockingOrderId, empty by default, in a class without data-class equality.
 */
package com.mj.workerunion.business.order.data.req

class ChoosingMasterReq(
    val dockingOrderId: String = ""
)
