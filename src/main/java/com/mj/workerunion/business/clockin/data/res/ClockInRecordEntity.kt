/*
 * Nests clock-in history for one docking order: the record holds a total count and per-date
 * groups, each listing individual clock-ins.
 */
package com.mj.workerunion.business.clockin.data.res

data class ClockInRecordEntity(
        val address: String,
        val dockingOrderId: String,
        val clockInSum: Long,
        val clockInfoDtoList: List<ClockInfoDtoEntity>
) {
    data class ClockInfoDtoEntity(
            val date: String,
            val clockInList: List<ShiftClockInRecordEntity>
    ) {
        /**
         * Each entry repeats its own date beside the time and keeps coordinates as strings.
         */
        data class ShiftClockInRecordEntity(
                val date: String,
                val time: String,
                val type: Long,
                val files: String,
                val address: String,
                val longitude: String,
                val latitude: String
        )
    }
}
