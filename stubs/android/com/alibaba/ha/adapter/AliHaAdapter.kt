// Stand-in for the Aliyun HA crash-monitor SDK, which no public registry serves: see the README.
// It sends nothing anywhere: a reported error goes to the log with the extra fields the app adds.
package com.alibaba.ha.adapter

import android.util.Log
import com.alibaba.ha.protocol.crash.CrashInfo
import com.alibaba.ha.protocol.crash.CrashReportListener

class AliHaAdapter private constructor() {
    private val plugins = LinkedHashSet<Plugin>()
    private var config: AliHaConfig? = null
    private var listener: CrashReportListener? = null

    fun addPlugin(plugin: Plugin) {
        plugins += plugin
    }

    fun start(config: AliHaConfig) {
        this.config = config
        Log.i(TAG, "started ${config.appVersion} with $plugins")
    }

    fun setCrashReportListener(listener: CrashReportListener) {
        this.listener = listener
    }

    fun reportCustomError(throwable: Throwable) {
        val extra = listener?.onCrashReport(CrashInfo(throwable)) ?: emptyMap()
        Log.w(TAG, "report (started: ${config != null}) $extra", throwable)
    }

    companion object {
        private const val TAG = "AliHaAdapter"
        private val instance = AliHaAdapter()

        @JvmStatic
        fun getInstance() = instance
    }
}
