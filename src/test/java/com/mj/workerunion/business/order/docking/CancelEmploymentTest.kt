/*
 * One test of a boss cancelling a hired worker, and of the worker's notice. The dockedOrder step
 * yields an order with a worker taken on. The boss then signs in again, opens the docking page,
 * and cancels with the third reason after a submit without a reason is refused. The worker signs
 * in last and finds the cancellation in the system notices, with the reason.
 */
package com.mj.workerunion.business.order.docking

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mj.workerunion.AppSteps.button
import com.mj.workerunion.AppSteps.dockedOrder
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.openApplicant
import com.mj.workerunion.AppSteps.page
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.ChatSteps.messageTab
import com.mj.workerunion.ChatSteps.putOffCertification
import com.mj.workerunion.R
import com.mj.workerunion.business.message.SystemNotificationListActivity
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The boss cancels a hired worker's employment, giving a reason from the server's list. */
@RunWith(RobolectricTestRunner::class)
class CancelEmploymentTest {
    @Test
    fun aCancelNeedsAReasonAndTheWorkerIsToldIt() {
        // dockedOrder returns the boss's result screen as published, used next to reach the
        // docking page.
        val docked = dockedOrder("13900110011", "13900110012")
        anotherPhone()
        putOffCertification(signIn("13900110011"))
        val docking = docked.published.openApplicant()
        // Cancelling is offered once the order shows 未开工.
        waitUntil { docking.get().shows("未开工") }
        docking.get().button("取消用工").performClick()
        val cancel = page(OrderCancelEmploymentActivity::class.java)
        val reasons = cancel.get().findViewById<RecyclerView>(R.id.recyclerView)
        reasons.row(0)
        cancel.get().findViewById<View>(R.id.sureTermination).tap()
        assertEquals("the app's own check", "请选择取消原因", lastToast())
        // Row index 2 is 已找到其他师傅, the reason checked on both sides below.
        reasons.row(2).tap() // 已找到其他师傅
        cancel.get().findViewById<View>(R.id.sureTermination).tap()
        // Polled because the cancel is sent to the server before the toast shows.
        waitUntil { lastToast() == "取消成功" }
        waitUntil { docking.get().shows("老板取消用工：已找到其他师傅") } // the page follows the change
        assertTrue(docking.get().shows("已取消"))
        // Both pages are left before switching phones.
        cancel.leave()
        docking.leave()

        anotherPhone()
        val worker = putOffCertification(signIn("13900110012"))
        val chats = worker.messageTab()
        // The newest notice is row 0 of the chats, with its title set to the notice's.
        waitUntil { chats.row(0).findViewById<TextView>(R.id.tvTitle)?.text == "老板取消了用工" }
        chats.row(0).tap()
        val notices = open(nextScreen(worker), SystemNotificationListActivity::class.java)
        notices.findViewById<RecyclerView>(R.id.orderList).row(0)
        // The notice text carries the same reason the boss picked.
        assertTrue(notices.shows("老板取消用工：已找到其他师傅"))
    }
}
