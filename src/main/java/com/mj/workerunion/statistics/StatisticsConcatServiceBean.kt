/*
 * Builds the ClickConcatService statistics event, whose name differs from the class name, with a
 * payload holding only the current page.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

class StatisticsConcatServiceBean(val currentPage: String) : BaseStatisticsBean<StatisticsConcatServiceBean.ConcatServiceReq>(
    "ClickConcatService",
    ConcatServiceReq(currentPage)
) {
    data class ConcatServiceReq(val current_page: String)
}
