package com.mj.monitor

import android.app.Application
import f.b.b.a.a
import f.b.b.a.b
import f.b.b.a.c

object MonitorInitializer {

    fun init(versionName: String, app: Application) {
        val config = b().apply {
            c = "YOUR_MQC_APP_ID"
            e = versionName
            d = "YOUR_MQC_APP_SECRET"
            g = "mqc_test"
            h = null
            a = app
            b = app
            f = false
        }
        a.g().a(c.crashreporter) // 崩溃监控
        a.g().a(c.apm) // 卡顿监测
        // Both modules are added before n(config) receives the assembled settings.
        a.g().n(config)
    }
}
