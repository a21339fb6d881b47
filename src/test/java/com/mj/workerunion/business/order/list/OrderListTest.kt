/*
 * Checks the my-orders lists for both roles. First the worker of a docked order finds it under 未开工
 * and opens its docking page with the matching dockingOrderId. Then the boss, after dismissing the
 * upgrade notice, publishes a second order. That order must appear alone under 招募中, while the
 * docked one stays alone under 进行中 and opens the boss's order detail. The status helper reads each
 * row's status label, whichever of two views the row uses.
 */
package com.mj.workerunion.business.order.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mj.workerunion.AppSteps.dialogText
import com.mj.workerunion.AppSteps.dockedOrder
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.myOrders
import com.mj.workerunion.AppSteps.nextIntentOf
import com.mj.workerunion.AppSteps.ordersUnder
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.reopenApp
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.ChatSteps.putOffCertification
import com.mj.workerunion.R
import com.mj.workerunion.business.order.detail.OrderDetailByBossActivity
import com.mj.workerunion.business.order.docking.OrderDockingByWorkerActivity
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My orders: the status tabs of the boss's orders and of the worker's docking orders, from the user centre's order icons. */
@RunWith(RobolectricTestRunner::class)
class OrderListTest {
    /**
     * Boss and worker rows carry their status in different views: textViewStatusTag when the row
     * has one, otherwise tvWorkType. row(position) is looked up twice, once to choose the view and
     * once to read it.
     */
    private fun RecyclerView.status(position: Int) =
        row(position).findViewById<TextView>(if (row(position).findViewById<TextView>(R.id.textViewStatusTag) != null) R.id.textViewStatusTag else R.id.tvWorkType).text.toString()

    @Test
    fun theBossSeesThePublishedAndTheDockedOrderUnderTheirStatusesAndTheWorkerTheDockedOne() {
        val docked = dockedOrder("13900155001", "13900155002")
        // Index 1 of the worker's order icons opens the list filtered to 未开工.
        val workerOrders = reopenApp().myOrders(1) // 未开工
        val notStarted = workerOrders.get().ordersUnder("未开工")
        assertEquals("未开工", notStarted.status(0))
        notStarted.row(0).tap()
        // The row's tap starts the worker's docking page with the same dockingOrderId that
        // dockedOrder produced.
        assertEquals(docked.dockingOrderId, nextIntentOf(OrderDockingByWorkerActivity::class.java).getStringExtra("dockingOrderId"))
        workerOrders.leave()

        anotherPhone()
        val boss = putOffCertification(signIn("13900155001"))
        boss.findViewById<View>(R.id.shape_linear_layout).tap() // on this phone the upgrade notice shows first, its counts taken
        waitUntil { dialogText("我知道了") != null }
        // The notice is polled first, then dismissed, so that publishOrder starts from the bare
        // boss home.
        dialogText("我知道了")!!.tap()
        boss.publishOrder()
        val bossOrders = reopenApp().myOrders(1) // 招募中
        val recruiting = bossOrders.get().ordersUnder("招募中")
        // Comparing whole lists checks both the count and the status: exactly one row, the newly
        // published order, and it reads 招募中.
        assertEquals(listOf("招募中"), (0 until recruiting.adapter!!.itemCount).map { recruiting.status(it) })
        val going = bossOrders.get().ordersUnder("进行中")
        // The docked order is the only one in progress. The order published just above is not
        // here.
        assertEquals(listOf("进行中"), (0 until going.adapter!!.itemCount).map { going.status(it) })
        going.row(0).tap()
        // The boss's detail page receives the orderId of the docked order's original publication.
        assertEquals(docked.published.intent.getStringExtra("orderId"), nextIntentOf(OrderDetailByBossActivity::class.java).getStringExtra("orderId"))
        bossOrders.leave()
    }
}
