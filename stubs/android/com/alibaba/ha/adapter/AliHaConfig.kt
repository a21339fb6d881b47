// Stand-in for the Aliyun HA crash-monitor SDK, which no public registry serves: see the README.
package com.alibaba.ha.adapter

import android.app.Application
import android.content.Context

/** The settings the app hands to [AliHaAdapter.start]. */
class AliHaConfig {
    @JvmField var application: Application? = null
    @JvmField var context: Context? = null
    @JvmField var appKey: String? = null
    @JvmField var appSecret: String? = null
    @JvmField var appVersion: String? = null
    @JvmField var isAliyunos: Boolean = false
    @JvmField var channel: String? = null
    @JvmField var userNick: String? = null
}
