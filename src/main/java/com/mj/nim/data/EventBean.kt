/*
 * Carries an event name with docking, worker, other-user and order identifiers; every field
 * defaults to an empty string.
 */
package com.mj.nim.data

class EventBean(
    val dockingId: String = "",
    val event: String = "",
    val workerName: String = "",
    val othersUserId: String = "",
    val orderId: String = ""
) {
    object Event {
        const val ADJUST_PRICE = "adjustPrice"
        const val CHOOSING_MASTER = "choosingMaster"
        const val REPORT_USER = "reportUser" // 举报用户
    }
}
