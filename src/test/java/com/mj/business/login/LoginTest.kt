/*
 * Runs the login screen under Robolectric against the test server used by AppSteps. A correct SMS
 * code logs a new user in, saves a token and signs in the IM client. A wrong code shows the
 * server's message and changes nothing. A blank phone is refused before any request, and WeChat
 * login stops because WeChat is not installed. The bind-phone screen finishes a WeChat login with
 * its temporary credential.
 */
package com.mj.business.login

import android.view.View
import android.widget.TextView
import com.mj.business.chooseidentity.LoginChooseIdentityActivity
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.openLogin
import com.mj.workerunion.AppSteps.sendCode
import com.mj.workerunion.AppSteps.server
import com.mj.workerunion.AppSteps.submitLogin
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.mj.workerunion.lastToast

/** The login job: phone and SMS code against the stand-in server, from the splash's route. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun newUserLogsInAndChoosesIdentityNext() {
        val login = openLogin()
        // sendCode requests a code for the phone and returns the one the server issued;
        // submitLogin sends it back.
        login.submitLogin(login.sendCode("13800000101"))
        assertEquals(LoginChooseIdentityActivity::class.java.name, nextScreen(login).component!!.className)
        assertTrue(AppConfig.UserInfo.hasToken)
        // The IM client signs in in the background, so the test polls its status.
        waitUntil { NIMClient.getStatus() == StatusCode.LOGINED }
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val login = openLogin()
        val code = login.sendCode("13800000102")
        // One more than the real code, kept to six digits. For example 123456 gives 123457, and
        // 999999 wraps to 000000, so the code always differs.
        login.submitLogin(String.format("%06d", (code.toInt() + 1) % 1_000_000))
        val remind = login.findViewById<TextView>(R.id.tvCaptchaRemind)
        // The message comes back from the server, so the test waits for the view to show it.
        waitUntil { remind.visibility == View.VISIBLE && remind.text.isNotEmpty() }
        assertEquals("验证码错误", remind.text.toString())
        assertFalse(AppConfig.UserInfo.hasToken)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun emptyPhoneIsRefusedBeforeAnyRequest() {
        val login = openLogin()
        // Tapping send with no phone entered shows the phone warning at once.
        login.findViewById<View>(R.id.tvSendCaptcha).tap()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.tvPhoneRemind).visibility)
        login.submitLogin("123456")
        assertNull(shadowOf(login).nextStartedActivity)
        // The server holds no code for a blank number, so no request was ever sent.
        assertNull(server.lastCode(""))
    }

    @Test
    fun weChatLoginSaysWeChatIsMissing() {
        val login = openLogin()
        login.findViewById<android.widget.CheckBox>(R.id.cbAllowUserAgreement).isChecked = true
        login.findViewById<View>(R.id.ivWxLogin).tap()
        // The toast comes from WxLoginCommonHelper, because the SDK finds no WeChat app on the
        // Robolectric device.
        assertEquals("您还未安装微信客户端", lastToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun bindPhoneLogsInWithTheTemporaryCredential() {
        val login = openLogin()
        com.mj.workerunion.base.arch.router.Router.fromContext(login).withPath("login/bind_phone")
            .withParams { putString("temporaryCredential", com.mj.workerunion.AppSteps.weChatCredential("wx-code-1")) }.navigate()
        val bind = com.mj.workerunion.AppSteps.open(nextScreen(login), BindPhoneActivity::class.java)
        val code = bind.sendCode("13800000103")
        bind.findViewById<android.widget.EditText>(R.id.etCaptcha).setText(code)
        bind.findViewById<View>(R.id.tvLogin).tap()
        assertEquals(LoginChooseIdentityActivity::class.java.name, nextScreen(bind).component!!.className)
        // The phone just bound becomes the saved user's mobile.
        assertEquals("13800000103", AppConfig.UserInfo.mobile.value)
    }
}
