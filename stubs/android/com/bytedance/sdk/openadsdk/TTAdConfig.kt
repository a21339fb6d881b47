// Stand-in for the Pangle ad SDK (served only by its own repository): see the README. An
// ad service is not rebuilt: the SDK starts, and every splash request answers that no ad is
// available, so the app goes on without one.
package com.bytedance.sdk.openadsdk

class TTAdConfig private constructor(val appId: String?) {
    class Builder {
        private var appId: String? = null
        fun appId(appId: String) = apply { this.appId = appId }
        fun useTextureView(use: Boolean) = this
        fun allowShowNotify(allow: Boolean) = this
        fun debug(debug: Boolean) = this
        fun supportMultiProcess(support: Boolean) = this
        fun needClearTaskReset(vararg activities: String) = this
        fun build() = TTAdConfig(appId)
    }
}
