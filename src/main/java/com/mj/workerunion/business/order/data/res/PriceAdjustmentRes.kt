/*
 * Holds money figures as strings plus a docking status code, and reports whether that code matches
 * one of two DockingOrderStatusByBoss states.
 */
package com.mj.workerunion.business.order.data.res

import com.mj.workerunion.business.order.data.DockingOrderStatusByBoss

data class PriceAdjustmentRes(
    val notReceivedMoney: String = "",
    val receivableMoney: String = "",
    val receivedMoney: String = "",
    val workReturnMoney: String = "",
    val dockingOrderStatus: Long = -1
) {
    /**
     * Returns true only when dockingOrderStatus equals the COMMUNICATING or the WAIT_DOCKING
     * status, so the default -1 gives false unless one of those statuses is -1.
     */
    fun isCommunicatingOrWaitingDocking(): Boolean {
        return dockingOrderStatus == DockingOrderStatusByBoss.COMMUNICATING.status
                || dockingOrderStatus == DockingOrderStatusByBoss.WAIT_DOCKING.status
    }
}
