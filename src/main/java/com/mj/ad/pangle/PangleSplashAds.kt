/*
 * Starts the TTAdSdk once per process and requests a splash ad sized to the activity's full
 * display. showSplashAd does not start the SDK itself, so init is expected to run first. A missing
 * ad manager goes straight to SplashAdCallback.onSplashFailed. Otherwise loading is handed to
 * SplashLoadListener, which puts the ad view into the given container and routes taps, shows,
 * skips and countdown end through SplashInteractionListener.
 */
package com.mj.ad.pangle

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.mj.common.utils.SizeUtils

object PangleSplashAds {
    /**
     * Set as soon as TTAdSdk.init is called, not when SdkInitCallback reports success, so later
     * calls skip init even if that start failed.
     */
    private var initialized = false

    /**
     * Load timeout in milliseconds; once it passes, the SDK reports through
     * SplashLoadListener.onTimeout.
     */
    private const val SPLASH_TIMEOUT_MS = 3000

    private fun buildConfig(context: Context): TTAdConfig =
        TTAdConfig.Builder()
            .appId("5286526")
            .useTextureView(true) // 使用TextureView控件播放视频
            .allowShowNotify(true) // 是否允许sdk展示通知栏提示
            .debug(false)
            .supportMultiProcess(false)
            .needClearTaskReset()
            .build()

    private fun initSdk(context: Context) {
        if (!initialized) {
            TTAdSdk.init(
                context,
                buildConfig(context),
                SdkInitCallback()
            )
            initialized = true
        }
    }

    fun init(context: Context) {
        initSdk(context)
    }
    fun showSplashAd(
        activity: AppCompatActivity,
        adContainer: ViewGroup,
        splashAdListener: SplashAdCallback
    ) {
        val ttAdManager = TTAdSdk.getAdManager()
        if (ttAdManager == null) {
            splashAdListener.onSplashFailed(null, "ttAdManager is null")
            return
        }
        val ttAdNative = ttAdManager.createAdNative(activity)
        val metrics = activity.resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // Both sizes are the whole screen: the image size in pixels and the express view size
        // converted with SizeUtils.pxToDp.
        val adSlot = AdSlot.Builder()
            .setCodeId("887743017")
            .setImageAcceptedSize(width, height)
            .setExpressViewAcceptedSize(SizeUtils.pxToDp(width), SizeUtils.pxToDp(height))
            .build()
        // Built before loading but attached to the ad only once a view is available in
        // SplashLoadListener.
        val listener = SplashInteractionListener(splashAdListener)
        ttAdNative.loadSplashAd(
            adSlot,
            SplashLoadListener(
                callback = splashAdListener,
                activity = activity,
                listener = listener,
                container = adContainer
            ),
            SPLASH_TIMEOUT_MS
        )
    }
}
