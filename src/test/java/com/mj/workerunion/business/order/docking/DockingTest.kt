package com.mj.workerunion.business.order.docking

import android.view.View
import android.widget.TextView
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.button
import com.mj.workerunion.AppSteps.chooseWorker
import com.mj.workerunion.AppSteps.dialogText
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.openApplicant
import com.mj.workerunion.AppSteps.nextIntentOf
import com.mj.workerunion.AppSteps.page
import com.mj.workerunion.AppSteps.openToDo
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.reopenApp
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.AppSteps.takeHomeOrder
import com.mj.workerunion.AppSteps.workerInShanghai
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.ChatSteps.putOffCertification
import com.mj.nim.TeamMessageActivity
import com.mj.workerunion.R
import com.mj.workerunion.business.usercenter.worker.UserHomePageByWorkerActivity
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Docking: the boss chooses a worker who took the order, the worker answers; both sides' to-dos follow. */
@RunWith(RobolectricTestRunner::class)
class DockingTest {
    @Test
    fun theBossChoosesTheApplicantAndTheWorkerTakesTheJob() {
        val success = bossOnMain("13900110001").publishOrder()
        anotherPhone()
        workerInShanghai("13900110002").takeHomeOrder()
        dialogText("继续看单")!!.tap()

        anotherPhone()
        val bossHome = putOffCertification(signIn("13900110001"))
        waitUntil { bossHome.findViewById<TextView>(R.id.v9).text == "1" } // 待用工
        val docking = success.openApplicant()
        waitUntil { docking.get().shows("139****0002") }
        docking.get().findViewById<View>(R.id.userInfo).findViewById<View>(R.id.avatar_view).tap()
        val home = page(UserHomePageByWorkerActivity::class.java) // the worker's home page, the phone masked
        waitUntil { home.get().shows("139****0002") && home.get().shows("服务次数") }
        home.leave()
        docking.get().chooseWorker()
        assertEquals("您已成功选择139****0002为您服务", lastToast())
        docking.leave()

        anotherPhone()
        val workerHome = putOffCertification(signIn("13900110002"))
        val offer = workerHome.openToDo() // 待办订单 1: the boss's choice
        waitUntil { offer.get().shows("老板已选择您承接此单，请确认是否接活") }
        offer.get().button("需求信息  查看全部 >").tap()
        val demand = page(DemandDetailsActivity::class.java)
        waitUntil { demand.get().shows("基础信息") && demand.get().shows("单人报价") }
        demand.leave()
        offer.get().findViewById<View>(R.id.viewTemp3).tap() // 联系老板: the order's chat with its boss
        assertTrue(nextIntentOf(TeamMessageActivity::class.java).getStringExtra("tid")!!.isNotEmpty())
        offer.get().button("可以接活").tap()
        waitUntil { offer.get().shows("未开工") }
        assertEquals("接活成功，请按约定时间到工地开工", lastToast())
        assertTrue("the employment agreement is signed", offer.get().shows("用工协议"))
        offer.leave()
        val again = reopenApp()
        waitUntil { again.findViewById<TextView>(R.id.text_view_8).text == "1" } // 未开工
        assertEquals("0", again.findViewById<TextView>(R.id.text_view_6).text) // 待办订单

        anotherPhone()
        val boss = putOffCertification(signIn("13900110001"))
        waitUntil { boss.shows("消息提醒:师傅已接活") }
        assertEquals("0", boss.findViewById<TextView>(R.id.v9).text) // the order has its worker: no longer 待用工
    }
}
