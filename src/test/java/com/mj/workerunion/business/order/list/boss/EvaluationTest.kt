/*
 * Rates the worker of a settled order from the boss's rating list. The boss runs 完工结算 at the
 * cashier, then opens the 待评价 icon in the user centre. The first row shows the worker's masked
 * phone, and its 去评价 button starts the web rating page for that dockingOrderId. The web page's own
 * call is not run; the test posts the same evaluate request with the boss's token instead. After
 * that, the 待评价 badge in a freshly opened user centre must disappear.
 */
package com.mj.workerunion.business.order.list.boss

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mj.workerunion.AppSteps.acceptedOrder
import com.mj.workerunion.AppSteps.findText
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.mineFrom
import com.mj.workerunion.AppSteps.nextIntentOf
import com.mj.workerunion.AppSteps.page
import com.mj.workerunion.AppSteps.post
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.payConfirmed
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.business.webh5.CommonWebViewActivity
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rating: a settled order waits on the boss's rating list (评价列表) until the boss rates the worker. */
@RunWith(RobolectricTestRunner::class)
class EvaluationTest {
    @Test
    fun theBossRatesTheWorkerFromTheRatingList() {
        // The pair gives the docked order, whose dockingOrderId ties the rating URL and request
        // together, and the settlement page.
        val (docked, settlement) = acceptedOrder("13900120031", "13900120032")
        settlement.get().findViewById<View>(R.id.actionButton).tap() // 完工结算
        settlement.get().payConfirmed() // at the cashier
        // The user centre is opened from the settlement page before that page is left.
        val mine = mineFrom(settlement.get())
        settlement.leave()
        val icons = mine.findViewById<RecyclerView>(R.id.rvOrderStatus)
        // The order-status icons fill in asynchronously, so the 待评价 icon is polled for before the
        // same search taps it.
        waitUntil { (0 until icons.childCount).any { findText(icons.getChildAt(it), "待评价") != null } }
        (0 until icons.childCount).map { icons.getChildAt(it) }.first { findText(it, "待评价") != null }.tap()
        val list = page(EvaluationListActivity::class.java)
        val rows = list.get().findViewById<RecyclerView>(R.id.evaluationRecyclerView)
        assertTrue(findText(rows.row(0), "139****0032") != null)
        findText(rows.row(0), "去评价")!!.tap()
        val rating = nextIntentOf(CommonWebViewActivity::class.java)
        // The rating URL must end with this order's id, so a row for another order would fail
        // here.
        assertTrue(rating.getStringExtra("url")!!.endsWith("order-score?id=" + docked.dockingOrderId))
        // The rating page's own call, as its script makes it for the signed-in boss.
        val answer = post("xpx-gateway/zgr-order-route/app/dockingorder/evaluate",
            "{\"dockingOrderId\":\"${docked.dockingOrderId}\",\"score\":5,\"content\":\"做工细致\"}", AppConfig.UserInfo.token.value)
        // The server's reply is the failure message, so a refused rating shows why.
        assertTrue(answer, answer.contains("评价成功"))
        // A new user centre is opened from the list before the list is left, so its icons are
        // loaded after the rating.
        val again = mineFrom(list.get()).findViewById<RecyclerView>(R.id.rvOrderStatus)
        list.leave()
        waitUntil { // rated: nothing waits for the boss's rating
            (0 until again.childCount).map { again.getChildAt(it) }.firstOrNull { findText(it, "待评价") != null }
                ?.findViewById<View>(R.id.status)?.visibility == View.GONE
        }
    }
}
