/*
 * Checks the boss's deposit page. In the first test the deposit shown by the server is paid. A
 * refund is applied for through a confirm dialog, the success page started for a result shows the
 * amount and the pending state, and recalling the application brings back the paid state through
 * the returned result. In the second test a boss whose order is waiting for a deposit opens the
 * page from that order. Asking for a refund there gets the server's message in a dialog.
 */
package com.mj.workerunion.business.usercenter.boss.deposit

import androidx.recyclerview.widget.RecyclerView
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.dialogText
import com.mj.workerunion.AppSteps.mineFrom
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.openNext
import com.mj.workerunion.AppSteps.payConfirmed
import com.mj.workerunion.AppSteps.orderWaitingForDeposit
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.startedForResult
import com.mj.workerunion.AppSteps.viewWithText
import com.mj.workerunion.R
import com.mj.workerunion.business.usercenter.boss.DepositRefundSuccessByBossActivity
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The boss's deposit: its amount and state from the server, paying it, applying for its refund and recalling that. */
@RunWith(RobolectricTestRunner::class)
class DepositTest {
    @Test
    fun aPaidDepositsRefundIsRecordedAndItsApplicationRecalled() {
        val main = mineFrom(bossOnMain("13900130011"))
        main.findViewById<RecyclerView>(R.id.rvProtection).row(0).tap() // 押金
        val deposit = openNext(DepositActivity::class.java)
        // The pay button only exists once the server's state has loaded.
        waitUntil { deposit.viewWithText("缴纳押金") != null }
        assertTrue(deposit.shows("¥200"))
        deposit.viewWithText("缴纳押金")!!.tap()
        // The refund button appears only after the payment is confirmed and the state is fetched
        // again.
        deposit.payConfirmed()

        waitUntil { deposit.viewWithText("申请退还押金") != null }
        deposit.viewWithText("申请退还押金")!!.tap()
        // The refund asks for confirmation first, and the application is only sent on "仍要退回".
        waitUntil { dialogText("仍要退回") != null }
        dialogText("仍要退回")!!.tap()
        val started = startedForResult(deposit, DepositRefundSuccessByBossActivity::class.java)
        val success = open(started, DepositRefundSuccessByBossActivity::class.java)
        // The 200 in the message matches the ¥200 the page showed before payment.
        assertTrue(success.shows("押金退还申请已提交，审核通过后200元将在3个工作日内原路退回"))
        // The deposit page refreshes to the pending state while the success page is still open.
        waitUntil { deposit.shows("退还审核中") }

        // This button recalls the application and finishes the page with a result.
        success.findViewById<android.view.View>(R.id.stvGoWallet).tap() // 撤回申请
        waitUntil { success.isFinishing }
        // The finished page's own result code is fed back, and that is what makes the deposit page
        // reload its state.
        shadowOf(deposit).receiveResult(started, shadowOf(success).resultCode, null)
        waitUntil { deposit.shows("已缴纳") }
    }

    @Test
    fun aRefundWithNothingDepositedShowsTheServersMessage() {
        val detail = orderWaitingForDeposit("13900130012")
        detail.viewWithText("前往缴纳")!!.tap()
        val deposit = openNext(DepositActivity::class.java)
        waitUntil { deposit.viewWithText("申请退还") != null } // the order waits, so the deposit is owed
        // flRight is the refund entry in the title bar. With nothing paid, the server answers with
        // the message shown in the dialog.
        deposit.findViewById<android.view.View>(R.id.flRight).tap()
        waitUntil { dialogText("您还没有缴纳押金，无需退还") != null }
        detail.finish()
    }
}
