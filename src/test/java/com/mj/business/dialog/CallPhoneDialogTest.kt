package com.mj.business.dialog

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.button
import com.mj.workerunion.AppSteps.chooseWorker
import com.mj.workerunion.AppSteps.dialogText
import com.mj.workerunion.AppSteps.findText
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.openApplicants
import com.mj.workerunion.AppSteps.page
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.AppSteps.takeHomeOrder
import com.mj.workerunion.AppSteps.workerInShanghai
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.ChatSteps.putOffCertification
import com.mj.workerunion.R
import com.mj.workerunion.business.order.docking.OrderDockingByBossActivity
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The boss calls a waiting applicant through the relay number the server binds to the two phones: from the
 * applicant's row (电话联系) and from the docking page (联系师傅); once the worker is chosen, the call gives way to chat.
 */
@RunWith(RobolectricTestRunner::class)
class CallPhoneDialogTest {
    /** The call dialog's number, then its 立即呼叫: the number the dialer gets. */
    private fun call(from: android.app.Activity): Pair<String, String> {
        waitUntil { dialogText("立即呼叫") != null }
        val shown = ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<TextView>(R.id.tvPhone).text.toString()
        dialogText("立即呼叫")!!.tap()
        val dial = nextScreen(from)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        return shown to dial.data!!.schemeSpecificPart
    }

    @Test
    fun theBossCallsAWaitingApplicantThroughARelayNumber() {
        val success = bossOnMain("13900110041").publishOrder()
        anotherPhone()
        workerInShanghai("13900110042").takeHomeOrder()
        dialogText("继续看单")!!.tap()
        anotherPhone()
        putOffCertification(signIn("13900110041"))
        val (detail, list) = success.openApplicants()
        findText(list.row(0), "电话联系")!!.tap()
        val (shown, relay) = call(detail.get())
        assertEquals(relay.replaceRange(4, 8, "****"), shown) // the dialog masks the relay number too
        assertFalse(relay == "13900110042") // not the worker's own number

        list.row(0).tap()
        detail.leave()
        val docking = page(OrderDockingByBossActivity::class.java)
        docking.get().button("联系师傅")
        docking.get().findViewById<View>(R.id.tag_layout).tap()
        assertEquals("the binding holds", relay, call(docking.get()).second)
        docking.get().chooseWorker()
        waitUntil { !docking.get().findViewById<View>(R.id.tag_layout).isShown }
        docking.leave()
    }
}
