/*
 * Plays both sides of an order's acceptance through the app's screens, switching between worker
 * and boss with `anotherPhone` and a fresh sign-in each time. The first test runs the full loop:
 * the worker hands in a node, the boss rejects it with a reason, the worker reads the reason and
 * uploads again, the boss passes it, the worker hands in the final acceptance, and the boss passes
 * that too, leading to completion settlement. The second test checks two guards. The server
 * refuses a final acceptance while a node is still open, and the app refuses a blank rejection
 * reason. Each test uses its own phone numbers, because the server runs once for the whole test
 * run.
 */
package com.mj.workerunion.business.acceptance

import androidx.recyclerview.widget.RecyclerView
import com.mj.workerunion.AppSteps.button
import com.mj.workerunion.AppSteps.dialogText
import com.mj.workerunion.AppSteps.dockedOrder
import com.mj.workerunion.AppSteps.findText
import com.mj.workerunion.AppSteps.handInNode
import com.mj.workerunion.AppSteps.judgeAcceptance
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.nextIntentOf
import com.mj.workerunion.AppSteps.bossFinalAcceptance
import com.mj.workerunion.AppSteps.bossWaitingNode
import com.mj.workerunion.AppSteps.page
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.AppSteps.workerHandsInFinalAcceptance
import com.mj.workerunion.AppSteps.workerOrderRow
import com.mj.workerunion.AppSteps.workerStartsWork
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.ChatSteps.putOffCertification
import com.mj.workerunion.R
import com.mj.workerunion.business.acceptance.boss.FinishedAcceptanceByBossActivity
import com.mj.workerunion.business.acceptance.boss.NodeAcceptanceByBossActivity
import com.mj.workerunion.business.acceptance.worker.NodeAcceptanceByWorkerActivity
import com.mj.workerunion.business.order.docking.OrderCompletionSettlementActivity
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Acceptance: the worker hands in a node's pictures and the final acceptance, the boss rejects or passes each. */
@RunWith(RobolectricTestRunner::class)
class AcceptanceTest {
    @Test
    fun theBossRejectsANodeOnceThenPassesItAndTheFinalAcceptance() {
        // The first number is the boss and the second is the worker, as the later
        // `bossWaitingNode` and `signIn` calls show.
        val docked = dockedOrder("13900120011", "13900120012")
        workerStartsWork(docked.dockingOrderId)
        findText(workerOrderRow(docked.dockingOrderId), "节点验收")!!.tap()
        val nodes = page(NodeAcceptanceByWorkerActivity::class.java)
        nodes.handInNode("提交验收")
        waitUntil { nodes.get().shows("验收审核中") }
        nodes.leave()

        // Clears local storage so the boss signs in as on a freshly installed phone.
        anotherPhone()
        val review = bossWaitingNode("13900120011")
        review.get().button("去验收").tap()
        judgeAcceptance(pass = false, reason = "管线未做打压测试")
        // Waits for both the status and the reason, so the rejection reason is known to be stored
        // with the node.
        waitUntil { review.get().shows("验收不通过") && review.get().shows("管线未做打压测试") }
        review.leave()

        anotherPhone()
        // `signIn` lands on certification; putting it off reaches the main screen that
        // `workerOrderRow` reads.
        putOffCertification(signIn("13900120012"))
        findText(workerOrderRow(docked.dockingOrderId), "节点验收")!!.tap()
        val again = page(NodeAcceptanceByWorkerActivity::class.java)
        again.get().button("查看不通过原因").tap()
        val failed = page(AcceptanceFailedActivity::class.java)
        waitUntil { failed.get().shows("管线未做打压测试") }
        failed.leave()
        // After a rejection the hand-in button carries the re-upload label instead of the first
        // submission label.
        again.handInNode("重新上传")
        waitUntil { again.get().shows("验收审核中") }
        again.leave()

        anotherPhone()
        val second = bossWaitingNode("13900120011")
        second.get().button("去验收").tap()
        judgeAcceptance(pass = true)
        waitUntil { second.get().shows("验收通过") }
        second.leave()

        anotherPhone()
        putOffCertification(signIn("13900120012"))
        val finished = workerHandsInFinalAcceptance(docked.dockingOrderId)
        // The final-acceptance page closing is the only sign the hand-in was accepted.
        waitUntil { finished.get().isFinishing } // taken: the page closes
        finished.leave()

        anotherPhone()
        val final = bossFinalAcceptance("13900120011")
        final.get().button("去验收").tap()
        judgeAcceptance(pass = true)
        // Asserts that the boss's pass starts the completion settlement screen.
        nextIntentOf(OrderCompletionSettlementActivity::class.java) // on to the completion settlement
        assertTrue(final.get().isFinishing)
        final.leave()
    }

    @Test
    fun theFinalAcceptanceWaitsForTheNodesAndARejectionNeedsAReason() {
        val docked = dockedOrder("13900120061", "13900120062")
        workerStartsWork(docked.dockingOrderId)
        val early = workerHandsInFinalAcceptance(docked.dockingOrderId)
        waitUntil { dialogText("隐蔽工程验收还未验收通过，请先完成节点验收") != null } // the server's rule, on the upload's dialog
        // The page stays open when the server refuses, unlike the accepted hand-in in the first
        // test.
        assertFalse(early.get().isFinishing)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel() // the worker closes the message
        early.leave()
        findText(workerOrderRow(docked.dockingOrderId), "节点验收")!!.tap()
        val nodes = page(NodeAcceptanceByWorkerActivity::class.java)
        nodes.handInNode("提交验收")
        nodes.leave()

        anotherPhone()
        val review = bossWaitingNode("13900120061")
        review.get().button("去验收").tap()
        // A reason of only spaces counts as empty.
        judgeAcceptance(pass = false, reason = "  ")
        assertEquals("请填写不通过原因", lastToast()) // the app's own check: nothing is sent
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        // The dialog stays open and the node keeps its under-review status, so the rejection did
        // not go through.
        assertTrue(review.get().shows("验收审核中"))
        // Closes the dialog with its cancel button before leaving the page.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.shapeTextView).tap() // 取消
        review.leave()
    }
}
