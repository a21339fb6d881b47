/*
 * Builds a ClickChoosePeople event with the page name; StatisticsChoosePeoplePageBean sends the
 * same event name and request shape.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

class StatisticsClickChoosePeopleBean(currentPage: String) :
    BaseStatisticsBean<StatisticsClickChoosePeopleBean.ClickChoosePeopleReq>(
        "ClickChoosePeople", ClickChoosePeopleReq(currentPage)
    ) {

    data class ClickChoosePeopleReq(
        val current_page: String
    )

}
