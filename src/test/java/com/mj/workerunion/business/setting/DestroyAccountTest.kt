/*
 * Destroys an account in two steps and checks both endings. applyToDestroy replays the destroy web
 * page's requests: it asks for a code for the phone, then files the application with that code and
 * the user's token. openDestroyPage then opens the app's destroy page by its route. Confirming on
 * that page leads to login and drops the token. Signing in again with the same phone reaches
 * identity choice with a different user id. Withdrawing instead closes the page and leaves the
 * token working.
 */
package com.mj.workerunion.business.setting

import android.app.Activity
import android.view.View
import com.mj.business.chooseidentity.LoginChooseIdentityActivity
import com.mj.business.license.PersonCertificationActivity
import com.mj.business.login.LoginActivity
import com.mj.workerunion.AppSteps.newBoss
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.mineFrom
import com.mj.workerunion.AppSteps.openSettings
import com.mj.workerunion.AppSteps.post
import com.mj.workerunion.AppSteps.server
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.webh5.CommonWebViewActivity
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Destroying the account: the destroy web page's application, then the app's destroy page. */
@RunWith(RobolectricTestRunner::class)
class DestroyAccountTest {
    /** What the destroy web page does: a code to the account's phone, handed in with the user's token. */
    private fun applyToDestroy(phone: String) {
        // The code request carries no token. server.lastCode then reads the code issued for this
        // phone.
        post("xpx-gateway/zgr-user-route/user/getCheckCode", "{\"mobile\":\"$phone\"}")
        val answer = post("xpx-gateway/zgr-user-route/userabolish/create",
            "{\"checkCode\":\"${server.lastCode(phone)}\"}", AppConfig.UserInfo.token.value)
        // The server's reply is the failure message, and a code of 200 means the application was
        // accepted.
        assertTrue(answer, answer.contains("\"code\":200"))
    }

    /** The app's destroy page, as the web page's link opens it. */
    private fun openDestroyPage(from: Activity): DestroyAccountActivity {
        // The route and title are the ones the web page's link uses. The title is checked as shown
        // text in the first test.
        Router.fromContext(from).withPath("nim/destroy_account/").withParams { putString("title", "账号注销申请提交成功") }.navigate()
        return open(nextScreen(from), DestroyAccountActivity::class.java)
    }

    @Test
    fun destroyingWithTheRightCodeEndsTheAccount() {
        val phone = "13900150030"
        val settings = mineFrom(open(newBoss(phone), PersonCertificationActivity::class.java)).openSettings()
        settings.findViewById<View>(R.id.layout_privacy).tap()
        val security = open(nextScreen(settings), AccountSecurityActivity::class.java)
        security.findViewById<View>(R.id.thirdSetting).tap()
        val web = nextScreen(security)
        assertEquals(CommonWebViewActivity::class.java.name, web.component!!.className)
        // The explanation page's URL is cancelExplainUrl with the phone appended directly, so
        // "13900150030" ends the URL.
        assertEquals(UrlConfig.cancelExplainUrl + phone, web.getStringExtra("url"))

        // Taken before the destroy, so that the account made at the next sign-in can be told
        // apart.
        val oldId = AppConfig.UserInfo.id.value
        applyToDestroy(phone)
        val destroy = openDestroyPage(security)
        assertTrue(destroy.shows("账号注销申请提交成功"))
        destroy.findViewById<View>(R.id.destroyAccountShapeText1).tap()
        assertEquals(LoginActivity::class.java.name, nextScreen(destroy).component!!.className)
        // The token is dropped asynchronously after the login screen starts, so it is polled.
        waitUntil { !AppConfig.UserInfo.hasToken }

        val next = signIn(phone)
        // The phone now leads to identity choice, as a new account does, and the id differs from
        // oldId.
        assertEquals(LoginChooseIdentityActivity::class.java.name, next.component!!.className)
        assertNotEquals(oldId, AppConfig.UserInfo.id.value)
    }

    @Test
    fun withdrawingTheApplicationKeepsTheAccount() {
        val cert = open(newBoss("13900150031"), PersonCertificationActivity::class.java)
        applyToDestroy("13900150031")
        val destroy = openDestroyPage(cert)
        destroy.findViewById<View>(R.id.destroyAccountShapeText2).tap()
        // Withdrawing closes the destroy page. The toast is read once it is finishing.
        waitUntil { destroy.isFinishing }
        assertEquals("已撤销注销申请", lastToast())
        // The token from before still gets a 200 from an authenticated call, so the account is
        // still active.
        assertTrue(post("xpx-gateway/zgr-user-route/user/check/twoIdentity", "{}", AppConfig.UserInfo.token.value).contains("\"code\":200"))
    }
}
