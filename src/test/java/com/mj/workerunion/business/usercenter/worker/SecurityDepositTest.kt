/*
 * Checks the worker's bond page, opened from the main screen's bond entry. The amount comes from
 * the server; paying it brings up the refund button. Applying for the refund, after a confirm
 * dialog, starts a success page for a result with the amount, while the bond page shows the
 * pending state. It mirrors the boss's deposit flow, without the recall.
 */
package com.mj.workerunion.business.usercenter.worker

import com.mj.workerunion.AppSteps.dialogText
import com.mj.workerunion.AppSteps.mineFrom
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.openNext
import com.mj.workerunion.AppSteps.payConfirmed
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.startedForResult
import com.mj.workerunion.AppSteps.viewWithText
import com.mj.workerunion.AppSteps.workerOnMain
import com.mj.workerunion.R
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The worker's bond: its amount from the server, paying it and applying for its refund. */
@RunWith(RobolectricTestRunner::class)
class SecurityDepositTest {
    @Test
    fun aPaidBondsRefundIsRecordedAndItsSuccessPageShows() {
        val main = mineFrom(workerOnMain("13900130021"))
        // The bond entry is a view of its own on the main screen, not a row of a list.
        main.findViewById<android.view.View>(R.id.tvDeposit).tap() // 保证金
        val bond = openNext(SecurityDepositActivity::class.java)
        waitUntil { bond.viewWithText("缴纳保证金") != null }
        assertTrue(bond.shows("¥500"))
        bond.viewWithText("缴纳保证金")!!.tap()
        // Confirming the payment makes the page reload, and the refund button then appears.
        bond.payConfirmed()

        waitUntil { bond.viewWithText("申请退还保证金") != null }
        bond.viewWithText("申请退还保证金")!!.tap()
        waitUntil { dialogText("仍要退回") != null }
        dialogText("仍要退回")!!.tap()
        val started = startedForResult(bond, DepositRefundSuccessByWorkerActivity::class.java)
        val success = open(started, DepositRefundSuccessByWorkerActivity::class.java)
        // The 500 in the message matches the ¥500 shown before payment.
        assertTrue(success.shows("保证金退还申请已提交，审核通过后500元将在3个工作日内原路退回"))
        waitUntil { bond.shows("退还审核中") }
    }
}
