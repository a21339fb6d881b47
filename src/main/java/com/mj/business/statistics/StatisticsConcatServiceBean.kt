/*
 * Builds a ClickConcatService statistics event. The constructor's currentPage becomes current_page
 * in ConcatServiceReq.
 */
package com.mj.business.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

class StatisticsConcatServiceBean(currentPage: String) : BaseStatisticsBean<StatisticsConcatServiceBean.ConcatServiceReq>(
    "ClickConcatService",
    ConcatServiceReq(currentPage)
) {
    data class ConcatServiceReq(val current_page: String)
}
