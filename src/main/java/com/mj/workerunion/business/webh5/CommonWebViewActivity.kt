/*
 * Hosts a single WebView page opened with a url extra, adding a title bar, a loading-state view,
 * statistics reports and a JavaScript bridge that lets web pages drive native features. initData
 * installs the WebView settings, the chrome and page clients and the bridge, and initListeners
 * binds the loading view, starts the load and observes the view model for publish-order checks and
 * share data. Bridge calls arrive on a WebView background thread and reach activity state
 * (titleBar, backDialog, currentUrl) through runOnMain or runOnUiThread. loadedPageUrl is written
 * by onPageStarted and read by the bridge. Whether a page counts as internal is decided by
 * isInternalPage, which gates both bridge data and in-WebView navigation.
 */
package com.mj.workerunion.business.webh5

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.PermissionRequester
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.ClipboardUtils
import com.mj.common.utils.StatusBarHelper
import com.mj.common.utils.getPdfDir
import com.mj.common.utils.callJS
import com.mj.common.utils.findColor
import com.mj.common.utils.parseIntSafe
import com.mj.common.utils.getWebTitle
import com.mj.common.utils.runOnMain
import com.mj.common.utils.toast
import com.mj.common.utils.safetyStartActivity
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.pageloading.PageLoadingState
import com.mj.workerunion.base.arch.pageloading.PageLoadingStateMessage
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.home.publish.PublishOrderHelper
import com.mj.workerunion.business.scheme.SchemePage
import com.mj.workerunion.business.scheme.SchemeRouter
import com.mj.workerunion.business.share.data.res.CreateShareLinkRes
import com.mj.workerunion.business.upgrade.UpdateDownloader
import com.mj.workerunion.business.usercenter.ShareDialog
import com.mj.workerunion.business.usercenter.utils.ShareUtils
import com.mj.workerunion.business.usercenter.utils.UserInfoDataUpdateControl
import com.mj.workerunion.business.webh5.data.DownFileRes
import com.mj.workerunion.business.webh5.data.WebShowDialogRes
import com.mj.workerunion.business.webh5.data.WebShowRightTextRes
import com.mj.workerunion.business.webh5.vm.PublishOrderAuthorityVM
import com.mj.workerunion.databinding.ActCommonWebviewBinding
import com.mj.workerunion.logreport.data.res.BehaviorStatisticsFunExtRes
import com.mj.workerunion.logreport.data.res.BehaviorStatisticsRes
import com.mj.workerunion.navigation.log
import com.mj.workerunion.push.data.PushExtraData
import com.mj.workerunion.push.umeng.PushManager
import com.mj.workerunion.report.ReportProvider
import com.mj.workerunion.statistics.StatisticsActivityPageViewBean
import com.mj.workerunion.statistics.StatisticsPageCrashBean
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import json.GsonUtils

/**
 * Full-screen web container whose back key, close icon and bridge callbacks decide whether to
 * navigate inside the WebView or finish.
 */
class CommonWebViewActivity : TitleAndLoadingActivity() {
    private val binding by lazyNone { ActCommonWebviewBinding.inflate(layoutInflater) }

    /**
     * Initial page address, and also the reference that isInternalUrl, the close-icon check and
     * the retry action compare against.
     */
    @BindExtra("url")
    private var url: String = ""

    @BindExtra("title")
    private val title: String = ""

    @BindExtra("activityId")
    private val activityId: String = ""

    /**
     * When true, pages on the same host as the initial url count as internal even if that host
     * differs from UrlConfig.baseUrl's host.
     */
    @BindExtra("innerBusiness")
    private var innerBusiness: Boolean = false

    /**
     * Back-confirm dialog supplied by the page through setBackDialog; it is cleared after confirm
     * or on a parse failure.
     */
    private var backDialog: SimpleTwoBtnDialog? = null
    /**
     * URL the WebView showed when backDialog was set; handleBack shows the dialog only while the
     * WebView is still on this URL.
     */
    private var currentUrl: String = ""
    /**
     * Volatile because onPageStarted writes it on the UI thread while getCommonData reads it on
     * the bridge thread.
     */
    @Volatile
    private var loadedPageUrl: String = ""
    /**
     * Drives PageLoadingBinder: LOADING on page start and SUCCESS on page finish. The error
     * callbacks only upload statistics and never post a state.
     */
    private val loadState = MutableLiveData<PageLoadingStateMessage>()
    private val progressDialog by lazyNone {
        ProgressLoadingStateDialog.create(this)
    }
    private val viewModel by ViewModelDelegate(PublishOrderAuthorityVM::class) { getActivityViewModelProvider() }

    override fun createContentBinding(): ViewBinding = binding

    override fun isTranslucentStatusBar(): Boolean = true

    /**
     * Maps actionType through parseIntSafe to a SchemePage. The outlink is tracked first for every
     * target, then the target is routed: the cancellation and settings targets dispatch with the
     * extra true flag, MAIN is rewritten to a PushExtraData with "home", PUBLISH_ORDER only starts
     * an authority check whose answer arrives in observePublishOrder, and an unknown target shows
     * an update toast.
     */
    fun handlePushExtra(pushExtraData: PushExtraData) {
        PushManager.trackOutlinkActive(pushExtraData.actionType)

        val target = SchemeRouter.getSchemeAction(pushExtraData.actionType.parseIntSafe())
        when (target) {
            SchemePage.ACCOUNT_CANCELLATION_RESULTS,
            SchemePage.TO_SETTING -> {
                SchemeRouter.dispatchOutLink(this, pushExtraData, true)
            }
            
            SchemePage.PUBLISH_ORDER -> {
                viewModel.checkPublishOrderAuthority()
            }
            
            SchemePage.MAIN -> {
                SchemeRouter.dispatchOutLink(this, PushExtraData(pushExtraData.actionType, "home"))
            }
            
            SchemePage.UNKNOW -> {
                "请更新版本".toast()
            }
            
            else -> {
                SchemeRouter.dispatchOutLink(this, pushExtraData)
            }
        }
    }

    override fun initListeners() {
        "url:$url innerBusiness：$innerBusiness".log(getTag())
        
        // Retry reloads the original url, not whichever page the user had navigated to.
        PageLoadingBinder.bindLoadingWithDefaultAdapter(this, this, loadState, loadingView, onRetry = { binding.webView.loadUrl(url) })
        
        progressDialog.observeCommit(this, viewModel.commitData)
        binding.webView.loadUrl(url)
        ReportProvider.reporter.reportBehavior(
            BehaviorStatisticsRes(
                "loading",
                "app_open_webview",
                url ?: ""
            )
        )
        
        // Receives the outcome of checkPublishOrderAuthority. "publish_order" opens the publish
        // page with the user's name and mobile, "buy_now" opens the wallet page, and any other
        // code shows a toast.
        PublishOrderHelper.observePublishOrder(this, viewModel) { filterCode ->
            when (filterCode) {
                "publish_order" -> {
                    Router.fromContext(this).apply {
                        withPath("order/publish_order/")
                        withParams {
                            val publishOrderUserInfo = viewModel.publishOrderUserInfo.value
                            // A missing publishOrderUserInfo value leads to empty strings, not a
                            // skipped navigation.
                            putString("userName", publishOrderUserInfo?.username ?: "")
                            putString("userMobile", publishOrderUserInfo?.mobile ?: "")
                        }
                        navigate()
                    }
                }

                "buy_now" -> {
                    Router.fromContext(this).apply {
                        withPath("wallet_and_pay/")
                        withParams {
                            putString("url", UrlConfig.walletUrl)
                            // The wallet page is opened with innerBusiness true, so its own host
                            // counts as internal there.
                            putBoolean("innerBusiness", true)
                        }
                        navigate()
                    }
                }

                else -> {
                    "未捕获异常，请更新至最新版本".toast()
                }
            }
        }

        // Each shareLink emission builds and shows a new ShareDialog. Emissions come from
        // getShareData, which the title-bar button set up in addTitleRightViews calls.
        viewModel.shareLink.observe(this, { shareInfo ->
            ShareDialog(this@CommonWebViewActivity, 7).apply {
                listener = object : ShareDialog.OnShareListener {
                    override fun onShareToWeChat() {
                        ShareUtils.shareToWx(
                            this@CommonWebViewActivity,
                            false,
                            CreateShareLinkRes(
                                shareInfo.shareUrl,
                                shareInfo.mainTitle,
                                shareInfo.subTitle,
                                shareInfo.iconUrl
                            )
                        )
                    }

                    override fun onShareToWeChatMoment() {
                        ShareUtils.shareToWx(
                            this@CommonWebViewActivity,
                            true,
                            CreateShareLinkRes(
                                shareInfo.shareUrl,
                                shareInfo.mainTitle,
                                shareInfo.subTitle,
                                shareInfo.iconUrl
                            )
                        )
                    }

                    // Copies only the share URL; titles and icon are used by the two share-to-chat
                    // actions.
                    override fun onCopyLink() {
                        ClipboardUtils.copyText(shareInfo.shareUrl)
                    }
                }
                show()
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleBar.visibility = android.view.View.VISIBLE
        
        StatusBarHelper.setLightStatusBar(this, true)
        applyStatusBarPadding(titleBar)

        // Page-view statistics go out only when an activityId was passed.
        if (activityId.isNotEmpty()) {
            (StatisticsActivityPageViewBean(title, activityId)).uploadStatistics()
        }

        WebViewConfigurator.configureWebView(binding.webView)

        titleBar.leftView.setOnClickListener {
            handleBack()
        }

        // The close icon is hidden when url contains UrlConfig.baseUrl as a substring, a looser
        // test than the host comparison in isInternalPage.
        titleBar.getIvClose().apply {
            visibility = if (url.contains(UrlConfig.baseUrl)) {
                android.view.View.GONE
            } else {
                android.view.View.VISIBLE
            }

            setOnClickListener {
                closePage()
            }
        }

        binding.webView.webChromeClient = object : FullscreenChromeClient(this, binding.webView) {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (view != null) {
                    // getWebTitle gets the current url and the extra title as fallback; a null
                    // result leaves the existing title unchanged.
                    val webTitle = view.getWebTitle(view.url, this@CommonWebViewActivity.title)
                    if (webTitle != null) {
                        titleBar.setTitle(webTitle)
                    }
                }
            }
        }

        // The JS bridge is only exposed to internal pages
        if (isInternalUrl()) {
            // The bridge is registered once, based on the initial url, and stays registered after
            // later navigation, which is why getCommonData checks the current page again on each
            // call.
            binding.webView.addJavascriptInterface(JsInterface(), "appWebViewForCommon")
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            // onPageFinished can also run for loads that did not complete; the progress == 100
            // check limits the "app_open_url" report to fully loaded pages.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loadState.postValue(PageLoadingStateMessage(PageLoadingState.SUCCESS))
                if (binding.webView.progress == 100) {
                    ReportProvider.reporter.reportBehavior(
                        BehaviorStatisticsRes(
                            "loading",
                            "app_open_url",
                            url ?: ""
                        )
                    )
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Recorded before the page's scripts run, so bridge calls from the new page are
                // checked against this page's URL.
                loadedPageUrl = url ?: ""
                loadState.postValue(PageLoadingStateMessage(PageLoadingState.LOADING))
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // The framework's default of this newer callback forwards main-frame errors to the
                // legacy overload. The legacy overload returns early on M and above, so each error
                // is uploaded once per device level, and only here for subresources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    (StatisticsPageCrashBean(
                            this@CommonWebViewActivity.getStatisticsTitle(), (view.url ?: url),
                            error?.description?.toString()?:""
                        )).uploadStatistics()
                }
            }

            // The value named host holds the full URL. An http(s) link stays in this WebView when
            // the initial page is not internal, or when the target is internal. Otherwise, and for
            // every non-http scheme, it goes to an ACTION_VIEW intent. Example: an internal
            // initial page linking to another host opens outside the app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val host = request?.url?.toString() ?: ""
                "shouldOverrideUrlLoading host=$host".log(getTag())
                
                try {
                    if (host.startsWith("http") && (!isInternalUrl() || isInternalPage(host))) {
                        view?.loadUrl(host)
                    } else {
                        safetyStartActivity(Intent().apply {
                            action = "android.intent.action.VIEW"
                            data = Uri.parse(host)
                        })
                    }
                    // Returning true tells the WebView this code handled the URL. Only an
                    // exception falls through to the default behaviour below.
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                    "shouldOverrideUrlLoading Exception e:${e.message}".log(getTag())
                }
                
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
                (StatisticsPageCrashBean(
                        this@CommonWebViewActivity.getStatisticsTitle(), failingUrl ?: "", description ?: ""
                    )).uploadStatistics()
            }
        }
    }

    override fun onBackPressed() {
        handleBack()
    }

    /**
     * Reset and destroy run after super and inside runCatching, so a failure while tearing down
     * the WebView cannot crash onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            WebViewConfigurator.resetWebView(binding.webView)
            binding.webView.destroy()
        }
    }

    /**
     * Bridge object exposed to JavaScript. Its methods run off the main thread, so each one that
     * touches views posts the work to the UI thread first.
     */
    private inner class JsInterface : WebJsBridge() {
        @JavascriptInterface
        override fun getCommonData(method: String): String {
            // Common data is returned only when both the initial page and the page now loaded are
            // internal. Any other call is reported with the method name and answered with an empty
            // string.
            if (isInternalUrl() && isInternalPage(loadedPageUrl)) {
                return super.getCommonData(method)
            }
            ReportProvider.reporter.reportBehavior(
                BehaviorStatisticsRes(
                    "appfun",
                    "web_call_app",
                    url ?: "",
                    extra = GsonUtils.toJson(BehaviorStatisticsFunExtRes(method, "getCommonData"))
                )
            )
            return ""
        }

        @JavascriptInterface
        override fun onClickBack(callbackData: String) {
            super.onClickBack(callbackData)
            // Finishes directly, skipping backDialog and WebView history.
            this@CommonWebViewActivity.finish()
        }

        @JavascriptInterface
        override fun closeWebView(empty: String) {
            super.closeWebView(empty)
            this@CommonWebViewActivity.finish()
        }

        @JavascriptInterface
        override fun openAppPage(openParams: String) {
            super.openAppPage(openParams)
            runOnMain {
                runCatching {
                    // Malformed JSON throws inside runCatching and is only printed. Input that
                    // parses to null shows a toast instead.
                    val pushExtraData = GsonUtils.fromJson(openParams, PushExtraData::class.java)
                    if (pushExtraData != null) {
                        handlePushExtra(pushExtraData)
                    } else {
                        "open参数异常".toast()
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        override fun clearPageStack(value: String) {
            super.clearPageStack(value)
            this@CommonWebViewActivity.runOnUiThread {
                // After clearing history, canGoBack is false, so the next handleBack finishes the
                // activity.
                binding.webView.clearHistory()
            }
        }

        @JavascriptInterface
        override fun showCustomerService(callbackData: String) {
            super.showCustomerService(callbackData)
            runOnMain {
                ContactWeChatCustomerDialog(
                    this@CommonWebViewActivity,
                    ContactWeChatCustomerDialog.CustomerPageType.WEB_CONNECT
                ).show()
            }
        }

        @JavascriptInterface
        override fun showTitileServiceButton(json: String) {
            super.showTitileServiceButton(json)
            runOnMain {
                try {
                    val webShowRightTextRes = GsonUtils.fromJson(json, WebShowRightTextRes::class.java)
                    if (webShowRightTextRes != null) {
                        // Only type "1" shows the service text and click action; any other type
                        // clears the right text.
                        if (webShowRightTextRes.type == "1") {
                            titleBar.setRightText(
                                "客服",
                                findColor(R.color.orange)
                            )
                            titleBar.onRightClick = {
                                ContactWeChatCustomerDialog(
                                    this@CommonWebViewActivity,
                                    ContactWeChatCustomerDialog.CustomerPageType.WEB_CONNECT
                                ).show()
                            }
                        } else {
                            titleBar.setRightText("")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        override fun addTitleRightViews(params: String) {
            super.addTitleRightViews(params)
            // The right button's callback requests share data, which returns through the shareLink
            // observer in initListeners.
            WebTitleBarHelper.setupRightButton(
                params,
                this@CommonWebViewActivity,
                titleBar
            ) { viewModel.getShareData() }
        }

        @JavascriptInterface
        override fun setTheme(themeJson: String) {
            super.setTheme(themeJson)
            WebTitleBarHelper.applyTheme(themeJson, titleBar, this@CommonWebViewActivity)
        }

        @JavascriptInterface
        override fun showTokenInvalidDialog(params: String) {
            // The statistics upload and super run together on the main thread, with the upload
            // first.
            runOnMain {
                (StatisticsPageCrashBean(
                        this@CommonWebViewActivity.getStatisticsTitle(), binding.webView.url ?: "", params
                    )).uploadStatistics()
                super.showTokenInvalidDialog(params)
            }
        }

        @JavascriptInterface
        override fun downFile(params: String) {
            super.downFile(params)
            runOnMain {
                // Parsing and downloading happen only after storage permission is granted; a null
                // parse result does nothing.
                PermissionRequester.requestStorage(this@CommonWebViewActivity) {
                    val downFileRes: DownFileRes? = GsonUtils.fromJson(params, DownFileRes::class.java)
                    if (downFileRes != null) {
                        downloadFile(downFileRes)
                    }
                }
            }
        }

        @JavascriptInterface
        override fun showUpdateAppAlert(params: String) {
            super.showUpdateAppAlert(params)
        }

        @JavascriptInterface
        override fun setNewPhoneCallback(params: String) {
            super.setNewPhoneCallback(params)
            // Refetches user info so the changed phone number is reflected in the app.
            UserInfoDataUpdateControl.fetchUserInfo()
        }

        @JavascriptInterface
        override fun addTextToClipBroad(text: String) {
            super.addTextToClipBroad(text)
        }

        @JavascriptInterface
        override fun pageBreakDown(json: String) {
            runOnMain {
                (StatisticsPageCrashBean(
                        this@CommonWebViewActivity.getStatisticsTitle(), binding.webView.url ?: "", json
                    )).uploadStatistics()
                super.pageBreakDown(json)
            }
        }

        @JavascriptInterface
        override fun setBackDialog(params: String) {
            super.setBackDialog(params)
            runOnMain {
                try {
                    // The URL is captured first so the dialog stays tied to the page that
                    // requested it.
                    currentUrl = binding.webView.url ?: ""
                    GsonUtils.fromJson(params, WebShowDialogRes::class.java)?.let { dialogParams ->
                        backDialog = SimpleTwoBtnDialog(this@CommonWebViewActivity).apply {
                            title = dialogParams.title
                            content = dialogParams.content
                            confirmText = dialogParams.confirmText
                            cancelText = dialogParams.cancelText
                            onConfirm = {
                                if (dialogParams.JumpForm == "h5") {
                                    binding.webView.callJS("goBackDialogConfirm", arrayOf())
                                } else {
                                    this@CommonWebViewActivity.finish()
                                }
                                backDialog = null
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    backDialog = null
                }
            }
        }

        @JavascriptInterface
        fun onTestPass(testResultParams: String) {
            "onTestPass".log(getTag())
            // Not part of WebJsBridge. It marks the exam state as 1 locally before refreshing user
            // info from the server.
            UserInfo.instance.examState.set(1L)
            UserInfoDataUpdateControl.fetchUserInfo()
        }
        
        @JavascriptInterface
        override fun evaluateCallback(params: String) {
            super.evaluateCallback(params)
        }
        
        @JavascriptInterface
        override fun commonToast(message: String) {
            super.commonToast(message)
        }
        
        @JavascriptInterface
        override fun onContentLoadStart(timeJson: String) {
            super.onContentLoadStart(timeJson)
        }
        
        @JavascriptInterface
        override fun onContentLoadSuccess(timeJson: String) {
            super.onContentLoadSuccess(timeJson)
        }
    }

    private fun closePage() {
        finish()
    }

    /**
     * Checks run in this order: page-supplied dialog, then WebView history, then finishing the
     * activity.
     */
    private fun handleBack() {
        // 优先处理弹窗
        if (backDialog != null && currentUrl == binding.webView.url) {
            backDialog?.show()
            return
        }

        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            titleBar.setTitle(
                binding.webView.getWebTitle(binding.webView.url, title)
            )
        } else {
            finish()
        }
    }

    /**
     * Decided from the initial url, so it answers the same way for the whole life of the page.
     */
    private fun isInternalUrl(): Boolean {
        return isInternalPage(url)
    }

    private fun isInternalPage(pageUrl: String): Boolean {
        val host = runCatching { Uri.parse(pageUrl).host }.getOrNull()
        if (innerBusiness) {
            val initialHost = runCatching { Uri.parse(url).host }.getOrNull()
            // An exact match with the initial url counts even when neither URL has a host.
            if (pageUrl == url || (!initialHost.isNullOrEmpty() && initialHost.equals(host, ignoreCase = true))) {
                return true
            }
        }
        val baseHost = runCatching { Uri.parse(UrlConfig.baseUrl).host }.getOrNull()
        return !host.isNullOrEmpty() && !baseHost.isNullOrEmpty() && host.equals(baseHost, ignoreCase = true)
    }

    private fun downloadFile(files: DownFileRes) {
        if (files.type == 1L) {
            // The target folder is "<user id>/boss" or "<user id>/worker", keeping each account's
            // and role's PDFs separate.
            val folderName = buildString {
                append(UserInfo.instance.id.get())
                append('/')
                append(if (UserInfo.instance.isBoss) "boss" else "worker")
            }
            UpdateDownloader.downloadWithNotification(
                files.address + files.contractId + ".pdf",
                files,
                getPdfDir(folderName)
            )
        }
    }
}
