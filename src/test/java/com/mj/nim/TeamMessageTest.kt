/*
 * Exercises the group chat that the worker opens from row 1 of the message tab after the boss has
 * written. openChat waits until the boss's text shows, so each test starts from a loaded chat. The
 * tests cover history search with its result handed back, emoji insertion, and the refusal of
 * blank input.
 */
package com.mj.nim

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.ChatSteps.bossWritesToWorker
import com.mj.workerunion.ChatSteps.messageTab
import com.mj.workerunion.R
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The order's group chat as the worker opens it from the message tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TeamMessageTest {
    private fun openChat(bossPhone: String, workerPhone: String, text: String): TeamMessageActivity {
        val main = bossWritesToWorker(bossPhone, workerPhone, text)
        // Row 1 is the order's chat; the tap starts the chat screen, which is read back with
        // nextScreen.
        main.messageTab().row(1).tap()
        // The chat counts as loaded only once the boss's text is on screen.
        return open(nextScreen(main), TeamMessageActivity::class.java).also { chat -> waitUntil { chat.shows(text) } }
    }

    @Test
    fun historySearchFindsASentWordAndPointsTheChatAtIt() {
        val chat = openChat("13900140101", "13900140102", "明天上午开工，带好工具")
        chat.findViewById<View>(R.id.llHistoryMsg).tap()
        val search = open(nextScreen(chat), MessageSearchActivity::class.java)
        // Typing alone does not search; the tvSearch tap runs it.
        search.findViewById<EditText>(R.id.etSearch).setText("工具")
        search.findViewById<View>(R.id.tvSearch).tap()
        val found = search.findViewById<RecyclerView>(R.id.rvList).row(0)
        assertEquals("明天上午开工，带好工具", found.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("李老板", found.findViewById<TextView>(R.id.tvAccount).text.toString())

        // Tapping a result finishes the search with RESULT_OK and the message uuid, which the chat
        // uses to move to that message.
        found.tap()
        assertTrue(search.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertNotEquals(null, shadowOf(search).resultIntent.getStringExtra("uuid"))
    }

    @Test
    fun theEmojiPanelInsertsAnEmojiAndABlankMessageIsNotSent() {
        val chat = openChat("13900140111", "13900140112", "你好")
        val input = chat.findViewById<EditText>(R.id.etTextMessage)
        chat.findViewById<View>(R.id.ivEmoji).tap()
        val panel = chat.findViewById<View>(R.id.emojiView)
        assertEquals(View.VISIBLE, panel.visibility)
        // The first emoji inserts its bracketed text code, not an image, into the input.
        panel.findViewById<RecyclerView>(R.id.rvList).row(0).tap()
        assertEquals("[微笑]", input.text.toString())

        input.setText("   ")
        // Whitespace-only input counts as blank.
        chat.findViewById<View>(R.id.tvSend).tap()
        assertEquals("   ", input.text.toString()) // the app's own check: nothing sent, the field kept
        assertNotEquals("数据正在加载中，请稍后", lastToast())
    }
}
