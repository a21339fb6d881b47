/*
 * Drives the launcher screen through Robolectric in three starts: a first start where the
 * agreement is accepted, one where it is refused, and a later start with the agreement already
 * stored. Each test builds the splash from the package's launch intent, runs the main looper, then
 * checks the stored agreement flag, the next started activity and whether the splash is finishing.
 */
package com.mj.workerunion

import android.app.Activity
import android.os.Looper
import android.view.View
import com.mj.business.login.LoginActivity
import com.mj.workerunion.base.arch.event.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start job: the manifest's launcher, the agreement dialog and the launch flow. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @Before
    fun server() {
        // Both calls sit behind lazy holders, so only the first test of the run starts the server
        // and creates the providers; later tests reuse them.
        LocalServer.server
        installManifestProviders()
    }

    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is HostApplication)
        // The `!!` fails the test at once if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Runs what `setup()` posted to the main thread, which is where the dialog or the
        // navigation appears.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun agreeingStoresTheFlagAndOpensLogin() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog() as FirstOpenAppAgreementDialog
        dialog.findViewById<View>(R.id.agreeButton).performClick()
        // The agree handler's follow-up may be posted, so the looper runs before the flag and the
        // next activity are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppConfig.agreeUserAgreementFlag.value)
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingClosesTheApp() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog() as FirstOpenAppAgreementDialog
        dialog.findViewById<View>(R.id.firstButton).performClick()
        // Checked straight after the click, without running the looper.
        assertTrue(splash.isFinishing)
        assertFalse(AppConfig.agreeUserAgreementFlag.value)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun laterStartGoesOnWithoutTheDialog() {
        // Storing the flag before launch makes this start look like one after an earlier
        // agreement.
        AppConfig.agreeUserAgreementFlag.value = true
        val splash = launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The ad has failed (the stand-in has none) and the flow has run: skip starts nothing more.
        splash.findViewById<View>(R.id.skipButton).tap()
        // `nextStartedActivity` takes the intent off the queue, so the login intent read above is
        // gone; null here means the skip tap started nothing further.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
