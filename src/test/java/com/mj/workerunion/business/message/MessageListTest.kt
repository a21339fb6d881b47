/*
 * Robolectric tests of the worker's message tab, on a fixed small screen so the rows are laid out.
 * A boss's message arrives through the bossWritesToWorker step, and a notice is added on the test
 * server. Row 0 of the chats is the system notice entry and row 1 the boss's chat. Each test
 * checks the unread count, then opens the entry and waits for the count to clear.
 */
package com.mj.workerunion.business.message

import android.view.View
import android.widget.TextView
import com.mj.nim.TeamMessageActivity
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.server
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.ChatSteps.bossWritesToWorker
import com.mj.workerunion.ChatSteps.messageTab
import com.mj.workerunion.ChatSteps.newWorkerMain
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The worker's message tab: chats from the IM with their unread counts, and the system notices. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MessageListTest {
    /**
     * Gives an empty string both for a missing view and for one not visible, so a hidden badge
     * reads the same as no badge.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)?.let { if (it.visibility == View.VISIBLE) it.text.toString() else "" } ?: ""

    @Test
    fun theBossesMessageShowsInTheWorkersChatsUnreadUntilOpened() {
        val main = bossWritesToWorker("13900140001", "13900140002", "明天上午开工")
        val chats = main.messageTab()
        // Row 1, since row 0 is always the system notice entry.
        waitUntil { chats.row(1).text(R.id.tvUnread) == "1" }
        assertEquals("明天上午开工", chats.row(1).text(R.id.tvMessage))
        // The tab's badge shows the same unread count as the chat row.
        assertEquals("1", main.findViewById<View>(R.id.tvToDoBadge).text(R.id.tvToDoBadge))

        chats.row(1).tap()
        val chat = open(nextScreen(main), TeamMessageActivity::class.java)
        waitUntil { chat.shows("明天上午开工") }
        // Opening the chat clears the row's count and then the badge.
        waitUntil { chats.row(1).text(R.id.tvUnread) == "" }
        assertEquals("", main.findViewById<View>(R.id.tvToDoBadge).text(R.id.tvToDoBadge))
    }

    @Test
    fun aNoticeCountsOnTheSystemEntryAndListsWhenOpened() {
        val main = newWorkerMain("13900140011")
        val chats = main.messageTab()
        waitUntil { chats.row(0).text(R.id.tvTitle) == "系统通知" }
        // With no notices the entry shows 暂无消息.
        assertEquals("暂无消息", chats.row(0).text(R.id.tvMessage))

        // The notice is addressed to the worker now signed in, read from AppConfig.
        server.notices().notice(AppConfig.UserInfo.id.value, "订单状态变更", "您的订单已被工头确认")
        waitUntil { chats.row(0).text(R.id.tvUnread) == "1" }
        assertEquals("订单状态变更", chats.row(0).text(R.id.tvTitle))

        chats.row(0).tap()
        val notices = open(nextScreen(main), SystemNotificationListActivity::class.java)
        val first = notices.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.orderList).row(0)
        assertEquals("您的订单已被工头确认", first.text(R.id.tvCenter))
        // Opening the notice list clears the entry's unread count.
        waitUntil { chats.row(0).text(R.id.tvUnread) == "" }
    }
}
