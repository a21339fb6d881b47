package com.mj.workerunion.business.order.docking

import android.view.View
import com.mj.workerunion.AppSteps.acceptedOrder
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.payConfirmed
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.R
import com.mj.workerunion.business.webh5.WebDialog
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Completion settlement: after the final acceptance the boss settles what is left to pay, then rates the worker. */
@RunWith(RobolectricTestRunner::class)
class CompletionSettlementTest {
    @Test
    fun theBossSettlesWhatIsLeftThroughThePaymentPageThenRates() {
        val (_, settlement) = acceptedOrder("13900120021", "13900120022")
        waitUntil { settlement.get().shows("订单总价") }
        assertTrue(settlement.get().shows("¥300.00")) // the order's price, and all of it left to pay
        assertTrue(settlement.get().shows("已付款") && settlement.get().shows("¥0.00"))
        settlement.get().findViewById<View>(R.id.actionButton).tap() // 完工结算
        settlement.get().payConfirmed() // at the cashier, for what is left
        // Settled: the app asks for a rating on the score page, as a dialog or as a page, by the identity it reads.
        waitUntil {
            (ShadowDialog.getLatestDialog() as? WebDialog)?.isShowing == true ||
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.getStringExtra("url")?.contains("score?") == true
        }
        settlement.leave()
    }
}
