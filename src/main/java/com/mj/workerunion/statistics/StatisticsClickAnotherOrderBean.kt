/*
 * Builds a ClickAnotherOrder event whose request holds only the current page name, passed once to
 * BaseStatisticsBean at construction.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

class StatisticsClickAnotherOrderBean(currentPage: String) :
    BaseStatisticsBean<StatisticsClickAnotherOrderBean.ClickAnotherOrderReq>(
        "ClickAnotherOrder", ClickAnotherOrderReq(currentPage)
    ) {

    data class ClickAnotherOrderReq(
        val current_page: String
    )

}
