/*
 * Tests the worker's voice broadcast of nearby new orders. workerNearANewOrder sets up a worker
 * listening in one city, has a boss on another phone publish an order near a given point, and
 * signs the worker in again at another point. turnBroadcastOn opens the dialog, lists() waits for
 * the order's area, and timePasses moves the main looper's clock so reading goes on. The tests
 * cover hearing an order only once and the mute switch with its volume handling. They also cover
 * the daily opening after the ad, and a refused location leading to settings, with logout clearing
 * the stored record.
 */
package com.mj.workerunion.business.voiceplay

import android.Manifest
import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.jalnedor.widget.rg.MjRadioGroup
import com.mj.business.login.LoginActivity
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.dialogText
import com.mj.workerunion.AppSteps.grantDevicePermissions
import com.mj.workerunion.AppSteps.newWorkerCertification
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.openSettings
import com.mj.workerunion.AppSteps.phoneAt
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.reopenApp
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.AppSteps.workerOnMain
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.ChatSteps.putOffCertification
import com.mj.workerunion.R
import com.mj.workerunion.business.main.MainActivity
import com.mj.workerunion.business.main.MainAdDialog
import com.mj.workerunion.business.voiceplay.db.VoicePlayDataBaseProvider
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The worker's voice broadcast of new orders, from the main screen's voice button. */
@RunWith(RobolectricTestRunner::class)
class OrderVoicePlayTest {
    /**
     * A new worker listening in the expected city at rows [province] and [city] of the area picker, then on
     * another phone a new boss who publishes an order at the site nearest to [site] (in that city); ends with
     * the worker signed in again, standing at [worker].
     */
    private fun workerNearANewOrder(
        workerPhone: String, bossPhone: String, province: Int, city: Int, site: Pair<Double, Double>, worker: Pair<Double, Double>,
    ): MainActivity {
        // The area picker rows are province, city and district, and district 0 is always taken.
        newWorkerCertification(workerPhone, listOf(province, city, 0))
        anotherPhone()
        // The phone's location is set before publishing, so the order's site is placed near that
        // point.
        phoneAt(site.first, site.second)
        bossOnMain(bossPhone).publishOrder()
        anotherPhone()
        grantDevicePermissions()
        phoneAt(worker.first, worker.second)
        // Returns the main screen reached after signing in and putting off certification.
        return putOffCertification(signIn(workerPhone))
    }

    private fun MainActivity.turnBroadcastOn(): OrderVoicePlayDialog {
        findViewById<View>(R.id.ivVoice).tap()
        // getShownDialogs keeps earlier dialogs too, so last picks the newest broadcast dialog.
        return ShadowDialog.getShownDialogs().last { it is OrderVoicePlayDialog } as OrderVoicePlayDialog
    }

    private fun OrderVoicePlayDialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Waits until the location line shows the given area, which means the order is being read.
     */
    private fun OrderVoicePlayDialog.lists(area: String) = waitUntil { text(R.id.tvLocation) == "工地位置：$area" }

    /**
     * idleFor moves the main looper's clock forward and runs the tasks due within that span.
     */
    private fun timePasses(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun aWorkerHearsTheBossesNewOrderOnceAndTurnsTheBroadcastOff() {
        // The two points are about 1.32 km apart north to south (0.0119° of latitude) and about
        // 0.96 km east to west (0.01° of longitude at 30°N). That comes to about 1.63 km in all,
        // shown below as 1.6公里.
        val main = workerNearANewOrder("13900180001", "13900180002", 3, 0, 30.2431 to 120.1500, 30.255 to 120.16) // 杭州
        val dialog = main.turnBroadcastOn()
        dialog.lists("杭州市西湖区")
        assertEquals("距您1.6公里", dialog.text(R.id.tvDistanceDesc))
        assertEquals("包工/价格：300元/人", dialog.text(R.id.tvPrice))
        // The orders are kept in a database file at the version VoicePlayDataBase declares.
        assertEquals(103, VoicePlayDataBaseProvider.getDatabase().openHelper.readableDatabase.version)
        // Read to the end, the order is heard and the dialog goes on (to "上一条" when nothing new is left).
        waitUntil { timePasses(1); dialog.findViewById<View>(R.id.ivViewPrevious).visibility == View.VISIBLE }
        dialog.findViewById<View>(R.id.ivClose).tap()
        assertTrue(!dialog.isShowing)

        val again = main.turnBroadcastOn()
        waitUntil { again.findViewById<View>(R.id.loadingView).visibility == View.GONE }
        timePasses(60)
        // After a minute, the reopened dialog is listening for new orders rather than reading the
        // one already heard.
        assertEquals("正在为您收听附近的新订单", again.text(R.id.tvDistanceDesc))
    }

    @Test
    fun turnedOffWhileReadingTheOrderStaysNewAndTheSwitchMutesTheSound() {
        // Site and worker are at the same point here, so distance plays no part.
        val main = workerNearANewOrder("13900180011", "13900180012", 2, 0, 23.1322 to 113.3271, 23.1322 to 113.3271) // 广州
        val audio = main.getSystemService(AudioManager::class.java)
        // Volume 5 is the phone's own level, the one that closing while muted has to restore.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0) // the phone's own level
        val dialog = main.turnBroadcastOn()
        dialog.lists("广州市天河区")
        dialog.findViewById<View>(R.id.vbSwitchVoice).performClick()
        assertEquals("播放订单", dialog.text(R.id.vbSwitchVoice))
        // Muting sets the music stream to 0, and the button then offers to play.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        dialog.findViewById<View>(R.id.vbSwitchVoice).performClick()
        assertEquals("静音接单", dialog.text(R.id.vbSwitchVoice))
        // Unmuting raises the stream to at least 12, whatever the phone's own level was.
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) >= 12)
        // A third click mutes again, so the dialog is closed while muted.
        dialog.findViewById<View>(R.id.vbSwitchVoice).performClick()
        dialog.findViewById<View>(R.id.ivClose).tap()
        waitUntil { audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 5 } // closed muted, the phone's own level is back
        timePasses(120)

        // Turned off while it was being read, the order counts as new, so it is listed again after
        // two minutes.
        main.turnBroadcastOn().lists("广州市天河区")
    }

    @Test
    fun theBroadcastOpensByItselfAfterTheAdOnceADay() {
        val main = workerOnMain("13900180031")
        fun broadcasts() = ShadowDialog.getShownDialogs().filter { it is OrderVoicePlayDialog }
        waitUntil { ShadowDialog.getShownDialogs().any { it is MainAdDialog && it.isShowing } }
        // The broadcast does not open while the ad is showing.
        assertTrue(broadcasts().isEmpty())
        ShadowDialog.getShownDialogs().first { it is MainAdDialog }.findViewById<View>(R.id.closeImage).tap()
        // Once the ad is closed, exactly one broadcast dialog opens by itself.
        waitUntil { broadcasts().size == 1 && broadcasts()[0].isShowing }
        assertTrue(main.findViewById<View>(R.id.ivVoice).isShown)

        reopenApp()
        timePasses(5)
        // After reopening the app the count stays at 1, so the automatic opening does not happen
        // again that day.
        assertEquals(1, broadcasts().size)
    }

    @Test
    fun refusedLocationLeadsToTheSettingsAndLogoutForgetsWhatWasHeard() {
        val main = workerNearANewOrder("13900180041", "13900180042", 2, 1, 22.5405 to 113.9536, 22.5405 to 113.9536) // 深圳
        val dialog = main.turnBroadcastOn()
        dialog.lists("深圳市南山区")
        // Location is refused after the first order has been listed, so the next request for
        // orders cannot get a place.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Heard to the end, the order waits in the app's store while no place can be had to ask for more.
        waitUntil { timePasses(1); dialogText("拒绝") != null }
        dialogText("拒绝")!!.tap()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.llLocationFail).visibility)
        // The order already heard remains in the database while the location is missing.
        assertTrue(heard().isNotEmpty())
        dialog.findViewById<View>(R.id.tvOpenLocationPermission).tap()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
        // Opening the app's settings page also closes the broadcast dialog.
        assertTrue(!dialog.isShowing)

        // The last tab leads to the page with the settings button, which the test waits for.
        main.findViewById<MjRadioGroup>(R.id.rgGroup).radioButtonList.last()!!.tap()
        waitUntil { main.findViewById<View>(R.id.ivSetting) != null }
        val settings = main.openSettings()
        // The tap on versionText brings up a confirm dialog, and confirming it leads to the login
        // screen.
        settings.findViewById<View>(R.id.versionText).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).tap()
        open(nextScreen(settings), LoginActivity::class.java)
        // After logout, the record of heard orders is emptied.
        waitUntil { heard().isEmpty() }
    }

    /**
     * getAll runs inside runBlocking, so the rows come back to the test thread as a plain list.
     */
    private fun heard() = runBlocking { VoicePlayDataBaseProvider.getDatabase().getLastBatchCompleteRecordDao().getAll() }
}
