/*
 * Builds a ClickAmendConnectOrder event whose request holds only the page name; currentPage is not
 * kept as a property.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

class StatisticsClickAmendConnectOrderBean(currentPage: String) :
    BaseStatisticsBean<StatisticsClickAmendConnectOrderBean.ClickAmendConnectOrderReq>(
        "ClickAmendConnectOrder", ClickAmendConnectOrderReq(currentPage)
    ) {

    data class ClickAmendConnectOrderReq(
        val current_page: String
    )

}
