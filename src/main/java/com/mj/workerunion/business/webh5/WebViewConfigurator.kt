/*
 * Applies fixed WebView settings with JavaScript and DOM storage on and scroll bars hidden, and
 * resets a WebView by stopping its load, clearing history and cache, then showing a blank page.
 */
package com.mj.workerunion.business.webh5

import android.webkit.WebSettings
import android.webkit.WebView

/**
 * WebView配置工具类
 */
object WebViewConfigurator {

    /**
     * 配置WebView设置
     */
    fun configureWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            setAppCacheEnabled(false)
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            setSupportMultipleWindows(false)
            defaultTextEncodingName  = "UTF-8"
            javaScriptCanOpenWindowsAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
    }

    /**
     * 重置webview
     */
    fun resetWebView(webView: WebView) {
        webView.stopLoading()
        webView.clearHistory()
        // Passing true also removes cached files on disk, not only in memory.
        webView.clearCache(true)
        webView.loadUrl("about:blank")
    }
}
