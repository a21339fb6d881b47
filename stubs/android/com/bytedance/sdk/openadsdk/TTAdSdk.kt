// Stand-in for the Pangle ad SDK (served only by its own repository): see the README. An
// ad service is not rebuilt: the SDK starts, and every splash request answers that no ad is
// available, so the app goes on without one.
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdSdk {
    interface InitCallback {
        fun success()
        fun fail(code: Int, msg: String)
    }

    class TTAdManager internal constructor() {
        fun createAdNative(context: Context) = TTAdNative()
    }

    private var manager: TTAdManager? = null

    @JvmStatic
    fun init(context: Context, config: TTAdConfig, callback: InitCallback) {
        manager = TTAdManager()
        callback.success()
    }

    @JvmStatic
    fun getAdManager(): TTAdManager? = manager
}
