/*
 * Drives the app under Robolectric through sharing one order and through opening links. In the
 * first test a boss publishes an order, a worker opens it from home and shares it twice. The first
 * share goes to WeChat. The second copies a link, and that link is opened on a signed-out phone,
 * which leads through login, the share conditions and real-name certification to the worker's
 * detail of the same order. The second test feeds hand-written links in and checks which screen
 * each one leads to. anotherPhone() separates the roles, and each step waits on what the previous
 * one started.
 */
package com.mj.workerunion.business.share

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mj.business.license.PersonCertificationActivity
import com.mj.business.login.LoginActivity
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.nextIntentOf
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.openHomeOrder
import com.mj.workerunion.AppSteps.openLink
import com.mj.workerunion.AppSteps.openNext
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.sendCode
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.submitLogin
import com.mj.workerunion.AppSteps.weChatGot
import com.mj.workerunion.AppSteps.workerInShanghai
import com.mj.workerunion.AppSteps.workerOnMain
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.ChatSteps.putOffCertification
import com.mj.workerunion.R
import com.mj.workerunion.business.main.MainActivity
import com.mj.workerunion.business.order.detail.OrderDetailByBossActivity
import com.mj.workerunion.business.order.detail.OrderDetailByWorkActivity
import com.mj.workerunion.business.scheme.SchemeGreeterActivity
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sharing an order from its detail, and opening a shared link or another of the app's links. */
@RunWith(RobolectricTestRunner::class)
class ShareOrderTest {
    /** The share dialog the detail's "分享预估赚…元" opens, once the server's share copy shows in it. */
    private fun OrderDetailByWorkActivity.openShare(): ShareDialog {
        findViewById<View>(R.id.badge_view).tap()
        // The wait is on moments_text being filled, not just on a dialog showing, because the
        // share copy arrives from the server. The safe cast yields false while the latest dialog
        // is some other kind or null, so polling simply goes on.
        waitUntil { (ShadowDialog.getLatestDialog() as? ShareDialog)?.findViewById<TextView>(R.id.moments_text)?.text?.isNotEmpty() == true }
        // Once the wait has passed, the latest dialog is the ShareDialog with its copy in place,
        // so the plain cast holds.
        return ShadowDialog.getLatestDialog() as ShareDialog
    }

    /**
     * Returns the first clip item's text, or "" when nothing has been copied yet, so a caller can
     * poll it with isNotEmpty until the link arrives.
     */
    private fun clipboard() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString().orEmpty()

    @Test
    fun aWorkerSharesAnOrderAndItsLinkOpenedLoggedOutLeadsToTheOrderAfterLogin() {
        workerOnMain("13900160003") // the friend, who has the app
        anotherPhone()
        // The id travels in the intent of the screen that publishOrder returns. Every later screen
        // in the test is checked against this id.
        val orderId = bossOnMain("13900160001").publishOrder().intent.getStringExtra("orderId")
        anotherPhone()
        val detail = workerInShanghai("13900160002").openHomeOrder()
        assertEquals(orderId, detail.intent.getStringExtra("orderId"))
        val share = detail.openShare()
        assertEquals("好友通过您分享的订单接单成功，您可获得订单金额1%的奖励", share.findViewById<TextView>(R.id.moments_text).text)
        share.findViewById<View>(R.id.qq_text).tap() // 微信好友
        assertEquals("正在获取分享内容", lastToast())
        // Once handed off, the dialog closes, so the second share below calls openShare again for
        // a fresh dialog.
        waitUntil { weChatGot() && !share.isShowing } // handed to WeChat's SDK, which finds no WeChat here
        detail.openShare().findViewById<View>(R.id.wechat_text).tap() // 复制链接
        waitUntil { clipboard().isNotEmpty() }
        assertEquals("已添加到剪切板", lastToast())
        // The copied text is read once and kept, because the next phone has a clipboard of its
        // own.
        val link = clipboard()

        anotherPhone() // the friend's phone, signed out
        // Signed out, the link first leads to login. Only after sign-in and putting off
        // certification does the link screen get started.
        openLink(link)
        val login = openNext(LoginActivity::class.java)
        login.submitLogin(login.sendCode("13900160003"))
        putOffCertification(nextScreen(login))
        open(nextIntentOf(SchemeGreeterActivity::class.java), SchemeGreeterActivity::class.java)
        // Taking a shared order needs the real-name certification first.
        val conditions = openNext(OpenShareOrderConditionActivity::class.java)
        // The row is held to tap its own "去认证" entry, while the confirm button is on the activity.
        val row = conditions.findViewById<RecyclerView>(R.id.conditionList).row(0)
        assertTrue(conditions.shows("实名认证"))
        conditions.findViewById<View>(R.id.confirmText).tap()
        // Confirming before certification only shows a toast and moves on to nothing.
        assertEquals("您还有接单认证未完成哦～", lastToast())
        row.findViewById<View>(R.id.tvNotFinished).tap() // 去认证
        // The certification screen is started for a result, and the shadow merely records that
        // intent. So the test opens it itself and then hands RESULT_OK back through receiveResult,
        // which is what lets the conditions page refresh.
        val started = shadowOf(conditions).nextStartedActivityForResult
        val cert = open(started.intent, PersonCertificationActivity::class.java)
        cert.findViewById<EditText>(R.id.etName).setText("赵六")
        cert.findViewById<EditText>(R.id.etIdNumber).setText("110105199001011603")
        cert.findViewById<View>(R.id.tvNext).tap()
        waitUntil { cert.isFinishing }
        shadowOf(conditions).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        // The row is looked up again rather than reused, so the wait reads the view the list shows
        // after the result comes back.
        waitUntil { conditions.findViewById<RecyclerView>(R.id.conditionList).row(0).findViewById<View>(R.id.tvFinished).visibility == View.VISIBLE }
        conditions.findViewById<View>(R.id.confirmText).tap()
        val order = nextIntentOf(OrderDetailByWorkActivity::class.java)
        assertEquals(orderId, order.getStringExtra("orderId"))
        // The order detail is started with formShare true, which tells it apart from an order
        // opened from home.
        assertTrue(order.getBooleanExtra("formShare", false))
        val shared = open(order, OrderDetailByWorkActivity::class.java)
        // The detail loads asynchronously, so the test waits until the published order's price
        // appears.
        waitUntil { shared.shows("300元") }
    }

    @Test
    fun aPageLinkOpensItsPageAndALinkOfUnknownTypeTheMainScreen() {
        val orderId = bossOnMain("13900160011").publishOrder().intent.getStringExtra("orderId")
        // A text message's link (type 102) to the boss's order detail (page 1036), the main screen open.
        openLink("workerunion://open?actionType=1021036&actionValue=$orderId")
        // Every recognised link passes through SchemeGreeterActivity first, and that screen then
        // starts the target page.
        open(nextIntentOf(SchemeGreeterActivity::class.java), SchemeGreeterActivity::class.java)
        assertEquals(orderId, nextIntentOf(OrderDetailByBossActivity::class.java).getStringExtra("orderId"))
        // A link to the boss's deposit (page 1067).
        openLink("workerunion://open?actionType=1021067")
        open(nextIntentOf(SchemeGreeterActivity::class.java), SchemeGreeterActivity::class.java)
        // The deposit page takes no actionValue; the page number alone picks it.
        nextIntentOf(com.mj.workerunion.business.usercenter.boss.deposit.DepositActivity::class.java)

        // A type the app does not know: the start goes on as without a link.
        openLink("workerunion://open?actionType=9991036")
        // No greeter is opened for this link: the start goes straight on to the main screen.
        nextIntentOf(MainActivity::class.java)
    }
}
