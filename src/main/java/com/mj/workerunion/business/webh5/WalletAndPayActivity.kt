/*
 * Hosts wallet, recharge and payment H5 pages in a WebView and links them to native payment flows.
 * The launch extra fromType picks a start page. openPayWithPayOrderNo combines that page with an
 * optional order number and a numeric source code into the URL it loads. Page scripts call back
 * through the JsBridge registered as appWebViewForPay to report load success, order numbers, pay
 * ids and result codes, and to request a WeChat mini-program payment; Alipay links are caught in
 * the WebViewClient instead. Atomic flags record that an external payment app was opened, so
 * onResume can ask whether payment succeeded, and closePayPage returns the last result code to the
 * caller.
 */
package com.mj.workerunion.business.webh5

import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.ClipboardUtils
import com.mj.common.utils.StatusBarHelper
import com.mj.common.utils.orIfEmpty
import com.mj.common.utils.postDelayedLifecycleReplacing
import com.mj.common.utils.postReplacing
import com.mj.common.utils.getWebTitle
import com.mj.common.utils.toast
import com.mj.common.utils.notSafetyStartActivity
import com.mj.workerunion.base.arch.bus.MessageBus
import com.mj.workerunion.base.arch.net.EnvironmentConfig
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.pageloading.PageLoadingState
import com.mj.workerunion.base.arch.pageloading.PageLoadingStateMessage
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.share.data.res.CreateShareLinkRes
import com.mj.workerunion.business.usercenter.ShareDialog
import com.mj.workerunion.business.usercenter.utils.ShareUtils
import com.mj.workerunion.business.webh5.data.ShareWebRes
import com.mj.workerunion.business.webh5.vm.PublishOrderAuthorityVM
import com.mj.workerunion.databinding.ActH5PayBinding
import com.mj.workerunion.logreport.data.res.BehaviorStatisticsRes
import com.mj.workerunion.navigation.log
import com.mj.workerunion.report.ReportProvider
import com.mj.workerunion.statistics.StatisticsPageCrashBean
import com.mj.workerunion.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import json.GsonUtils
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

/**
 * Flags, payState and loadState are written both from the thread that runs JavascriptInterface
 * methods and from the main thread, so they are atomics or updated through postValue.
 */
class WalletAndPayActivity : TitleAndLoadingActivity() {
    /**
     * Starts as the launch extra and is replaced when the page calls onCreateOrderSuccess; every
     * wx_pay report reads it with an empty-string fallback.
     */
    @BindExtra("payOrderNo")
    private var payOrderNo: String? = null

    // 支付结果状态
    private val payState = AtomicInteger(-1)

    /**
     * Derived from fromType in initData: 2 becomes 1 and 3 becomes 2; any other value stays null
     * and adds no fromType parameter to built URLs.
     */
    private var fromTypeCode: Int? = null

    /**
     * Log tag used by every log line of this screen.
     */
    private val _title = WalletAndPayActivity::class.java.simpleName

    /**
     * Inflates the binding by calling its static inflate(LayoutInflater) through reflection; the
     * lazy delegate creates it once, on the first access from createContentBinding, the listeners
     * or initData.
     */
    private val vb by lazy {
        ActH5PayBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActH5PayBinding
    }

    /**
     * Main-looper handler used to move bridge callbacks onto the UI thread; onDestroy drops
     * whatever it still holds.
     */
    private val _handler = Handler(Looper.getMainLooper())

    /**
     * Runs the callback at once when already on the main thread and posts it otherwise.
     * JavascriptInterface methods are invoked off the UI thread, while WebView calls such as
     * clearHistory must run on it.
     */
    private fun runOnMainThread(callback: Runnable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            _handler.post(callback)
        } else {
            callback.run()
        }
    }

    @BindExtra("title")
    private val title: String = ""

    @BindExtra("url")
    private val url: String = ""

    @BindExtra("orderId")
    private val orderId: String = ""

    /**
     * Pay id reported by the page through notificationQueryPayId; it becomes the payOrderNo
     * parameter of the pay-success page. Stays empty until the page reports one.
     */
    private var payId: String = ""

    /**
     * 来源
     */
    @BindExtra("fromType")
    private val fromType: Int = -1

    override fun createContentBinding(): ViewBinding = vb

    private val viewModel: PublishOrderAuthorityVM by ViewModelDelegate(PublishOrderAuthorityVM::class) { getActivityViewModelProvider() }

    private val progressDialog by lazy {
        ProgressLoadingStateDialog.create(this)
    }

    /**
     * Set when an Alipay link was handed out or failed to open; together with wxPayLaunched it
     * makes the next onResume ask whether payment succeeded.
     */
    private val appPayStarted = AtomicBoolean(false)
    /**
     * Set only when opening an Alipay link threw; from then on each web back step also shows the
     * confirm dialog.
     */
    private val alipayFallback = AtomicBoolean(false)
    /**
     * Set after a WeChat mini-program launch request was sent; onResume clears it.
     */
    private val wxPayLaunched = AtomicBoolean(false)
    /**
     * Once true, every history update clears the WebView history, so back leaves the screen
     * instead of returning to pre-payment pages. The Alipay branch and the confirm button set it,
     * and nothing here sets it back to false.
     */
    private val reloadRequested = AtomicBoolean(false)
    /**
     * True only after the page script calls onContentLoadSuccess, and reset on every load or
     * retry. It decides whether back walks web history and whether onResume may show the confirm
     * dialog.
     */
    private val contentLoaded = AtomicBoolean(false)

    /**
     * Feeds the loading view bound in initListeners; postValue is used because bridge callbacks
     * arrive off the main thread.
     */
    private val loadState = MutableLiveData<PageLoadingStateMessage>()

    /**
     * Last URL built by openPayWithPayOrderNo, query included; retry reloads it and reports attach
     * it.
     */
    private var curUrl: String = ""

    private val h5BaseUrl = UrlConfig.baseUrl

    /**
     * Query parameters are appended after the hash route, e.g. the pay page becomes
     * "$h5BaseUrl/#/appPay?payOrderNo=P1&fromType=2".
     */
    private val mainIndexUrl = "$h5BaseUrl/#/mainIndex"

    // 支付页
    private val appPayUrl = "$h5BaseUrl/#/appPay"

    // 充值
    private val rechargeUrl = "$h5BaseUrl/#/recharge"

    // 绑定手机号
    private val bindPhoneUrl = "$h5BaseUrl/#/bind-companyPhone"

    //  支付成功
    private val paySuccessUrl = "$h5BaseUrl/#/pay-success"


    /**
     * The content draws under the status bar; initData compensates by padding the title bar.
     */
    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun initListeners() {
        // Retry shows loading again, clears contentLoaded and reloads curUrl, so the payOrderNo
        // and fromType query of the last load is kept.
        PageLoadingBinder.bindLoadingWithDefaultAdapter(this, this, loadState, loadingView, onRetry = {
            loadState.postValue(PageLoadingStateMessage(PageLoadingState.LOADING))
            contentLoaded.set(false)
            vb.webView.loadUrl(curUrl)
        })

        progressDialog.observeCommit(this, viewModel.commitData)
        // Start page by fromType: 1 main index, 2 recharge, 3 pay page with the payOrderNo extra,
        // 4 bind phone; any other value loads the url extra, or only toasts when it is empty and
        // leaves curUrl empty.
        when (fromType) {
            1 -> {
                openPayWithPayOrderNo(mainIndexUrl, null)
            }
            2 -> {
                openPayWithPayOrderNo(rechargeUrl, null)
            }
            3 -> {
                openPayWithPayOrderNo(appPayUrl, payOrderNo)
                // Reports the fully built pay-page URL, with the orderId extra as extra data.
                ReportProvider.reporter.reportBehavior(
                    BehaviorStatisticsRes(
                        "wx_pay", "app_pay_url", curUrl,
                        payOrderId = payOrderNo ?: "", extra = orderId
                    )
                )
            }
            4 -> {
                openPayWithPayOrderNo(bindPhoneUrl, null)
            }
            else -> {
                if (url.isNotEmpty()) {
                    openPayWithPayOrderNo(url, null)
                } else {
                    "未知页面".toast()
                }
            }
        }

        // The close icon is hidden while curUrl contains the base URL and shown for other sites;
        // it closes through closePayPage so payState is still returned.
        titleBar.getIvClose().apply {
            visibility = if (curUrl.contains(UrlConfig.baseUrl)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setOnClickListener {
                closePayPage()
            }
        }

        // Runs after the start page was chosen, so the report carries the URL actually loaded, or
        // an empty string in the unknown-page case.
        ReportProvider.reporter.reportBehavior(BehaviorStatisticsRes("loading", "app_open_webview", curUrl))

        // Each share-data emission opens a new dialog. Both WeChat options send the same share
        // item and differ only in the boolean passed to shareToWx; copy puts shareUrl on the
        // clipboard. The data is requested by the title-bar button set up in addTitleRightViews.
        viewModel.shareLink.observe(this) {
            ShareDialog(this@WalletAndPayActivity, 7).apply {
                listener = object : ShareDialog.OnShareListener {
                    override fun onShareToWeChat() {
                        ShareUtils.shareToWx(
                            this@WalletAndPayActivity, false,
                            CreateShareLinkRes(
                                it.shareUrl,
                                it.mainTitle,
                                it.subTitle,
                                it.iconUrl
                            )
                        )
                    }

                    override fun onShareToWeChatMoment() {
                        ShareUtils.shareToWx(
                            this@WalletAndPayActivity, true,
                            CreateShareLinkRes(
                                it.shareUrl,
                                it.mainTitle,
                                it.subTitle,
                                it.iconUrl
                            )
                        )
                    }

                    override fun onCopyLink() {
                        ClipboardUtils.copyText(it.shareUrl)
                    }
                }
                show()
            }
        }
    }


    override fun initData(bundle: Bundle?) {
        titleBar.visibility = View.VISIBLE
        StatusBarHelper.setLightStatusBar(this, true)
        applyStatusBarPadding(titleBar)

        "订单参数 $payOrderNo".log(_title)
        // Only a non-empty payOrderNo extra is reported as a generated order.
        if (payOrderNo.orIfEmpty("").isNotEmpty()) {
            ReportProvider.reporter.reportBehavior(
                BehaviorStatisticsRes(
                    "wx_pay", "app_generate_order", payOrderId = payOrderNo
                            ?: "", extra = orderId
                )
            )
        }

        // The title-bar back button takes the same path as a loaded page's system back: web
        // history first, then closePayPage.
        titleBar.leftView.setOnClickListener {
            handleBack()
        }

        WebViewConfigurator.configureWebView(vb.webView)

        // openPayWithPayOrderNo reads fromTypeCode, so only URLs built after this assignment carry
        // the fromType parameter.
        when (fromType) {
            2 -> fromTypeCode = 1
            3 -> fromTypeCode = 2
        }

        vb.webView.setWebChromeClient(object : FullscreenChromeClient(this@WalletAndPayActivity, vb.webView) {
            // Title comes from getWebTitle with the page URL and the title extra; a null result
            // keeps the current title, and the current text color is reused.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (view != null) {
                    val webTitle = view.getWebTitle(view.url, this@WalletAndPayActivity.title)
                    if (webTitle != null) {
                        titleBar.setTitle(
                            webTitle, titleBar.titleView.currentTextColor
                        )
                    }
                }
            }
        })
        // Exposes JsBridge to page scripts as appWebViewForPay; only its @JavascriptInterface
        // methods are callable.
        vb.webView.addJavascriptInterface(JsBridge(), "appWebViewForPay")
        vb.webView.webViewClient = object : WebViewClient() {
            // After reloadRequested is set, each history update wipes the history, so canGoBack
            // turns false and back closes the screen.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                if (reloadRequested.get() && view != null) {
                    view.clearHistory()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // This overload is called on API 23 and above and uploads the error with the view URL,
            // or curUrl as fallback. The older overload below returns early on those versions, so
            // each error is uploaded once.
            override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    (StatisticsPageCrashBean(
                            getStatisticsTitle(),
                            view.url ?: curUrl,
                            error?.description?.toString() ?: ""
                        )).uploadStatistics()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Despite the name this holds the full URL string, or an empty string when the
                // request has none.
                val host = request?.url?.toString() ?: ""
                "shouldOverrideUrlLoading host=$host".log(_title)
                try {
                    // Covers both http and https. A URL on the app host is loaded again with a
                    // reload scheduled 500 ms later; any other host opens outside. Both cases
                    // return true, so the WebView does not navigate on its own.
                    if (host.startsWith("http")) {
                        // Only the app's own pages load here, with the pay bridge; another site opens outside.
                        if (!Uri.parse(host).host.equals(Uri.parse(UrlConfig.baseUrl).host, ignoreCase = true)) {
                            this@WalletAndPayActivity.notSafetyStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(host)))
                            return true
                        }
                        view?.loadUrl(host)
                        postDelayedLifecycleReplacing(this@WalletAndPayActivity, 500L, true) {
                            view?.reload()
                        }
                        return true
                    }
                    // 支付宝链接交给外部应用处理
                    if (host.startsWith("alipay")) {
                        // Opens the Alipay link with ACTION_VIEW, marks payment as started so
                        // onResume asks for confirmation, sets reloadRequested so later history is
                        // cleared, and resets the WebView through WebViewConfigurator.
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(host)
                        this@WalletAndPayActivity.notSafetyStartActivity(intent)
                        appPayStarted.set(true)
                        reloadRequested.set(true)
                        if (view != null) {
                            WebViewConfigurator.resetWebView(view)
                        }
                        return true
                    }

                } catch (e: Exception) {
                    // If anything in the try throws for an alipay URL, the payment counts as
                    // started and alipayFallback is set, so both the next resume and a back step
                    // show the confirm dialog. Other failures are only logged and fall through to
                    // default handling.
                    e.printStackTrace()
                    if (host.startsWith("alipay")) {
                        appPayStarted.set(true)
                        alipayFallback.set(true)
                        "打开支付宝失败".toast()
                    }
                    "shouldOverrideUrlLoading Exception e:${e.message}".log(_title)
                }
                // Reached for schemes other than http and alipay, or after an exception; the
                // default behaviour decides.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Success is shown on page finish even if the page never calls
                // onContentLoadSuccess; contentLoaded then stays false, so back still closes the
                // screen.
                loadState.postValue(PageLoadingStateMessage(PageLoadingState.SUCCESS))
                // app_open_url is reported only when progress has reached 100 at finish.
                if (vb.webView.progress == 100) {
                    ReportProvider.reporter.reportBehavior(
                        BehaviorStatisticsRes(
                            "loading", "app_open_url", curUrl
                        )
                    )
                }
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // On API 23 and above the newer overload has already reported this error.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }
                (StatisticsPageCrashBean(
                        getStatisticsTitle(),
                        failingUrl ?: "",
                        description ?: ""
                    )).uploadStatistics()
            }
        }
    }

    private fun openPayWithPayOrderNo(url: String, orderId: String?) {
        "openPayWithPayOrderNo ".log("----------------------------------11")
        // Query order is payOrderNo then fromType, joined by & only when both exist. Example:
        // orderId "P1" with fromTypeCode 2 gives "...#/appPay?payOrderNo=P1&fromType=2"; null
        // orderId with fromTypeCode 1 gives "...#/recharge?fromType=1"; with neither, url is used
        // unchanged.
        val sb = StringBuilder()
        if (orderId != null && orderId.isNotEmpty()) {
            sb.append("payOrderNo=$orderId")
        }
        if (fromTypeCode != null) {
            if (sb.contains("payOrderNo")) sb.append("&")
            sb.append("fromType=$fromTypeCode")
        }
        if (sb.isNotEmpty()) {
            curUrl = "$url?$sb"
        } else {
            curUrl = url
        }
        // Each load resets the loading view and contentLoaded, so the page script has to confirm
        // the load again.
        loadState.postValue(PageLoadingStateMessage(PageLoadingState.LOADING))
        contentLoaded.set(false)
        vb.webView.loadUrl(curUrl)
        "loadUrl curUrl:$curUrl".log(_title)
        // Only pay-success loads report pay status, with the orderId argument (the payId at both
        // call sites) as pay order id.
        if (url == paySuccessUrl) {
            ReportProvider.reporter.reportBehavior(
                BehaviorStatisticsRes(
                    "wx_pay", "app_pay_status", curUrl,
                    payOrderId = orderId ?: ""
                )
            )
        }
    }

    /**
     * JS调App方法
     */
    inner class JsBridge : WebJsBridge() {
        @JavascriptInterface
        override fun clearPageStack(msg: String) {
            super.clearPageStack(msg)
            // The page asks to drop its history; clearing must happen on the UI thread.
            runOnMainThread {
                vb.webView.clearHistory()
            }
        }

        @JavascriptInterface
        override fun commonToast(msg: String) {
            super.commonToast(msg)
        }

        @JavascriptInterface
        override fun onContentLoadStart(msg: String) {
            super.onContentLoadStart(msg)
        }

        @JavascriptInterface
        override fun onContentLoadSuccess(msg: String) {
            super.onContentLoadSuccess(msg)
            // Enables web-history back and lets onResume show the confirm dialog.
            contentLoaded.set(true)
            loadState.postValue(PageLoadingStateMessage(PageLoadingState.SUCCESS))
        }

        @JavascriptInterface
        override fun onClickBack(msg: String) {
            super.onClickBack(msg)
            // The page's own back closes the screen with the current payState instead of walking
            // web history.
            closePayPage()
        }

        @JavascriptInterface
        override fun closeWebView(msg: String) {
            super.closeWebView(msg)
            // Finishes without calling setResult, so unlike closePayPage no payState extra is
            // returned.
            finish()
        }

        @JavascriptInterface
        override fun addTitleRightViews(msg: String) {
            super.addTitleRightViews(msg)
            // The right button requests share data; the result arrives through the shareLink
            // observer in initListeners.
            WebTitleBarHelper.setupRightButton(
                msg,
                this@WalletAndPayActivity,
                titleBar
            ) {
                viewModel.getShareData()
            }
        }

        @JavascriptInterface
        override fun setTheme(msg: String) {
            super.setTheme(msg)
            WebTitleBarHelper.applyTheme(msg, titleBar, this@WalletAndPayActivity)
        }

        @JavascriptInterface
        override fun showCustomerService(msg: String) {
            super.showCustomerService(msg)
            postReplacing {
                ContactWeChatCustomerDialog(
                    this@WalletAndPayActivity,
                    ContactWeChatCustomerDialog.CustomerPageType.WEB_CONNECT
                ).show()
            }
        }

        @JavascriptInterface
        override fun showTokenInvalidDialog(msg: String) {
            // Reads the WebView URL and uploads msg as a page-crash entry inside the block given
            // to postReplacing, then delegates to the base handler there.
            postReplacing {
                val h = getStatisticsTitle()
                val u = vb.webView.url
                (StatisticsPageCrashBean(h, u ?: "", msg)).uploadStatistics()
                super.showTokenInvalidDialog(msg)
            }
        }

        @JavascriptInterface
        override fun pageBreakDown(msg: String) {
            postReplacing {
                val h = getStatisticsTitle()
                val u = vb.webView.url
                (StatisticsPageCrashBean(h, u ?: "", msg)).uploadStatistics()
                super.pageBreakDown(msg)
            }
        }

        @JavascriptInterface
        override fun notificationQueryPayId(payId: String) {
            super.notificationQueryPayId(payId)
            // Kept for the pay-success load triggered by the WeChat callback or the confirm
            // button.
            this@WalletAndPayActivity.payId = payId
        }

        @JavascriptInterface
        override fun insuranceToShare(msg: String) {
            super.insuranceToShare(msg)
            postReplacing {
                // msg is parsed as ShareWebRes; a null result shows nothing.
                val res = GsonUtils.fromJson(msg, ShareWebRes::class.java)
                if (res != null) {
                    ShareDialog(
                        this@WalletAndPayActivity,
                        3
                    ).apply {
                        description = "分享给被保险人填写信息"
                        listener = (
                            object : ShareDialog.OnShareListener {
                                override fun onShareToWeChat() {
                                    ShareUtils.shareToWx(
                                        this@WalletAndPayActivity,
                                        session = false,
                                        item = CreateShareLinkRes(
                                            shareUrl = res.shareUrl,
                                            mainTitle = res.mainTitle,
                                            subTitle = res.subTitle,
                                            iconUrl = res.iconUrl
                                        )
                                    )
                                }

                                override fun onShareToWeChatMoment() {
                                    ShareUtils.shareToWx(
                                        this@WalletAndPayActivity,
                                        session = true,
                                        item = CreateShareLinkRes(
                                            shareUrl = res.shareUrl,
                                            mainTitle = res.mainTitle,
                                            subTitle = res.subTitle,
                                            iconUrl = res.iconUrl
                                        )
                                    )
                                }

                                override fun onCopyLink() {

                                }
                            }
                        )
                        show()
                    }
                }
            }
        }

        @JavascriptInterface
        override fun showUpdateAppAlert(msg: String) {
            super.showUpdateAppAlert(msg)
        }

        @JavascriptInterface
        override fun addTextToClipBroad(msg: String) {
            "addTextToClipBroad ：$msg".log(_title)
            super.addTextToClipBroad(msg)
        }

        @JavascriptInterface
        override fun getCommonData(variable: String): String {
            return super.getCommonData(variable)
        }

        @JavascriptInterface
        fun onCreateOrderSuccess(payOrderNo: String) {
            runOnMainThread {
                // The new order number is used as payOrderId in every later wx_pay report.
                this@WalletAndPayActivity.payOrderNo = payOrderNo
            }
        }

        // 拉起微信小程序支付，json 中含 xcxAppId 与 pathUrl
        @JavascriptInterface
        fun onPayByWeiChat(payInfo: String) {
            "onPayByWeiChat json：$payInfo".log(_title)
            // Receipt is reported on the bridge thread before parsing, so malformed JSON is still
            // recorded with the raw payInfo.
            ReportProvider.reporter.reportBehavior(
                BehaviorStatisticsRes(
                    "wx_pay", "app_accept_wx_data", curUrl,
                    payOrderId = payOrderNo ?: "", extra = payInfo
                )
            )
            runOnMainThread {
                try {
                    // getString throws when a key is missing; the catch below toasts and reports
                    // app_call_wx_error with the exception message.
                    val jsonObject = JSONObject(payInfo)
                    val xcxAppId = jsonObject.getString("xcxAppId")
                    val pathUrl = jsonObject.getString("pathUrl")

                    val wxapi = WXAPIFactory.createWXAPI(this@WalletAndPayActivity, "YOUR_WECHAT_APP_ID")
                    // Without WeChat installed only a toast and an error report follow, and
                    // wxPayLaunched stays false.
                    if (wxapi.isWXAppInstalled) {
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = xcxAppId
                        req.path = pathUrl // 拉起小程序页面路径
                        // The release environment uses type 0; every other environment uses 2.
                        req.miniprogramType = if (EnvironmentConfig.isReleaseEnv()) 0 else 2
                        WXEntryActivity.launchMiniProgram(this@WalletAndPayActivity, req) {
                            // Only a non-null response whose type is 19 loads the pay-success page
                            // with payId; other responses are ignored.
                            if (it != null) {
                                if (it.type == 19) {
                                    openPayWithPayOrderNo(paySuccessUrl, payId)
                                }
                            }
                        }
                        ReportProvider.reporter.reportBehavior(
                            BehaviorStatisticsRes(
                                "wx_pay", "app_call_wx", curUrl,
                                payOrderId = payOrderNo ?: "",
                                extra = "$xcxAppId,$pathUrl"
                            )
                        )
                        // Set only after the launch request and its report, so the next onResume
                        // with loaded content shows the confirm dialog.
                        wxPayLaunched.set(true)
                    } else {
                        "请先下载微信再进行支付".toast()
                        ReportProvider.reporter.reportBehavior(
                            BehaviorStatisticsRes(
                                "wx_pay", "app_call_wx_error", curUrl,
                                payOrderId = payOrderNo ?: "",
                                extra = "$xcxAppId,$pathUrl"
                            )
                        )
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    "打开微信支付失败:1".toast()
                    ReportProvider.reporter.reportBehavior(
                        BehaviorStatisticsRes(
                            "wx_pay", "app_call_wx_error", curUrl,
                            payOrderId = payOrderNo ?: "", extra = e.message ?: "异常数据$payInfo"
                        )
                    )
                }
            }
        }


        @JavascriptInterface
        fun onPayResult(code: String) {
            "onPayResult code$code".log(_title)
            // Stored for closePayPage, where 0 triggers the pay-success broadcast.
            payState.set(code.toInt())
            ReportProvider.reporter.reportBehavior(
                BehaviorStatisticsRes(
                    "wx_pay", "app_accept_order_status", curUrl,
                    payOrderId = payOrderNo ?: "", extra = code
                )
            )
        }

        @JavascriptInterface
        fun notCertification(msg: String) {
            "notCertification".log(_title)
            // Shows the toast and routes to the person certification page with its back button
            // hidden.
            runOnMainThread {
                "请进行实名认证".toast()
                val router = Router.fromContext(this@WalletAndPayActivity)
                router.withPath("login/person_certification/")
                router.withParams {
                    putBoolean("showBackBtn", false)
                    putBoolean("isFromLogin", false)
                }
                router.navigate(true)
            }
        }

        @JavascriptInterface
        fun getTitle(msg: String): String {
            return this@WalletAndPayActivity.title
        }
    }

    override fun onBackPressed() {
        // Before the page confirms loading, back closes at once, so a blank or failed page cannot
        // trap the user.
        if (contentLoaded.get()) {
            handleBack()
        } else {
            closePayPage()
        }
    }

    private fun handleBack() {
        // Steps back in web history when possible. After a failed Alipay launch each step also
        // shows the confirm dialog, and the title is refreshed from getWebTitle right after
        // goBack.
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
            if (alipayFallback.get()) {
                showPayConfirmDialog()
            }
            titleBar.setTitle(
                vb.webView.getWebTitle(vb.webView.url, title), titleBar.titleView.currentTextColor
            )
        } else {
            closePayPage()
        }
    }

    private fun closePayPage() {
        "closePayPage payState:${payState.get()}".log(_title)
        // payState 0 is broadcast on MessageBus before finishing. Every close returns RESULT_OK
        // with the payState extra, -1 when the page never reported a result.
        if (payState.get() == 0) {
            MessageBus.send("Pay.receive_pay_success", Unit)
        }
        val dataIntent = Intent().apply {
            putExtra("payState", payState.get())
        }
        setResult(Activity.RESULT_OK, dataIntent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs when returning from Alipay or WeChat with content loaded; both flags are cleared
        // first, so the dialog appears once per trip.
        if (contentLoaded.get() && (appPayStarted.get() || wxPayLaunched.get())) {
            wxPayLaunched.set(false)
            appPayStarted.set(false)
            showPayConfirmDialog()
        }
    }

    private fun showPayConfirmDialog() {
        SimpleTwoBtnDialog.create(this).apply {
            // The dialog can only be left through one of its two buttons.
            this.setCanceledOnTouchOutside(false)
            this.setCancelable(false)
            this.title = "提示"
            this.content = "请确认是否支付成功"
            this.onCancel = {
                closePayPage()
            }
            // Confirm sets reloadRequested so history from here on is cleared, then loads
            // pay-success with payId; cancel closes with the current payState.
            this.onConfirm = {
                reloadRequested.set(true)
                openPayWithPayOrderNo(paySuccessUrl, payId)
            }
        }.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending main-thread posts so bridge callbacks do not run after destruction; errors
        // while resetting or destroying the WebView are ignored.
        _handler.removeCallbacksAndMessages(null)
        try {
            WebViewConfigurator.resetWebView(vb.webView)
            vb.webView.destroy()
        } catch (ignored: Throwable) {
        }
    }
}
