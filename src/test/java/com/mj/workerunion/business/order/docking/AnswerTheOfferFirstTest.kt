package com.mj.workerunion.business.order.docking

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.button
import com.mj.workerunion.AppSteps.chooseWorker
import com.mj.workerunion.AppSteps.dialogText
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.openApplicant
import com.mj.workerunion.AppSteps.openHomeOrder
import com.mj.workerunion.AppSteps.page
import com.mj.workerunion.AppSteps.phoneAt
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.AppSteps.takeHomeOrder
import com.mj.workerunion.AppSteps.takeOrder
import com.mj.workerunion.AppSteps.workerInShanghai
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.ChatSteps.putOffCertification
import com.mj.workerunion.R
import com.mj.workerunion.business.home.worker.ToDoByWorkerActivity
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A worker answers one boss's choice before applying again: the server's refusal (its code 20013) opens the
 * worker's to-dos, where the worker turns the offer down.
 */
@RunWith(RobolectricTestRunner::class)
class AnswerTheOfferFirstTest {
    @Test
    fun anOfferWaitingForAnAnswerSendsTheWorkerToTheToDos() {
        val boss = bossOnMain("13900110031")
        val first = boss.publishOrder()
        boss.publishOrder(craft = 1)
        anotherPhone()
        workerInShanghai("13900110032").takeHomeOrder(position = 1) // the first order
        dialogText("继续看单")!!.tap()
        anotherPhone()
        putOffCertification(signIn("13900110031"))
        val docking = first.openApplicant()
        docking.get().chooseWorker()
        docking.leave()

        anotherPhone()
        val worker = putOffCertification(signIn("13900110032"))
        phoneAt(31.2800, 121.4600) // taking an order needs a fix
        worker.openHomeOrder(0).takeOrder() // the second order
        assertEquals("有老板选择了您，请先在待办中确认是否接活", dialogText("有老板选择了您，请先在待办中确认是否接活")?.let { (it as TextView).text.toString() })
        dialogText("立即查看")!!.tap()
        val todo = page(ToDoByWorkerActivity::class.java)
        var offers: RecyclerView? = null
        waitUntil {
            offers = todo.get().supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
                .firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
            offers != null
        }
        offers!!.row(0).tap()
        todo.leave()
        val offer = page(OrderDockingByWorkerActivity::class.java)
        offer.get().button("取消接单").tap() // the worker turns the boss down
        dialogText("确认")!!.tap()
        waitUntil { offer.get().shows("师傅已取消接单") }
        assertEquals("已取消接单", lastToast())
        offer.leave()
    }
}
