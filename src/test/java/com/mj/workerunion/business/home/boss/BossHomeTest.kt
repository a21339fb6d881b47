package com.mj.workerunion.business.home.boss

import android.view.View
import android.widget.TextView
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.nextIntentOf
import com.mj.workerunion.AppSteps.orderWaitingForDeposit
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.reopenApp
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.R
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Boss home: what the server counts for the boss, and the unpaid-order dialog at start. */
@RunWith(RobolectricTestRunner::class)
class BossHomeTest {
    @Test
    fun homeShowsTheBossesCountsAndACountOpensItsToDoPage() {
        // Reopening after the publish makes home fetch its counts with the new order in place.
        bossOnMain("13900090201").publishOrder()
        val home = reopenApp()
        // Polled because the counts arrive after the screen is shown.
        waitUntil { home.findViewById<TextView>(R.id.v9).text == "1" } // 待用工: the recruiting order
        assertEquals("0", home.findViewById<TextView>(R.id.v15).text) // 待结算
        waitUntil { home.shows("消息提醒:订单发布成功") }
        assertTrue(home.shows("当前可招工次数4次"))

        home.findViewById<View>(R.id.linear_layout).tap()
        // The default of -1 makes a missing tabIndex fail rather than pass as tab 0.
        assertEquals(0, nextIntentOf(ToDoByBossActivity::class.java).getIntExtra("tabIndex", -1))
        home.findViewById<View>(R.id.v16).tap() // 已逾期
        // The 已逾期 count opens the to-do page on tab 3.
        assertEquals(3, nextIntentOf(ToDoByBossActivity::class.java).getIntExtra("tabIndex", -1))
    }

    @Test
    fun anOrderWaitingForTheDepositBringsTheUnpaidDialogAtStart() {
        // The dialog's "前往支付" opens the order's detail to pay.
        val detail = orderWaitingForDeposit("13900090202")
        assertTrue(detail.intent.getBooleanExtra("toPay", false))
        // The detail screen is closed once its extra has been read.
        detail.finish()
    }
}
