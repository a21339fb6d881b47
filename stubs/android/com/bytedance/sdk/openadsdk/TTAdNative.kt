// Stand-in for the Pangle ad SDK (served only by its own repository): see the README. An
// ad service is not rebuilt: the SDK starts, and every splash request answers that no ad is
// available, so the app goes on without one.
package com.bytedance.sdk.openadsdk

class TTAdNative internal constructor() {
    interface SplashAdListener {
        fun onError(code: Int, message: String?)
        fun onTimeout()
        fun onSplashAdLoad(ad: TTSplashAd?)
    }

    /** There is never an ad to show here. */
    fun loadSplashAd(slot: AdSlot, listener: SplashAdListener, timeout: Int) {
        listener.onError(NO_AD, "no ad")
    }

    companion object {
        const val NO_AD = 20001
    }
}
