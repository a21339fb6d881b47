/*
 * Tests the settings page, opened from the user centre's setting icon. In the first test,
 * switching off personalised push is checked by reopening settings. That new intent must carry
 * isOpenPersonalizedPush false and start with the switch off; the test then clears the cache. In
 * the second test, logout with confirmation leads to login, the old token gets 401 from the server
 * and the app drops its own token. The login screen can then be opened again.
 */
package com.mj.workerunion.business.setting

import android.view.View
import android.widget.CompoundButton
import com.mj.business.license.PersonCertificationActivity
import com.mj.business.login.LoginActivity
import com.mj.workerunion.AppSteps.newBoss
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.openLogin
import com.mj.workerunion.AppSteps.mineFrom
import com.mj.workerunion.AppSteps.openSettings
import com.mj.workerunion.AppSteps.post
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings, opened from the user centre's setting icon. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    /**
     * Signs up a new boss for the phone and opens the user centre from the certification page.
     */
    private fun userCentre(phone: String) = mineFrom(open(newBoss(phone), PersonCertificationActivity::class.java))

    @Test
    fun personalisedPushIsStoredByTheServer() {
        val main = userCentre("13900150010")
        val settings = main.openSettings()
        val switch = settings.findViewById<CompoundButton>(R.id.notificationSwitch)
        // A new account starts with personalised push on.
        assertTrue(switch.isChecked)
        switch.tap()
        // The server's answer makes the centre reload; the next visit to the settings shows what it stored.
        var next: android.content.Intent? = null
        // The icon is tapped on each poll. The extra's default of true means a start without the
        // extra keeps polling, and only an explicit false ends the loop.
        waitUntil {
            main.findViewById<View>(R.id.ivSetting).tap()
            next = shadowOf(main).nextStartedActivity
            next?.getBooleanExtra("isOpenPersonalizedPush", true) == false
        }
        // The settings opened from that intent start with the switch off.
        assertFalse(open(next!!, SettingActivity::class.java).findViewById<CompoundButton>(R.id.notificationSwitch).isChecked)

        // layout_about clears the cache, as its toast tells.
        settings.findViewById<View>(R.id.layout_about).tap()
        assertEquals("缓存清理成功", lastToast())
    }

    @Test
    fun logoutEndsTheSessionAndANewStartAsksForLogin() {
        val settings = userCentre("13900150011").openSettings()
        // Kept before logout, so the server can be asked about this same token afterwards.
        val token = AppConfig.UserInfo.token.value
        settings.findViewById<View>(R.id.versionText).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).tap()
        assertEquals(LoginActivity::class.java.name, nextScreen(settings).component!!.className)
        // Polled until the old token gets 401 on an authenticated call, that is until the server
        // has ended the session.
        waitUntil { post("xpx-gateway/zgr-user-route/user/check/twoIdentity", "{}", token).contains("\"code\":401") }
        // The app's answer to its logout call reaches the main thread after the server has ended the token.
        waitUntil { !AppConfig.UserInfo.hasToken }
        openLogin()
    }
}
