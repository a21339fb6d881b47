// Stand-in for the Aliyun HA crash-monitor SDK, which no public registry serves: see the README.
package com.alibaba.ha.protocol.crash

/** Gives the extra fields that go with each report. */
interface CrashReportListener {
    fun onCrashReport(info: CrashInfo?): Map<String, String>
}

/** What is being reported. */
class CrashInfo(val throwable: Throwable)
