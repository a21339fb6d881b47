/*
 * Mutable holder of from/to ids, role, order and share ids, names and info; only systemId is
 * nullable, and status defaults to -1.
 */
package com.mj.nim.data

data class ExtensionInfoBean (
    var fromId: String = "",
    var toId: String = "",
    var systemId: String? = null,
    var fromRole: String = "",
    var orderId: String = "",
    var dockingOrderId: String = "",
    var shareId: String = "",
    var workerName: String = "",
    var demandName: String = "",
    var status: Long = -1,
    var updateTime: String = "",
    var info: String = ""
)
