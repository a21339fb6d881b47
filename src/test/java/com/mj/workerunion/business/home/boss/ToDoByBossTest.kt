package com.mj.workerunion.business.home.boss

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.dialogText
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.nextIntentOf
import com.mj.workerunion.AppSteps.page
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.AppSteps.takeHomeOrder
import com.mj.workerunion.AppSteps.workerInShanghai
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.ChatSteps.putOffCertification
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
        val published = bossOnMain("13900110051").publishOrder()
        val orderId = published.intent.getStringExtra("orderId")
        anotherPhone()
        workerInShanghai("13900110052").takeHomeOrder()
        dialogText("继续看单")!!.tap()
        anotherPhone()
        val home = putOffCertification(signIn("13900110051"))
        waitUntil { home.findViewById<TextView>(R.id.v9).text == "1" } // 待用工
        home.findViewById<View>(R.id.linear_layout).tap()
        val todo = page(ToDoByBossActivity::class.java)
        var list: RecyclerView? = null
        waitUntil {
            list = todo.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filter { it.isResumed }
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }.firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
            list != null && todo.get().shows("139****0052")
        }
        list!!.row(0).tap()
        val detail = nextIntentOf(OrderDetailByBossActivity::class.java)
        assertEquals(orderId, detail.getStringExtra("orderId"))
        todo.leave()
    }
}
