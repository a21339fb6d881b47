package com.mj.business.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.mj.business.chooseidentity.LoginChooseIdentityActivity
import com.mj.workerunion.LocalServer
import com.mj.workerunion.R
import com.mj.workerunion.SplashActivity
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.installManifestProviders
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login job: phone and SMS code against the stand-in server, from the splash's route. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server get() = LocalServer.server

    /** The login screen as the app reaches it: a start with the agreement already accepted. */
    private fun openLogin(): Activity {
        server
        installManifestProviders()
        AppConfig.agreeUserAgreementFlag.value = true
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(
            SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    private fun Activity.sendCode(phone: String): String {
        findViewById<EditText>(R.id.etAccount).setText(phone)
        findViewById<View>(R.id.tvSendCaptcha).tap()
        var code: String? = null
        waitUntil { server.lastCode(phone).also { code = it } != null }
        return code!!
    }

    private fun Activity.login(code: String) {
        findViewById<EditText>(R.id.etCaptcha).setText(code)
        findViewById<CheckBox>(R.id.cbAllowUserAgreement).isChecked = true
        findViewById<View>(R.id.tvLogin).tap()
    }

    @Test
    fun newUserLogsInAndChoosesIdentityNext() {
        val login = openLogin()
        login.login(login.sendCode("13800000101"))
        var next: android.content.Intent? = null
        waitUntil { shadowOf(login).nextStartedActivity.also { next = it } != null }
        assertEquals(LoginChooseIdentityActivity::class.java.name, next!!.component!!.className)
        assertTrue(AppConfig.UserInfo.hasToken)
        waitUntil { NIMClient.getStatus() == StatusCode.LOGINED }
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val login = openLogin()
        val code = login.sendCode("13800000102")
        login.login(String.format("%06d", (code.toInt() + 1) % 1_000_000))
        val remind = login.findViewById<TextView>(R.id.tvCaptchaRemind)
        waitUntil { remind.visibility == View.VISIBLE && remind.text.isNotEmpty() }
        assertEquals("验证码错误", remind.text.toString())
        assertFalse(AppConfig.UserInfo.hasToken)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun emptyPhoneIsRefusedBeforeAnyRequest() {
        val login = openLogin()
        login.findViewById<View>(R.id.tvSendCaptcha).tap()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.tvPhoneRemind).visibility)
        login.login("123456")
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
