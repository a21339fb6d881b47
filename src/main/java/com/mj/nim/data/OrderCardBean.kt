/*
 * Holds an order card's fields as one immutable value; only commencementDays is required, and
 * every string field defaults to empty.
 */
package com.mj.nim.data

data class OrderCardBean(
    val commencementDays: Int,
    val construction: String = "",
    val distance: String = "",
    val endTime: String = "",
    val location: String = "",
    val outerPack: String = "",
    val demandMoney: String = "",
    val workerMoney: String = "",
    val profession: String = "",
    val startTime: String = ""
)
