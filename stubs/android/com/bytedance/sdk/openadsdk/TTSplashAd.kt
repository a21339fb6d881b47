// Stand-in for the Pangle ad SDK (served only by its own repository): see the README. An
// ad service is not rebuilt: the SDK starts, and every splash request answers that no ad is
// available, so the app goes on without one.
package com.bytedance.sdk.openadsdk

import android.view.View

interface TTSplashAd {
    val splashView: View

    fun setSplashInteractionListener(listener: AdInteractionListener)

    interface AdInteractionListener {
        fun onAdClicked(view: View, type: Int)
        fun onAdShow(view: View, type: Int)
        fun onAdSkip()
        fun onAdTimeOver()
    }
}
