/*
 * Shows a page's custom view, usually a fullscreen video, by laying it over the activity's whole
 * decor view, unlocking rotation and setting the fullscreen window flag. onHideCustomView undoes
 * these steps: it notifies the callback, returns to portrait, removes the overlay, and clears the
 * fullscreen and no-limits flags. The two methods share customViewCallback and videoView, which
 * are set while an overlay is up and cleared when it is hidden.
 */
package com.mj.workerunion.business.webh5

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.mj.workerunion.R

open class FullscreenChromeClient(private val activity: ComponentActivity, private val webView: WebView) :
    WebChromeClient() {

    private var customViewCallback: CustomViewCallback? = null

    private var videoView: View? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
        // If a second view arrives while one is showing, the old overlay is torn down first so the
        // two are not stacked.
        if (customViewCallback != null) {
            onHideCustomView()
        }
        customViewCallback = callback

        val decorView = activity.window.decorView as ViewGroup
        videoView = view

        videoView?.setBackgroundResource(R.color.color_000000)

        decorView.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        //全屏
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onHideCustomView() {
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val decorView = activity.window.decorView as ViewGroup
        decorView.removeView(videoView)

        videoView = null

        //去除全屏
        activity?.window?.run {
            val attrs = attributes
            // Clears only the fullscreen bit and keeps every other window flag.
            attrs.flags = (attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv())
            setAttributes(attrs)
            //清除将窗口扩展到屏幕边框的标记
            clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

    }
}
