/*
 * Builds a ClickChoosePeople event carrying the page name, which lives only in the request and is
 * not kept as a property.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

class StatisticsChoosePeoplePageBean(currentPage: String) :
    BaseStatisticsBean<StatisticsChoosePeoplePageBean.ChoosePeoplePageReq>(
        "ClickChoosePeople", ChoosePeoplePageReq(currentPage)
    ) {

    /**
     * Values meant for currentPage; the constructor accepts any String.
     */
    object CurrentPage {
        const val dockingOrder = "对接订单详情"
        const val orderDetails = "需求订单详情"
        const val chat = "聊天页"
    }

    data class ChoosePeoplePageReq(
        val current_page: String
    )

}
