/*
 * Holds one clock-in result: the submitted fields plus user name, user id, date and time.
 */
package com.mj.workerunion.business.clockin.data.res

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class ClockInResultEntity(
        val address: String = "",
        val dockingOrderId: String = "0",
        val files: String = "",
        val latitude: String = "",
        val longitude: String = "",
        val type: Long = 0,
        val userName: String = "",
        val userId: String = "",
        val date: String = "",
        val time: String = ""
)
