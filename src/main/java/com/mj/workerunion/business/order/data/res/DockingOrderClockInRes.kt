/*
 * Clock-in record for a docking order; latitude and longitude are held as strings.
 */
package com.mj.workerunion.business.order.data.res

data class DockingOrderClockInRes(
    val address: String = "",
    val dockingOrderId: Long = 0L,
    val files: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val type: Long = 0L

)
