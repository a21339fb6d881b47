/*
 * Builds an ActivityPageview statistics event, passing the base class a payload made from the
 * activity name and id.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

data class StatisticsActivityPageViewBean(
    val activityName: String,
    val activityId: String
) : BaseStatisticsBean<StatisticsActivityPageViewBean.ActivityPageviewReq>(
    "ActivityPageview",
    ActivityPageviewReq(activityName, activityId)
) {

    /**
     * Positional construction above fills activity_name then activity_id.
     */
    data class ActivityPageviewReq(
        val activity_name: String,
        val activity_id: String
    )
}
