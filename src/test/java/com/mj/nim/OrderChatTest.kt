/*
 * Runs chat flows across two users against the server by reusing the AppSteps and ChatSteps
 * sequences. A scenario switches sides with anotherPhone and a new signIn. Every page opened with
 * page() is closed with leave() before the next page is looked up. The qualifiers give each run
 * the same screen size and density.
 */
package com.mj.nim

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mj.nim.adapter.ChatAdapter
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.dockedOrder
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.myOrders
import com.mj.workerunion.AppSteps.nextIntentOf
import com.mj.workerunion.AppSteps.openHomeOrder
import com.mj.workerunion.AppSteps.ordersUnder
import com.mj.workerunion.AppSteps.page
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.reopenApp
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.server
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.AppSteps.workerInShanghai
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.ChatSteps.bossDockingPage
import com.mj.workerunion.ChatSteps.messageTab
import com.mj.workerunion.ChatSteps.openOrderChat
import com.mj.workerunion.ChatSteps.putOffCertification
import com.mj.workerunion.ChatSteps.send
import com.mj.workerunion.ChatSteps.sendPicture
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.lastToast
import com.mj.workerunion.business.order.docking.OrderDockingByWorkerActivity
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The chat of a docked order: its boss and its worker each open it from their docking pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OrderChatTest {
    /**
     * A view that is missing or not shown reads as "", so a hidden badge compares equal to an
     * empty expected count.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)?.let { if (it.isShown) it.text.toString() else "" } ?: ""

    /**
     * Reads the adapter's loaded messages, which include messages whose rows are not drawn, such
     * as the attachment checks below.
     */
    private fun TeamMessageActivity.messages() = (findViewById<RecyclerView>(R.id.rvList).adapter as ChatAdapter).data

    /** The worker (signed in) opens the docked order's docking page from my orders (未开工). */
    private fun workerDockingPage() = reopenApp().myOrders(1).let { orders ->
        orders.get().ordersUnder("未开工").row(0).tap()
        // The orders page is left before page() looks for the docking page, which is the next
        // activity started.
        orders.leave()
        page(OrderDockingByWorkerActivity::class.java)
    }

    @Test
    fun theBossSendsATextAndAPictureTheWorkerSeesBothCountedUnreadUntilRead() {
        // dockedOrder ends with the worker signed in, so the boss must sign in on another phone
        // before sending.
        val docked = dockedOrder("13900145001", "13900145002")
        anotherPhone()
        putOffCertification(signIn("13900145001"))
        val docking = docked.bossDockingPage()
        val chat = docking.get().openOrderChat()
        assertTrue("the order card", chat.get().shows("施工地点："))
        chat.get().send("明天上午八点开工")
        chat.get().sendPicture()
        chat.leave()
        docking.leave()

        anotherPhone()
        val main = putOffCertification(signIn("13900145002"))
        val chats = main.messageTab()
        // Row 1 is the order's chat and row 0 is the system notices. Unread counts arrive
        // asynchronously, hence the wait.
        waitUntil { chats.row(1).text(R.id.tvUnread) == "2" }
        val notices = chats.row(0).text(R.id.tvUnread).toIntOrNull() ?: 0 // the system notices' count adds to the badge
        assertEquals("${notices + 2}", main.findViewById<View>(R.id.tvToDoBadge).text(R.id.tvToDoBadge))
        val page = workerDockingPage()
        waitUntil { page.get().findViewById<View>(R.id.shapeTextFour).text(R.id.shapeTextFour) == "2" } // the chat entry's count
        val read = page.get().openOrderChat()
        waitUntil { read.get().shows("明天上午八点开工") && read.get().messages().any { it.attachment is ImageAttachment } }
        waitUntil { chats.row(1).text(R.id.tvUnread) == "" }
        // With no notices, the badge is expected to be empty rather than "0".
        assertEquals(if (notices > 0) "$notices" else "", main.findViewById<View>(R.id.tvToDoBadge).text(R.id.tvToDoBadge))
        read.leave()
        page.leave()
    }

    @Test
    fun theWorkerTakesBackAMessageAndBothSidesSeeTheTip() {
        val docked = dockedOrder("13900145011", "13900145012")
        // Read while the worker is still signed in, because the later revoke has to come from the
        // worker's account after the boss signs in.
        val workerId = AppConfig.UserInfo.id.value
        val page = workerDockingPage()
        val chat = page.get().openOrderChat()
        chat.get().send("我下午两点到")
        // Long-clicking the last row, which is the worker's own message, opens the popup that
        // holds the revoke action.
        chat.get().findViewById<RecyclerView>(R.id.rvList).row(chat.get().messages().size - 1).findViewById<View>(R.id.tvContentMine).performLongClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvRevoke).tap()
        waitUntil { chat.get().shows("撤回了一条消息") }
        assertFalse(chat.get().shows("我下午两点到"))
        chat.get().send("工具我都带齐")
        chat.leave()
        page.leave()

        anotherPhone()
        putOffCertification(signIn("13900145011"))
        val docking = docked.bossDockingPage()
        val bossChat = docking.get().openOrderChat()
        waitUntil { bossChat.get().shows("工具我都带齐") }
        assertFalse("taken back for both", bossChat.get().shows("我下午两点到"))
        // the worker's phone takes back its second message while the boss reads the chat
        server.im().revoke(workerId, bossChat.get().messages().last { it.content == "工具我都带齐" }.imMessage.uuid)
        // The boss sees the other side's tip, and the revoked text disappears from the open chat
        // without reopening it.
        waitUntil { bossChat.get().shows("对方撤回了一条消息") && !bossChat.get().shows("工具我都带齐") }
        bossChat.leave()
        docking.leave()
    }
    @Test
    fun aWorkerWhoWritesToTheBossBeforeApplyingBecomesAnApplicant() {
        bossOnMain("13900145021").publishOrder()
        anotherPhone()
        // clConnectBoss opens the chat from the order's detail before the worker has applied.
        val chat = workerInShanghai("13900145022").openHomeOrder().openOrderChat(R.id.clConnectBoss)
        assertFalse(chat.get().findViewById<View>(R.id.llViewOrder).isShown) // no docking yet
        chat.get().send("您好，这活我能做")
        // The entry appears once the first message has been sent.
        waitUntil { chat.get().findViewById<View>(R.id.llViewOrder).isShown }
        chat.get().findViewById<View>(R.id.llViewOrder).tap() // 查看订单: the application the words made
        // nextIntentOf passes over other started screens until the docking page appears, which
        // must carry a non-empty docking id.
        assertTrue(nextIntentOf(OrderDockingByWorkerActivity::class.java).getStringExtra("dockingOrderId")!!.isNotEmpty())
        chat.leave()
    }

    @Test
    fun aWorkerReportsTheBossFromTheChat() {
        bossOnMain("13900145031").publishOrder()
        anotherPhone()
        val chat = workerInShanghai("13900145032").openHomeOrder().openOrderChat(R.id.clConnectBoss)
        chat.get().findViewById<View>(R.id.flRight).tap() // the boss's name on the title bar
        waitUntil { ShadowDialog.getLatestDialog() is com.mj.workerunion.business.message.ReportDialog }
        val report = ShadowDialog.getLatestDialog()
        report.findViewById<View>(R.id.submit_button).tap()
        // Submitting with no reason selected is refused with a toast and sends nothing.
        assertEquals("请选择举报理由", lastToast())
        report.findViewById<RecyclerView>(R.id.report_list).row(1).tap()
        report.findViewById<View>(R.id.submit_button).tap()
        waitUntil { lastToast() == "我们已接收到您的举报，并尽快核实情况。" }
        chat.leave()
    }
    @Test
    fun theWorkmanshipPageOffersTheOrdersPicturesToSend() {
        // Exactly one picture, so the page lists one item and the selection count reads 1.
        bossOnMain("13900145041").publishOrder(pictures = 1)
        anotherPhone()
        val chat = workerInShanghai("13900145042").openHomeOrder().openOrderChat(R.id.clConnectBoss)
        chat.get().findViewById<View>(R.id.llArtImage).tap() // 工艺示范图
        val art = page(ArtImageActivity::class.java)
        val pictures = art.get().findViewById<RecyclerView>(R.id.rvList)
        waitUntil { pictures.adapter?.itemCount == 1 }
        pictures.row(0).findViewById<View>(R.id.ivCheckBox).tap()
        assertEquals("已选1张", art.get().findViewById<TextView>(R.id.tvSelectCount).text.toString())
        art.get().findViewById<View>(R.id.tvSend).tap()
        // The chosen pictures come back to the chat as the string list extra "art_data".
        val sent = shadowOf(art.get()).resultIntent.getStringArrayListExtra("art_data")!!
        assertEquals(1, sent.size)
        assertTrue("the order's picture, as stored", sent[0].startsWith("http"))
        art.leave()
        chat.leave()
    }
}
