/*
 * Tests the version check run at start-up against the version the fake server offers. start()
 * launches the splash screen with the agreement already accepted, then drains the started
 * activities looking for the update screen within a time limit. It returns null if none appears,
 * so "no dialog" can be asserted as well. One test ignores a version and sees that a later start
 * stays silent. The other downloads the package and checks the install request and the file's
 * contents. Before each test the FileProvider path cache is cleared, and after each test the
 * server offers no version, so no test leaks into the next.
 */
package com.mj.workerunion.business.upgrade

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.server
import com.mj.workerunion.R
import com.mj.workerunion.SplashActivity
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.installManifestProviders
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import java.io.File
import java.util.zip.ZipFile
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The version check at start against the server's offered version: the update dialog, ignoring, downloading. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    /**
     * A getter rather than a stored value, so each use reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The manifest's providers are created once per run, and FileProvider remembers the files folder
     * of that run's first app; each test's app has its own, as each start of a phone's process has.
     */
    @Before
    fun freshFileRoots() = FileProvider::class.java.getDeclaredField("sCache").run {
        // sCache is a private static field, so reflection has to open it before the map can be
        // cleared. Without this, paths would point into the files folder of an earlier test's app.
        isAccessible = true
        (get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun offerNoVersion() = server.setLatestVersion(null, null, false, null)

    /** A later start (agreement accepted); the update screen the version check opens within [ms], if any. */
    private fun start(ms: Long = 10_000): Intent? {
        // The bare reference evaluates server before the splash screen starts.
        server
        installManifestProviders()
        AppConfig.agreeUserAgreementFlag.value = true
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Runs the work the start posted to the main looper before the polling begins.
        shadowOf(Looper.getMainLooper()).idle()
        var found: Intent? = null
        // A failed wait is swallowed, so a start that never opens the update screen returns null
        // instead of failing.
        runCatching {
            waitUntil(ms) {
                // The sequence pulls started intents until the shadow returns null and stops at
                // the first update screen. Every other intent it passes is consumed along the way.
                generateSequence { shadowOf(app).nextStartedActivity }
                    .firstOrNull { it.component?.className == TransparentVersionUpDataActivity::class.java.name }
                    ?.also { found = it } != null
            }
        }
        return found
    }

    private fun updateDialog(): UpdateAppDialog {
        // The non-null assertion fails the test outright if no update screen was started.
        open(start()!!, TransparentVersionUpDataActivity::class.java)
        return ShadowDialog.getLatestDialog() as UpdateAppDialog
    }

    @Test
    fun aNewerVersionShowsAtStartAndOnceIgnoredStaysAway() {
        server.setLatestVersion("9.9.0", "修复已知问题", false, "")
        val dialog = updateDialog()
        assertEquals("发现新版本 v9.9.0", dialog.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("修复已知问题", dialog.findViewById<TextView>(R.id.content_text).text.toString())
        // The checkbox's label is checked and the box ticked before the version is dismissed, so
        // the choice is stored against this version.
        dialog.findViewById<CheckBox>(R.id.check_box).apply { assertEquals("不再提示该版本", text.toString()) }.isChecked = true
        dialog.findViewById<View>(R.id.version_text).tap()
        waitUntil { !dialog.isShowing }
        // The shorter three-second wait is enough to show that an ignored version opens nothing.
        assertNull(start(3_000))
    }

    @Test
    fun downloadingFetchesThePackageAndAsksToInstallIt() {
        server.setLatestVersion("9.9.1", "", false, "")
        val dialog = updateDialog()
        // Both storage permissions and the right to install packages are granted before the tap,
        // so the download starts straight away without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // Despite its id, close_button starts the download: the progress bar is visible right
        // after the tap.
        dialog.findViewById<View>(R.id.close_button).tap()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.progress_bar).visibility)
        // update_button shows once the download has finished, and only then has the install
        // request been made.
        waitUntil { dialog.findViewById<View>(R.id.update_button).visibility == View.VISIBLE }
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // apkPath names the downloaded file. The install URI ends with that file's name, and the
        // file's release.txt names 9.9.1, so the package installed is the one the server offered.
        val apk = File(AppConfig.instance.apkPath.get())
        assertTrue(install.data.toString().endsWith(apk.name))
        ZipFile(apk).use { assertTrue(it.getInputStream(it.getEntry("release.txt")).readBytes().toString(Charsets.UTF_8).contains("9.9.1")) }
    }
}
