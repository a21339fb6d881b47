/*
 * Exercises the app's in-app web page screen, CommonWebViewActivity, in a Robolectric sandbox,
 * where nothing is rendered, against the test server. Tests open the screen by route or from the
 * first-start dialog's link, read the URL the WebView was asked to load, and fetch that URL over
 * plain HTTP to check the served HTML. Calls that a page makes into the app are imitated by
 * invoking methods on the object registered as appWebViewForCommon. Because getCommonData answers
 * according to the page last reported through the WebViewClient's onPageStarted, tests report a
 * page start before they call it.
 */
package com.mj.workerunion.business.webh5

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mj.business.license.PersonCertificationActivity
import com.mj.workerunion.AppSteps.newBoss
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.server
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.FirstOpenAppAgreementDialog
import com.mj.workerunion.R
import com.mj.workerunion.SplashActivity
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.usercenter.MyDownLoadFileListActivity
import com.mj.workerunion.business.usercenter.PDFActivity
import com.mj.workerunion.installManifestProviders
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import es.voghdev.pdfviewpager.library.PDFViewPager
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's web pages on the stand-in server, the page-to-app bridge, and the contract download. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    /** What the WebView would fetch for the page it was asked to load. */
    private fun fetch(url: String) = (URL(url).openConnection() as java.net.HttpURLConnection).run {
        // HttpURLConnection throws from inputStream for a 4xx or 5xx status, so those bodies are
        // read from errorStream instead; a 404, for example, still gives (404, error page text).
        responseCode to (if (responseCode < 400) inputStream else errorStream).readBytes().toString(Charsets.UTF_8)
    }

    /**
     * The URL last passed to loadUrl, as Robolectric's shadow records it.
     */
    private fun WebView.loaded() = shadowOf(this).lastLoadedUrl

    /** The page's call into the app: the WebView invokes the named object's method. */
    private fun WebView.pageCalls(method: String, arg: String): Any? {
        // The object the screen registered with addJavascriptInterface under this name; the !!
        // fails the test if the screen registered none.
        val bridge = shadowOf(this).getJavascriptInterface("appWebViewForCommon")!!
        // Only a public method that takes a single String is found; the result is what the method
        // returns, or null for a void method.
        return bridge.javaClass.getMethod(method, String::class.java).apply { isAccessible = true }.invoke(bridge, arg)
    }

    /** A docking order's agreement page, as its detail screen opens it. */
    private fun openAgreement(from: Activity, contractId: String): CommonWebViewActivity {
        // Builds the same route and parameters that the docking order's detail screen uses, with
        // the agreement URL ending in the given contract id.
        Router.fromContext(from).withPath("common_webview_page/").withParams {
            putString("url", UrlConfig.employmentAgreementUrl + contractId)
            putBoolean("innerBusiness", true)
        }.navigate()
        return open(nextScreen(from), CommonWebViewActivity::class.java)
    }

    @Test
    fun userAgreementLinkOnTheFirstStartOpensItsPage() {
        // Read only for its side effect, so that whatever evaluating AppSteps.server sets up
        // happens before SplashActivity starts.
        server
        installManifestProviders()
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Runs the work posted during start-up, including showing the agreement dialog, before the
        // test looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        val text = (ShadowDialog.getLatestDialog() as FirstOpenAppAgreementDialog).findViewById<TextView>(R.id.contentText)
        val spans = text.text as Spanned
        // Picks the clickable span whose covered text is exactly 《用户协议》 and clicks it as a tap
        // would; first throws if no span matches.
        spans.getSpans(0, spans.length, ClickableSpan::class.java)
            .first { spans.subSequence(spans.getSpanStart(it), spans.getSpanEnd(it)).toString() == "《用户协议》" }
            .onClick(text)
        val page = open(nextScreen(splash), CommonWebViewActivity::class.java)
        val url = page.findViewById<WebView>(R.id.webView).loaded()
        assertEquals(UrlConfig.userAgreementUrl, url)
        val (status, html) = fetch(url)
        assertEquals(200, status)
        assertTrue(html.contains("<title>用户协议</title>"))
    }

    @Test
    fun theBridgeServesOnlyTheAppsOwnPagesAndClosesOnRequest() {
        val cert = open(newBoss("13900170001"), PersonCertificationActivity::class.java)
        val page = openAgreement(cert, "HT0")
        val web = page.findViewById<WebView>(R.id.webView)
        // The WebView reports each page it starts; the app's page then gets the user's data.
        shadowOf(web).webViewClient.onPageStarted(web, web.loaded(), null)
        assertTrue((web.pageCalls("getCommonData", "token") as String).contains(AppConfig.UserInfo.token.value))
        // A page that gives no colour for its title bar or its button gets the app's defaults.
        web.pageCalls("setTheme", """{"bgColor":""}""")
        web.pageCalls("addTitleRightViews", """{"type":"1","text":"分享","textColor":""}""")
        // Runs any work the bridge calls posted to the main thread, so the added title-bar button
        // exists before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.shows("分享"))
        // After a page on another host starts, getCommonData returns an empty string instead of
        // the token.
        shadowOf(web).webViewClient.onPageStarted(web, "http://example.invalid/page", null)
        assertEquals("", web.pageCalls("getCommonData", "token"))
        web.pageCalls("closeWebView", "")
        assertTrue(page.isFinishing)
    }

    @Test
    fun aSignedContractDownloadsListsAndShowsItsPages() {
        // The worker signs up on another phone; then the boss on this one.
        signIn("13900170011")
        AppConfig.logout()
        val cert = open(newBoss("13900170012"), PersonCertificationActivity::class.java)
        val id = server.signContract("用工协议", "13900170012", "13900170011")
        // Grants the storage permissions the contract download uses before the page asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = openAgreement(cert, id)
        val html = fetch(page.findViewById<WebView>(R.id.webView).loaded()).second
        // The page's download button, as the page's script runs it.
        val call = Regex("downFile\\(JSON.stringify\\((\\{.*?\\})\\)\\)").find(html)!!.groupValues[1]
        page.findViewById<WebView>(R.id.webView).pageCalls("downFile", call)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "下载成功" }
        // After the success dialog's cancel button is tapped, the test expects the
        // downloaded-files list as the next screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel).tap()
        val files = open(nextScreen(page), MyDownLoadFileListActivity::class.java)
        val file = files.findViewById<RecyclerView>(R.id.rv).row(0)
        // The file is named after the title the server was given, an underscore and the contract
        // id, with a .pdf ending.
        assertTrue(files.shows("用工协议_$id.pdf"))
        file.tap()
        val pdf = open(nextScreen(files), PDFActivity::class.java)
        // Depth-first search of the view tree for the first PDFViewPager; it gives null when there
        // is none.
        fun View.pager(): PDFViewPager? = this as? PDFViewPager
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).pager() } }
        val pager = pdf.window.decorView.pager()!!
        // One adapter item for each page of the signed contract's PDF.
        assertEquals(2, pager.adapter!!.count)
    }

    @Test
    fun aContractTheServerRefusesShowsTheFailedDownload() {
        val cert = open(newBoss("13900170021"), PersonCertificationActivity::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = openAgreement(cert, "HT0")
        // The server refuses contract HT0, so the failure appears as a notification whose text is
        // 下载失败 and not as a dialog.
        page.findViewById<WebView>(R.id.webView).pageCalls("downFile", """{"type":1,"contractId":"HT0","address":"用工协议_"}""")
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TEXT) == "下载失败" } }
    }
}
