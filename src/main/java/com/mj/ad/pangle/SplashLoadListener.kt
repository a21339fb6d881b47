/*
 * Handles the splash load result. On success it reports onSplashLoaded, attaches the interaction
 * listener and swaps the ad view into the container. A null ad, a missing view, a finishing
 * activity, a timeout or an error goes to the callback instead.
 */
package com.mj.ad.pangle

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd

class SplashLoadListener(
    private val callback: SplashAdCallback,
    private val activity: AppCompatActivity,
    private val listener: TTSplashAd.AdInteractionListener,
    private val container: ViewGroup
) : TTAdNative.SplashAdListener {
    override fun onSplashAdLoad(ad: TTSplashAd?) {
        if (ad == null) {
            callback.onSplashFailed(null, "ad is null")
            return
        }
        // This fires before the view check, so a caller can get onSplashLoaded followed by
        // onSplashFailed.
        callback.onSplashLoaded()
        val view = ad.splashView
        if (view == null || activity.isFinishing) {
            callback.onSplashFailed(null, "ad view or adContainer is null")
            return
        }
        ad.setSplashInteractionListener(listener)
        container.removeAllViews()
        container.addView(view)
    }

    override fun onTimeout() {
        callback.onTimeout()
    }

    override fun onError(code: Int, message: String?) {
        callback.onSplashFailed(code, message)
    }
}
