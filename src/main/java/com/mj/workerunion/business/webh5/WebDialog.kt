/*
 * Shows a URL inside a dialog-hosted WebView, with a close button and a title that follows the
 * page's own title. initBinding wires up the close button and calls setupWebView, which installs
 * the chrome and navigation clients and, for app pages, a JS bridge; initView then starts the
 * first load. Page start and page finish are pushed into stateLiveData, which drives the progress
 * view. Page start also records currentPageUrl, so bridge calls can check which page is calling.
 * dismiss tears the WebView down before the dialog closes.
 */
package com.mj.workerunion.business.webh5

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import com.mj.common.utils.postReplacing
import com.mj.common.utils.getWebTitle
import com.mj.common.utils.notSafetyStartActivity
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.pageloading.PageLoadingState
import com.mj.workerunion.base.arch.pageloading.PageLoadingStateMessage
import com.mj.workerunion.business.usercenter.utils.UserInfoDataUpdateControl
import com.mj.workerunion.databinding.DialogWebBinding
import com.mj.workerunion.logreport.data.res.BehaviorStatisticsFunExtRes
import com.mj.workerunion.logreport.data.res.BehaviorStatisticsRes
import com.mj.workerunion.navigation.log
import com.mj.workerunion.report.ReportProvider
import json.GsonUtils

/**
 * innerBusiness forces the bridge on, and it widens app pages to cover any page on the initial
 * URL's scheme and host.
 */
class WebDialog(
    activity: ComponentActivity,
    val url: String,
    val dialogTitle: String = "",
    private val innerBusiness: Boolean = false
) : ArchDialog<DialogWebBinding>(activity) {

    /**
     * Carries LOADING on page start and SUCCESS on page finish to the progress view bound in
     * initView.
     */
    private val stateLiveData = MutableLiveData<PageLoadingStateMessage>()

    /**
     * Written by onPageStarted and read by bridge methods, which the WebView calls on a thread of
     * its own, hence the volatile. It starts out as the initial url.
     */
    @Volatile
    private var currentPageUrl: String = url

    /**
     * Evaluated once, from the initial url, when setupWebView runs. Later navigation does not
     * remove the bridge, so the bridge methods that matter check currentPageUrl again.
     */
    private val shouldInjectJsBridge: Boolean
        get() {
            return innerBusiness || isAppPage(url)
        }

    /**
     * True when the page host matches the host of UrlConfig.baseUrl, ignoring case. Otherwise it
     * is true only with innerBusiness, when scheme and host equal the initial url's exactly. Null
     * or blank input gives false.
     */
    private fun isAppPage(pageUrl: String?): Boolean {
        if (pageUrl.isNullOrBlank()) return false
        val page = Uri.parse(pageUrl.trim())
        val base = Uri.parse(UrlConfig.baseUrl)
        if (page.host != null && page.host.equals(base.host, ignoreCase = true)) return true
        val initial = Uri.parse(url.trim())
        return innerBusiness && page.scheme == initial.scheme && page.host == initial.host
    }

    private fun setupWebView() {
        WebViewConfigurator.configureWebView(binding.webView)


        // 设置 WebChromeClient
        binding.webView.webChromeClient = object : FullscreenChromeClient(activity, binding.webView) {

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                view?.let {

                    // When getWebTitle yields null, the dialogTitle set in initBinding stays in
                    // place.
                    it.getWebTitle(it.url, dialogTitle)?.let { title->
                        binding.titleText.text=title
                    }
                }
            }
        }

        // The bridge is registered here, before initView issues any load.
        if (shouldInjectJsBridge) {
            binding.webView.addJavascriptInterface(JsBridge(), "appWebViewForCommon")
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                stateLiveData.postValue(PageLoadingStateMessage(PageLoadingState.SUCCESS))

                // Only a load that has reached full progress is reported as an app_open_url event.
                if (binding.webView.progress == 100) {
                    ReportProvider.reporter.reportBehavior(
                        BehaviorStatisticsRes(
                            eventName = "loading",
                            eventAction = "app_open_url",
                            url = url ?: ""
                        )
                    )
                }

            }


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // A null url is stored as an empty string, which isAppPage rejects.
                currentPageUrl = url ?: ""

                stateLiveData.postValue(PageLoadingStateMessage(PageLoadingState.LOADING))
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            // Every link starting with http, which includes https, is loaded in this same WebView
            // and consumed. Any other scheme goes to an ACTION_VIEW intent. If either path throws,
            // the request is handed to WebViewClient's default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url: String = request?.url?.toString() ?: ""

                "shouldOverrideUrlLoading host=$url".log("WebDialog")

                return try {
                    if (url.startsWith("http")) {
                        view?.loadUrl(url)
                    } else {
                        Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(url)
                            activity.notSafetyStartActivity(this)
                        }
                    }
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    ("shouldOverrideUrlLoading Exception e:" + e.message).log("WebDialog")
                    super.shouldOverrideUrlLoading(view, request)
                }

            }

        }
    }

    /**
     * The WebView is reset and destroyed through postReplacing. Anything thrown there is swallowed
     * so that super.dismiss still runs.
     */
    override fun dismiss() {
        try {
            postReplacing {
                WebViewConfigurator.resetWebView(binding.webView)
                binding.webView.destroy()
            }
        } catch (e: Throwable) {

        }

        super.dismiss()
    }

    /**
     * The lambda passed to bindInitLoadingEvent reloads the initial url, so a retry from the
     * progress view starts over from the first page. The line after it makes the first load.
     */
    override fun initView() {
        super.initView()
        bindInitLoadingEvent(stateLiveData, binding.progressView) {
            binding.webView.loadUrl(url.trim())
        }
        binding.webView.loadUrl(url.trim())
    }

    override fun initBinding(binding: DialogWebBinding) {
        "url:$url  innerBusiness:$innerBusiness dialogTitle:$dialogTitle".log()
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The static title shows until the page supplies one through onReceivedTitle.
        binding.titleText.text = dialogTitle

        setupWebView()

    }

    /**
     * Exposed to page scripts as appWebViewForCommon. Most overrides just defer to WebJsBridge,
     * while the others also close the dialog or clear its history.
     */
    private inner class JsBridge : WebJsBridge() {

        @JavascriptInterface
        fun onTestPass(str: String) {
            // Pages outside the app cannot mark the exam as passed. For app pages, examState
            // becomes 1 and user info is fetched again.
            if (!isAppPage(currentPageUrl)) return
            "onTestPass".log("WebDialog")
            UserInfo.examState.set(1L)
            UserInfoDataUpdateControl.fetchUserInfo()
        }

        @JavascriptInterface
        override fun addTextToClipBroad(str: String) {
            super.addTextToClipBroad(str)
        }

        @JavascriptInterface
        override fun clearPageStack(str: String) {
            super.clearPageStack(str)
            // Bridge calls arrive off the UI thread, while WebView methods belong on it, so the
            // history clear goes through postReplacing instead of being called directly.
            postReplacing {
                binding.webView.clearHistory()
            }
        }

        @JavascriptInterface
        override fun closeWebView(empty: String) {
            super.closeWebView(empty)
            // Closing from script ends the whole dialog, not just the current page.
            this@WebDialog.dismiss()
        }

        @JavascriptInterface
        override fun commonToast(str: String) {
            super.commonToast(str)
        }

        @JavascriptInterface
        override fun evaluateCallback(msg: String) {
            super.evaluateCallback(msg)
        }

        @JavascriptInterface
        override fun getCommonData(str: String): String {
            // Non-app pages get an empty string, and the attempt is reported with the dialog's
            // initial url and the requested key in extra.
            return if (isAppPage(currentPageUrl)) {
                super.getCommonData(str)
            } else {
                ReportProvider.reporter.reportBehavior(
                    BehaviorStatisticsRes(
                        eventName = "appfun",
                        eventAction = "web_call_app",
                        url = this@WebDialog.url,
                        extra = GsonUtils.toJson(
                            BehaviorStatisticsFunExtRes(
                                data = str,
                                name = "getCommonData"
                            )
                        )
                    )
                )
                ""
            }
        }

        @JavascriptInterface
        override fun onClickBack(str: String) {
            super.onClickBack(str)
            // Back from the page dismisses the dialog rather than stepping back through the
            // WebView history.
            this@WebDialog.dismiss()
        }

        @JavascriptInterface
        override fun onContentLoadStart(str: String) {
            super.onContentLoadStart(str)
        }

        @JavascriptInterface
        override fun onContentLoadSuccess(str: String) {
            super.onContentLoadSuccess(str)
        }

        @JavascriptInterface
        override fun showTokenInvalidDialog(msg: String) {
            super.showTokenInvalidDialog(msg)
        }

        @JavascriptInterface
        override fun showUpdateAppAlert(msg: String) {
            super.showUpdateAppAlert(msg)
        }


    }
}
