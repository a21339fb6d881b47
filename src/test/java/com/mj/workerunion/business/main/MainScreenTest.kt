/*
 * Robolectric tests of the main screen for each identity. The helpers read the visible tab labels
 * and find a showing MainAdDialog. The boss test closes the ad, reopens the app to check that it
 * does not show again, then presses back twice. The worker test checks the tabs and that the
 * broadcast button is visible.
 */
package com.mj.workerunion.business.main

import android.view.View
import android.widget.TextView
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.reopenApp
import com.mj.workerunion.AppSteps.workerOnMain
import com.mj.workerunion.R
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The main screen after a boss's and a worker's login: the tabs of each identity, the ad at start, leaving. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Hidden tabs are filtered out, so the result lists only what this identity sees; each tab's
     * first child is taken as its label.
     */
    private fun MainActivity.shownTabs() = findViewById<android.view.ViewGroup>(R.id.rgGroup).let { group ->
        (0 until group.childCount).map { group.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
            .map { (it as android.view.ViewGroup).getChildAt(0) as TextView }.map { it.text.toString() }
    }

    /**
     * Returns null once the ad is closed or was never shown.
     */
    private fun shownAd() = ShadowDialog.getShownDialogs().firstOrNull { it is MainAdDialog && it.isShowing }

    @Test
    fun bossGetsThreeTabsTheAdOnceADayAndLeavesWithTwoBacks() {
        val main = bossOnMain("13900090101")
        assertEquals(listOf("发单", "订单", "我的"), main.shownTabs())
        waitUntil { shownAd() != null }
        // closeImage dismisses the ad.
        shownAd()!!.findViewById<View>(R.id.closeImage).tap()
        assertTrue(shownAd() == null)

        val again = reopenApp()
        // The 2000 limit gives the reopened home time to load, so no ad by then means it is not
        // shown again.
        waitUntil(2000) { again.findViewById<TextView>(R.id.v10).text.isNotEmpty() }
        assertTrue("the ad shows once a day", shownAd() == null)

        // The first back only shows the toast and leaves the screen open; the second finishes it.
        again.onBackPressed()
        assertEquals("连按两次退出app", lastToast())
        assertFalse(again.isFinishing)
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun workerGetsFourTabsAndTheBroadcastButton() {
        val main = workerOnMain("13900090102")
        assertEquals(listOf("接单", "消息", "订单", "我的"), main.shownTabs())
        // The worker's main screen shows the broadcast button.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ivVoice).visibility)
    }
}
