/*
 * Builds a "Cost" statistics event whose request carries only the given current_page string.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

class StatisticsCostBean(currentPage: String) :
    BaseStatisticsBean<StatisticsCostBean.CostReq>("Cost", CostReq(currentPage)) {
    data class CostReq(
        val current_page: String
    )
}
