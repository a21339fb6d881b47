/*
 * Robolectric tests of a worker reading and taking an order. In the first, a boss publishes an
 * order with chosen craft, skill, price and one picture, and the worker's detail is checked for
 * the entered values and for its picture, chat and share links. In the second, the worker applies
 * twice, with the second application refused, and then the boss signs in again and finds the
 * applicant in the order's worker list.
 */
package com.mj.workerunion.business.order.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mj.common.utils.preview.ImagePreviewActivity
import com.mj.nim.TeamMessageActivity
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.dialogText
import com.mj.workerunion.AppSteps.nextIntentOf
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.openHomeOrder
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.AppSteps.takeOrder
import com.mj.workerunion.AppSteps.workerInShanghai
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.ChatSteps.putOffCertification
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.business.share.ShareDialog
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A worker reads a published order and takes it (once); the boss's detail lists the worker. */
@RunWith(RobolectricTestRunner::class)
class TakeOrderTest {
    @Test
    fun aWorkerSeesWhatTheBossEnteredAndReachesTheBossPicturesAndSharing() {
        // These values come back below as 泥瓦, 防水工, 350元 /人 and a single picture.
        bossOnMain("13900100111").publishOrder(craft = 1, skill = 2, price = "350", pictures = 1)
        // Read while the boss is still signed in; after anotherPhone AppConfig holds the worker's
        // id.
        val bossId = AppConfig.UserInfo.id.value
        anotherPhone()
        val detail = workerInShanghai("13900100112").openHomeOrder()
        for (entered in listOf("上海马戏城", "家装", "泥瓦", "防水工", "包工", "1人", "350元 /人", "王老板"))
            // The missing text is the assertion's message, so a failure names it.
            assertTrue(entered, detail.shows(entered))

        detail.findViewById<RecyclerView>(R.id.first_recycler_view).row(0).tap()
        // One picture published gives one URL in the preview.
        assertEquals(1, nextIntentOf(ImagePreviewActivity::class.java).getStringArrayListExtra(ImagePreviewActivity.EXTRA_URLS)!!.size)

        detail.findViewById<View>(R.id.clConnectBoss).tap() // 联系老板: the order's chat with its boss
        val chat = nextIntentOf(TeamMessageActivity::class.java)
        // The chat is started with the boss's id and a team id.
        assertEquals(bossId, chat.getStringExtra("demandId"))
        assertTrue(chat.getStringExtra("tid")!!.isNotEmpty())

        detail.findViewById<View>(R.id.badge_view).tap() // 分享预估赚…元
        // Polled because the share dialog shows after the tap.
        waitUntil { ShadowDialog.getLatestDialog().let { it is ShareDialog && it.isShowing } }
    }

    @Test
    fun aWorkerTakesAnOrderOnceAndTheBossSeesTheApplicant() {
        val success = bossOnMain("13900100113").publishOrder()
        anotherPhone()
        val detail = workerInShanghai("13900100114").openHomeOrder()
        detail.takeOrder()
        assertNotNull(dialogText("报名成功"))
        // Closing the success dialog with 继续看单 keeps the detail open for the second application.
        dialogText("继续看单")!!.tap()
        detail.takeOrder()
        assertNotNull("the server refuses a second application", dialogText("您已报名该订单，请耐心等待老板确认，也可以主动联系老板"))

        anotherPhone()
        // The boss signs in again on a fresh phone before reading the applicants.
        putOffCertification(signIn("13900100113"))
        // success is the boss's publish-result screen from the start, still held by the test.
        success.findViewById<View>(R.id.tvIssueResultDetail).tap()
        // The detail is built from the launched intent and its controller kept, so the screen can
        // be destroyed at the end.
        val screen = Robolectric.buildActivity(OrderDetailByBossActivity::class.java, nextScreen(success)).setup()
        val boss = screen.get()
        waitUntil { boss.shows("1人待签约，去处理") }
        boss.findViewById<View>(R.id.content_layout).tap() // to 工人管理
        waitUntil { boss.shows("139****0114") }
        assertTrue(boss.shows("待对接"))
        // Destroying the screen ends its following of the order, so no later updates reach it.
        screen.pause().stop().destroy() // the boss leaves; the page stops following order changes
    }
}
