/*
 * Looks up configured time rules on an IO coroutine and reports a warning when a request's
 * duration reaches one.
 */
package com.jalnedor.service.report.check

import com.jalnedor.service.report.ReportManager
import com.jalnedor.service.report.cache.IgnoreConfigLoader
import com.jalnedor.service.report.data.res.ReportConfigRes

/**
 * 业务网络请求是否发生超时检查器
 */
object NetTimeChecker {
    val instance: NetTimeChecker get() = this


    /**
     * 获取配置中的耗时规则对象
     */
    private fun loadNetTimeList(): List<ReportConfigRes.NetTimeCheckRes>? {
        return IgnoreConfigLoader.loadConfig()?.netTimeList
    }

    /**
     * 业务接口是否超出阈值检查
     */
    fun checkNetTime(simpleCheckString: String, reqContent: String, millis: Int) {
        ReportUtils.runOnIoScope {
            // Only the first rule with a non-empty cmd that prefixes simpleCheckString, and a
            // millis not above the elapsed time, fires; a missing config reports nothing.
            loadNetTimeList()?.firstOrNull { it.cmd.isNotEmpty() && simpleCheckString.startsWith(it.cmd) && millis >= it.millis }
                ?.run { ReportManager.reportTimeWarning(desc, reqContent) }
        }
    }
}
