/*
 * Carries a report type, message and optional cause, and prints a built text instead of a real
 * stack trace: "report.<type>: content", a made-up frame such as "at
 * report.Net:404(Net:404.kt:1)", then a no-exception marker or the cause's trace with "at " turned
 * into "@".
 */
package com.jalnedor.service.report.exception

import com.jalnedor.service.report.check.ReportUtils
import java.io.PrintStream
import java.io.PrintWriter

//针对不同的业务上报api所使用的私有的异常类
class ReportException(
    val type: String,
    private val content: String,
    val throwable: Throwable? = null
) : RuntimeException() {

    private val tag = "report.$type"

    override fun printStackTrace(s: PrintStream) {
        s.print(buildReportText())
    }

    override fun printStackTrace(s: PrintWriter) {
        s.print(buildReportText())
    }

    fun buildReportText(): String {
        if (throwable == null) {
            return "$tag: ${content}\nat $tag($type.kt:1)\n${"无exception"}\n"
        } else {
            val errorInfo = ReportUtils.instance.getStackTraceString(throwable)
                .replace("at ", "@")
            return "$tag: ${content}\nat $tag($type.kt:1)\n${errorInfo}\n"
        }
    }
}
