/*
 * Carries a single info string after an order is taken, empty by default.
 */
package com.mj.workerunion.business.order.data.res

data class WorkerTakesOrderRes (
    val info: String = ""
)
