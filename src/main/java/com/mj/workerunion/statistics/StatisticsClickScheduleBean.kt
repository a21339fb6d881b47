/*
 * Builds a ClickSchedule event whose request holds only the current page name given at
 * construction.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

class StatisticsClickScheduleBean(currentPage: String) :
    BaseStatisticsBean<StatisticsClickScheduleBean.ClickScheduleReq>(
        "ClickSchedule", ClickScheduleReq(currentPage)
    ) {

    data class ClickScheduleReq(
        val current_page: String
    )

}
