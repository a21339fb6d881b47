/*
 * Builds the $AppPushClick statistics event from a push message's title, content, channel and
 * service name, defaulting to Umeng.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

data class StatisticsAppPushClickBean(
    val appPushMsgTitle: String,
    val appPushMsgContent: String,
    val appPushChannel: String,
    val appPushServiceName: String = "Umeng"
) : BaseStatisticsBean<StatisticsAppPushClickBean.AppPushClickReq>(
    "\$AppPushClick",
    AppPushClickReq(
        appPushMsgTitle,
        appPushMsgContent,
        appPushChannel,
        appPushServiceName
    )
) {

    /**
     * Backticks allow the dollar-prefixed property names; only app_push_channel lacks the prefix.
     */
    data class AppPushClickReq(
        val `$app_push_msg_title`: String,
        val `$app_push_msg_content`: String,
        val app_push_channel: String,
        val `$app_push_service_name`: String
    )
}
