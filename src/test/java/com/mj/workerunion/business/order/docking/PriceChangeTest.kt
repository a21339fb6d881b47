package com.mj.workerunion.business.order.docking

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mj.workerunion.AppSteps.button
import com.mj.workerunion.AppSteps.dialogText
import com.mj.workerunion.AppSteps.dockedOrder
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.openApplicant
import com.mj.workerunion.AppSteps.openToDo
import com.mj.workerunion.AppSteps.page
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.ChatSteps.putOffCertification
import com.mj.workerunion.R
import com.mj.workerunion.business.order.OrderPriceAdjustmentDialog
import com.mj.workerunion.business.to_do.worker.WaitConfirmDockingByWorkerActivity
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** After the hire the boss changes the price; the worker sees the change among the items to confirm and agrees. */
@RunWith(RobolectricTestRunner::class)
class PriceChangeTest {
    @Test
    fun theHiredWorkerAgreesToTheBossesNewPrice() {
        val docked = dockedOrder("13900110021", "13900110022")
        anotherPhone()
        putOffCertification(signIn("13900110021"))
        val docking = docked.published.openApplicant()
        docking.get().button("调整价格").performClick()
        waitUntil { ShadowDialog.getShownDialogs().any { it is OrderPriceAdjustmentDialog && it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().first { it is OrderPriceAdjustmentDialog }
        dialog.findViewById<EditText>(R.id.setAdjustedAmount).setText("50")
        dialog.findViewById<EditText>(R.id.etModifyReason).setText("增加拆旧")
        dialog.findViewById<View>(R.id.shapeTextView2).tap()
        waitUntil { lastToast() == "调价已提交，等待师傅确认" }
        docking.leave()

        anotherPhone()
        val worker = putOffCertification(signIn("13900110022"))
        val page = worker.openToDo(tab = 1) // 调整价格
        waitUntil { page.get().shows("待确认信息1条") }
        page.get().findViewById<View>(R.id.commonRemind).findViewById<View>(R.id.content_view).tap()
        val confirm = page(WaitConfirmDockingByWorkerActivity::class.java)
        val item = confirm.get().findViewById<RecyclerView>(R.id.recyclerView).row(0)
        assertEquals("工价调整为350.00元（+50.00元），原因：增加拆旧", item.findViewById<android.widget.TextView>(R.id.first_text).text.toString())
        item.findViewById<View>(R.id.unsure).tap() // 同意
        dialogText("确定")!!.tap()
        waitUntil { lastToast() == "已同意调价" }
        waitUntil { page.get().shows("工价 ¥350.00") } // the docking page follows
        confirm.leave()
        page.leave()
    }
}
