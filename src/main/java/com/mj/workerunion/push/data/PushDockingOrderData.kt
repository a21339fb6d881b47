/*
 * Carries detail_no, docking_no and out_type, each set to minus one when omitted.
 */
package com.mj.workerunion.push.data

data class PushDockingOrderData(
    val detail_no: String = "-1",
    val docking_no: String = "-1",
    val out_type: Long = -1
)
