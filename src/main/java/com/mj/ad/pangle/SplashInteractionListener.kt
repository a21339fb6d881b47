/*
 * Passes each splash interaction event from the SDK on to a SplashAdCallback unchanged, so callers
 * implement a single interface for both loading and interaction.
 */
package com.mj.ad.pangle

import android.view.View
import com.bytedance.sdk.openadsdk.TTSplashAd

class SplashInteractionListener(
    private val callback: SplashAdCallback
) : TTSplashAd.AdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {
        callback.onAdClicked(view, type)
    }

    override fun onAdShow(view: View, type: Int) {
        callback.onAdShow(view, type)
    }

    override fun onAdSkip() {
        callback.onAdSkip()
    }

    override fun onAdTimeOver() {
        callback.onAdTimeOver()
    }
}
