/*
 * One test: the appliedOrder step publishes an order and has a worker apply, then the boss opens
 * the to-do list from home and taps the order's row. It checks that the detail page is started
 * with the same orderId the publish-result screen was given.
 */
package com.mj.workerunion.business.home.boss

import android.widget.TextView
import com.mj.workerunion.AppSteps.appliedOrder
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.nextIntentOf
import com.mj.workerunion.AppSteps.openBossToDos
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.R
import com.mj.workerunion.business.order.detail.OrderDetailByBossActivity
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The boss's to-dos from boss home's 待用工 count: the order with its waiting applicant, which opens the order's page. */
@RunWith(RobolectricTestRunner::class)
class ToDoByBossTest {
    @Test
    fun anOrderWithAnApplicantWaitsAmongTheBossesToDos() {
        val (published, home) = appliedOrder("13900110051", "13900110052")
        // The publish-result screen's orderId is the one the detail launch must carry.
        val orderId = published.intent.getStringExtra("orderId")
        waitUntil { home.findViewById<TextView>(R.id.v9).text == "1" } // 待用工
        val (todo, list) = home.openBossToDos()
        // The applicant's phone is listed masked; the wait covers the list loading after the page
        // opens.
        waitUntil { todo.get().shows("139****0052") }
        list.row(0).tap()
        val detail = nextIntentOf(OrderDetailByBossActivity::class.java)
        assertEquals(orderId, detail.getStringExtra("orderId"))
        // The to-do page is left only after the detail launch has been read.
        todo.leave()
    }
}
