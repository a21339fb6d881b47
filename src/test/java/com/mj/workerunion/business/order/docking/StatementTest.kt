/*
 * Checks the statement of an accepted but not yet settled order. The test leaves the settlement
 * page, reopens the app and goes through the boss's 待结算 to-do to the docking page. There it taps
 * 查看明细 and reads the statement page: the masked worker phone, the ¥300.00 wage and ¥0.00 paid.
 */
package com.mj.workerunion.business.order.docking

import com.mj.workerunion.AppSteps.acceptedOrder
import com.mj.workerunion.AppSteps.button
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.openBossToDo
import com.mj.workerunion.AppSteps.page
import com.mj.workerunion.AppSteps.reopenApp
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.R
import com.mj.workerunion.business.order.OrderStatementDetailedActivity
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The statement of an accepted order: the wage, what is paid and what is left, from the boss's docking page. */
@RunWith(RobolectricTestRunner::class)
class StatementTest {
    @Test
    fun theStatementShowsTheOrdersAmounts() {
        val (_, settlement) = acceptedOrder("13900120041", "13900120042")
        // The settlement page is closed so that the statement is reached through the boss's to-do,
        // not from settlement.
        settlement.leave()
        // R.id.v15 is the boss home's 待结算 entry. The accepted order waits there until it is
        // settled.
        val docking = reopenApp().openBossToDo(R.id.v15) // 待结算
        docking.get().button("查看明细").tap()
        docking.leave()
        val statement = page(OrderStatementDetailedActivity::class.java)
        waitUntil { statement.get().shows("工价") }
        assertTrue(statement.get().shows("139****0042")) // the worker
        assertTrue(statement.get().shows("¥300.00"))
        // Nothing has been paid, because this test never runs 完工结算.
        assertTrue(statement.get().shows("已付款") && statement.get().shows("¥0.00"))
        statement.leave()
    }
}
