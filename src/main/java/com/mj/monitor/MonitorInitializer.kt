/*
 * Starts AliHa monitoring. init fills an AliHaConfig with the caller's version name and
 * Application, which serves as both application and context. It then registers the crash-reporter
 * and APM plugins on the shared adapter instance and starts that adapter with the config.
 */
package com.mj.monitor

import android.app.Application
import com.alibaba.ha.adapter.AliHaAdapter
import com.alibaba.ha.adapter.AliHaConfig
import com.alibaba.ha.adapter.Plugin

object MonitorInitializer {

    fun init(versionName: String, app: Application) {
        val config = AliHaConfig().apply {
            appKey = "YOUR_MQC_APP_ID"
            appVersion = versionName
            appSecret = "YOUR_MQC_APP_SECRET"
            channel = "mqc_test"
            userNick = null
            application = app
            context = app
            isAliyunos = false
        }
        AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter) // 崩溃监控
        AliHaAdapter.getInstance().addPlugin(Plugin.apm) // 卡顿监测
        // Both modules are added before start(config) receives the assembled settings.
        AliHaAdapter.getInstance().start(config)
    }
}
