package com.mj.workerunion.business.order.data.res

/**
 * @description :今日打卡时间
 */
data class TodayClockInTimeRes(
    val clockInTime: String = "",
    val clockOutTime: String
)
