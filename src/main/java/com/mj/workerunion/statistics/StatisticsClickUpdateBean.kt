/*
 * Builds the ClickUpdate statistics event by wrapping the current page in a snake_case payload for
 * BaseStatisticsBean.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

data class StatisticsClickUpdateBean(val currentPage: String) : BaseStatisticsBean<StatisticsClickUpdateBean.ClickUpdateReq>(
    "ClickUpdate",
    ClickUpdateReq(currentPage)
) {
    data class ClickUpdateReq(val current_page: String)
}
