package com.mj.workerunion.business.voiceplay

import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.grantDevicePermissions
import com.mj.workerunion.AppSteps.phoneAt
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.reopenApp
import com.mj.workerunion.AppSteps.workerOnMain
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.ChatSteps.newWorkerMain
import com.mj.workerunion.ChatSteps.putOffCertification
import com.mj.workerunion.R
import com.mj.workerunion.business.main.MainActivity
import com.mj.workerunion.business.main.MainAdDialog
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The worker's voice broadcast of new orders, from the main screen's voice button. */
@RunWith(RobolectricTestRunner::class)
class OrderVoicePlayTest {
    /**
     * A new worker (listening in the first expected city, 北京市), then on another phone a new boss who
     * publishes an order at the Beijing site nearest to [site]; ends with the worker signed in again at [worker].
     */
    private fun workerNearANewOrder(workerPhone: String, bossPhone: String, site: Pair<Double, Double>, worker: Pair<Double, Double>): MainActivity {
        newWorkerMain(workerPhone)
        anotherPhone()
        phoneAt(site.first, site.second)
        bossOnMain(bossPhone).publishOrder()
        anotherPhone()
        grantDevicePermissions()
        phoneAt(worker.first, worker.second)
        return putOffCertification(signIn(workerPhone))
    }

    private fun MainActivity.turnBroadcastOn(): OrderVoicePlayDialog {
        findViewById<View>(R.id.ivVoice).tap()
        return ShadowDialog.getShownDialogs().last { it is OrderVoicePlayDialog } as OrderVoicePlayDialog
    }

    private fun OrderVoicePlayDialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun OrderVoicePlayDialog.lists(area: String) = waitUntil { text(R.id.tvLocation) == "工地位置：$area" }

    private fun timePasses(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun aWorkerHearsTheBossesNewOrderOnceAndTurnsTheBroadcastOff() {
        val main = workerNearANewOrder("13900180001", "13900180002", 39.9087 to 116.4605, 39.92 to 116.45) // 国贸
        val dialog = main.turnBroadcastOn()
        dialog.lists("北京市朝阳区")
        assertTrue(dialog.text(R.id.tvDistanceDesc), dialog.text(R.id.tvDistanceDesc).matches(Regex("距您1\\.\\d公里")))
        assertEquals("包工/价格：300元/人", dialog.text(R.id.tvPrice))
        // Read to the end, the order is heard and the dialog goes on (to "上一条" when nothing new is left).
        waitUntil { timePasses(1); dialog.findViewById<View>(R.id.ivViewPrevious).visibility == View.VISIBLE }
        dialog.findViewById<View>(R.id.ivClose).tap()
        assertTrue(!dialog.isShowing)

        val again = main.turnBroadcastOn()
        waitUntil { again.findViewById<View>(R.id.loadingView).visibility == View.GONE }
        assertNotEquals("工地位置：北京市朝阳区", again.text(R.id.tvLocation))
    }

    @Test
    fun turnedOffWhileReadingTheOrderStaysNewAndTheSwitchMutesTheSound() {
        val main = workerNearANewOrder("13900180011", "13900180012", 39.9834 to 116.3164, 39.9834 to 116.3164) // 中关村
        val dialog = main.turnBroadcastOn()
        dialog.lists("北京市海淀区")
        val audio = main.getSystemService(AudioManager::class.java)
        dialog.findViewById<View>(R.id.vbSwitchVoice).performClick()
        assertEquals("播放订单", dialog.text(R.id.vbSwitchVoice))
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        dialog.findViewById<View>(R.id.vbSwitchVoice).performClick()
        assertEquals("静音接单", dialog.text(R.id.vbSwitchVoice))
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) >= 12)
        dialog.findViewById<View>(R.id.ivClose).tap()
        timePasses(120)

        main.turnBroadcastOn().lists("北京市海淀区")
    }

    @Test
    fun theBroadcastOpensByItselfAfterTheAdOnceADay() {
        val main = workerOnMain("13900180031")
        fun broadcasts() = ShadowDialog.getShownDialogs().filter { it is OrderVoicePlayDialog }
        waitUntil { ShadowDialog.getShownDialogs().any { it is MainAdDialog && it.isShowing } }
        assertTrue(broadcasts().isEmpty())
        ShadowDialog.getShownDialogs().first { it is MainAdDialog }.findViewById<View>(R.id.closeImage).tap()
        waitUntil { broadcasts().size == 1 && broadcasts()[0].isShowing }
        assertTrue(main.findViewById<View>(R.id.ivVoice).isShown)

        reopenApp()
        timePasses(5)
        assertEquals(1, broadcasts().size)
    }
}
