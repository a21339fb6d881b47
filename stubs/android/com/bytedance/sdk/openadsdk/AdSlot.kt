// Stand-in for the Pangle ad SDK (served only by its own repository): see the README. An
// ad service is not rebuilt: the SDK starts, and every splash request answers that no ad is
// available, so the app goes on without one.
package com.bytedance.sdk.openadsdk

class AdSlot private constructor(val codeId: String?) {
    class Builder {
        private var codeId: String? = null
        fun setCodeId(codeId: String) = apply { this.codeId = codeId }
        fun setImageAcceptedSize(width: Int, height: Int) = this
        fun setExpressViewAcceptedSize(width: Float, height: Float) = this
        fun build() = AdSlot(codeId)
    }
}
