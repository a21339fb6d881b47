package com.mj.workerunion.business.home.boss

import android.view.View
import android.widget.TextView
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.dialogText
import com.mj.workerunion.AppSteps.fillForm
import com.mj.workerunion.AppSteps.nextIntentOf
import com.mj.workerunion.AppSteps.openPublishForm
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.reopenApp
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.R
import com.mj.workerunion.business.main.MainAdDialog
import com.mj.workerunion.business.order.detail.OrderDetailByBossActivity
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Boss home: what the server counts for the boss, and the unpaid-order dialog at start. */
@RunWith(RobolectricTestRunner::class)
class BossHomeTest {
    @Test
    fun homeShowsTheBossesCountsAndACountOpensItsToDoPage() {
        bossOnMain("13900090201").publishOrder()
        val home = reopenApp()
        waitUntil { home.findViewById<TextView>(R.id.v9).text == "1" } // 待用工: the recruiting order
        assertEquals("0", home.findViewById<TextView>(R.id.v15).text) // 待结算
        waitUntil { home.shows("消息提醒:订单发布成功") }
        assertTrue(home.shows("当前可招工次数4次"))

        home.findViewById<View>(R.id.linear_layout).tap()
        assertEquals(0, nextIntentOf(ToDoByBossActivity::class.java).getIntExtra("tabIndex", -1))
        home.findViewById<View>(R.id.v16).tap() // 已逾期
        assertEquals(3, nextIntentOf(ToDoByBossActivity::class.java).getIntExtra("tabIndex", -1))
    }

    @Test
    fun anOrderWaitingForTheDepositBringsTheUnpaidDialogAtStart() {
        val form = bossOnMain("13900090202").openPublishForm(takeFreeCounts = false)
        form.fillForm()
        form.findViewById<View>(R.id.stv_confirm).tap()
        waitUntil { dialogText("立即发单") != null }
        dialogText("立即发单")!!.tap()
        waitUntil { dialogText("押金模式下发单需缴纳押金200元，缴纳后订单即可开始招工") != null }

        reopenApp()
        waitUntil {
            ShadowDialog.getShownDialogs().firstOrNull { it is MainAdDialog && it.isShowing }?.findViewById<View>(R.id.closeImage)?.performClick()
            dialogText("前往支付") != null
        }
        dialogText("前往支付")!!.tap()
        val detail = nextIntentOf(OrderDetailByBossActivity::class.java)
        assertTrue(detail.getBooleanExtra("toPay", false))
    }
}
