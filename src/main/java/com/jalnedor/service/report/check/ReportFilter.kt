/*
 * Decides on an IO coroutine whether a ReportException is sent to AliHaAdapter, applying a global
 * switch, a network check and configurable ignore rules. Each ignore rule is a list of items that
 * must all match the error for the error to be dropped. When no config loads, two built-in rules
 * are used instead.
 */
package com.jalnedor.service.report.check

import com.jalnedor.service.report.exception.ReportException
import com.jalnedor.service.report.cache.IgnoreConfigLoader
import com.jalnedor.service.report.data.res.ReportConfigRes
import java.net.UnknownHostException

/**
 * 上报异常过滤检查类
 */
object ReportFilter {
    val instance: ReportFilter get() = this


    /**
     * 获取忽略规则。读取不到则返回默认忽略的规则
     */
    private val ignoreCheckList: List<ReportConfigRes.IgnoreCheckRes>
        get() = IgnoreConfigLoader.loadConfig()?.ignoreCheckList ?: defaultIgnoreCheckList()


    /**
     * 默认忽略规则，当未读取到配置时使用
     */
    private fun defaultIgnoreCheckList(): List<ReportConfigRes.IgnoreCheckRes> {
        // Defaults block errors whose toString contains "Canceled" and errors whose simple
        // class name is InterruptedIOException.
        return listOf(
            ReportConfigRes.IgnoreCheckRes(listOf(ReportConfigRes.IgnoreCheckRes.IgnoreCheckItem("Canceled", 5))),
            ReportConfigRes.IgnoreCheckRes(listOf((ReportConfigRes.IgnoreCheckRes.IgnoreCheckItem("InterruptedIOException", 3))))
        )
    }

    /**
     * 从配置中查询是否有开关字段，没有字段则默认上报。
     */
    private fun isReportEnabled(): Boolean {
        // Without a loaded config, reporting defaults to on.
        return IgnoreConfigLoader.loadConfig()?.isReport ?: true
    }

    /**
     * 是否允许进行上报？true 允许，false 不允许
     */
    private fun shouldReport(emsg: String, throwable: Throwable?): Boolean {
        // 1. 检查 isReport 字段
        if (!isReportEnabled()) return false
        // 2. 检查网络可用性
        if (!ReportUtils.isNetworkAvailable() && throwable is UnknownHostException) return false

        // 3. 检查过滤规则
        val className = throwable?.javaClass?.simpleName
        val toString = throwable?.toString()
        for (ignoreCheckRes in ignoreCheckList) {
            ignoreCheckRes.itemChekList.run {
                // A rule with no items returns false at once, so an empty rule suppresses every
                // report.
                if (isEmpty()) return false
                val shouldFilter = all {
                    // Item types are 1 for an exact message, 2 for a message prefix, 3 for the
                    // simple class name, 4 for a toString prefix and 5 for a toString substring;
                    // unknown types never match, so their rule cannot drop anything.
                    when (it.type) {
                        1 -> emsg == it.data
                        2 -> emsg.startsWith(it.data)
                        3 -> className == it.data
                        4 -> toString?.startsWith(it.data) ?: false
                        5 -> toString?.contains(it.data) ?: false
                        else -> false
                    }
                }
                // Any one fully matching rule drops the report; e.g. a cancelled call whose
                // toString contains "Canceled" matches the default type-5 rule.
                if (shouldFilter) return false
            }
        }
        return true
    }

    /**
     * 上报异常类
     */
    fun report(e: ReportException) {
        ReportUtils.runOnIoScope {
            if (shouldReport(e.type, e.throwable)) {
                com.alibaba.ha.adapter.AliHaAdapter.getInstance().reportCustomError(e)
            }
        }
    }
}
