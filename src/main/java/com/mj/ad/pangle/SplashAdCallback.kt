/*
 * Callbacks a caller implements to hear splash load results, display events and failures.
 */
package com.mj.ad.pangle

import android.view.View

interface SplashAdCallback {
    fun onSplashLoaded()

    fun onAdTimeOver()

    fun onAdSkip()

    fun onAdShow(view: View?, type: Int)

    fun onAdClicked(view: View?, type: Int)

    fun onTimeout()

    fun onSplashFailed(code: Int?, message: String?)
}
