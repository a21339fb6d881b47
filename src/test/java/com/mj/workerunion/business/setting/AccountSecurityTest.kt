/*
 * Tests the account-and-security page, which is reached from the user centre through settings. For
 * a fresh boss it shows the phone and 立即绑定. The phone entry opens the change-phone web page, and
 * binding WeChat only toasts that the client is missing. A second test signs up through WeChat: it
 * opens the bind-phone screen with a WeChat credential, verifies a code and chooses the boss
 * identity. The page then shows 微信用户, and unbinding after confirmation brings 立即绑定 back. The
 * accountSecurity helper is the shared path from any signed-in page to the security page.
 */
package com.mj.workerunion.business.setting

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mj.business.chooseidentity.LoginChooseIdentityActivity
import com.mj.business.license.PersonCertificationActivity
import com.mj.business.login.BindPhoneActivity
import com.mj.workerunion.AppSteps.newBoss
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.openLogin
import com.mj.workerunion.AppSteps.mineFrom
import com.mj.workerunion.AppSteps.openSettings
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.sendCode
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.weChatCredential
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Account and security, from the settings: the phone, WeChat binding. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest {
    /**
     * Goes user centre, then settings, then layout_privacy, then the security page. The caller
     * passes a page of the signed-in user.
     */
    private fun accountSecurity(after: Activity): AccountSecurityActivity {
        val settings = mineFrom(after).openSettings()
        settings.findViewById<View>(R.id.layout_privacy).tap()
        return open(nextScreen(settings), AccountSecurityActivity::class.java)
    }

    @Test
    fun phoneIsShownAndBindingWeChatSaysItIsMissing() {
        // newBoss returns the intent that follows sign-up, opened here as the certification page,
        // from which the user centre is reached.
        val security = accountSecurity(open(newBoss("13900150020"), PersonCertificationActivity::class.java))
        assertEquals(true, security.shows("13900150020") && security.shows("立即绑定"))
        // No old phone is bound to the account's payment side: the phone page opens without its check.
        waitUntil { security.findViewById<View>(R.id.firstSetting).tap(); shadowOf(security).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the start peeked above and checks that it carries the
        // change-phone URL.
        assertEquals(UrlConfig.changePhoneUrl, shadowOf(security).nextStartedActivity.getStringExtra("url"))
        security.findViewById<View>(R.id.secondSetting).tap()
        assertEquals("您还未安装微信客户端", lastToast())
        // The missing client stops the binding before any screen is started.
        assertNull(shadowOf(security).nextStartedActivity)
    }

    @Test
    fun aWeChatUserUnbindsWeChat() {
        val login = openLogin()
        // Opens the bind-phone route the way a WeChat login would, with the credential
        // weChatCredential obtains for the code.
        Router.fromContext(login).withPath("login/bind_phone")
            .withParams { putString("temporaryCredential", weChatCredential("wx-code-1502")) }.navigate()
        val bind = open(nextScreen(login), BindPhoneActivity::class.java)
        // sendCode requests a code for the phone and returns it, so the code is entered without
        // reading any message.
        bind.findViewById<android.widget.EditText>(R.id.etCaptcha).setText(bind.sendCode("13900150021"))
        bind.findViewById<View>(R.id.tvLogin).tap()
        val identity = open(nextScreen(bind), LoginChooseIdentityActivity::class.java)
        identity.findViewById<View>(R.id.ivBoss).tap()
        // The first worker category is chosen before confirming, while the boss identity is taken.
        identity.findViewById<RecyclerView>(R.id.rvWorkerCategory).row(0).performClick()
        identity.findViewById<View>(R.id.tvConfirm).tap()
        val security = accountSecurity(open(nextScreen(identity), PersonCertificationActivity::class.java))
        waitUntil { security.shows("微信用户") }
        security.findViewById<View>(R.id.secondSetting).tap()
        // The confirmation dialog of the unbinding is the latest dialog. Its tvConfirm sends the
        // unbinding.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).tap()
        waitUntil { lastToast() == "解除绑定成功" }
        // The page reloads after the unbinding and offers binding again.
        waitUntil { security.shows("立即绑定") }
    }
}
