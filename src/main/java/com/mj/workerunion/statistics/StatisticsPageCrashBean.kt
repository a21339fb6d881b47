/*
 * Wraps a page crash as a "PageCrash" statistics event; the constructor maps its three arguments
 * onto snake_case request fields.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

/**
 * 页面崩溃
 */
class StatisticsPageCrashBean(pageName: String, pageUrl: String, crashReason: String) :
    BaseStatisticsBean<StatisticsPageCrashBean.PageCrashReq>("PageCrash", PageCrashReq(page_name = pageName, page_url = pageUrl, crash_reason = crashReason)) {
    data class PageCrashReq(
        val page_name: String,
        val page_url: String,
        val crash_reason: String
    )
}
