package com.mj.workerunion.business.webh5

import com.mj.workerunion.AppSteps.cashierFrom
import com.mj.workerunion.AppSteps.finishPayment
import com.mj.workerunion.AppSteps.linkTapped
import com.mj.workerunion.AppSteps.openNext
import com.mj.workerunion.AppSteps.orderWaitingForDeposit
import com.mj.workerunion.AppSteps.pageCalls
import com.mj.workerunion.AppSteps.payConfirmed
import com.mj.workerunion.AppSteps.payWithAlipay
import com.mj.workerunion.AppSteps.showPage
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.viewWithText
import android.webkit.WebView
import com.mj.workerunion.R
import com.mj.workerunion.business.usercenter.boss.deposit.DepositActivity
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Paying for an order waiting for the boss's deposit, through the web cashier; the provider's confirmation is a test's call. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    /** The waiting order's detail and its deposit page, whose pay button the boss has tapped. */
    private fun payingDeposit(phone: String) = orderWaitingForDeposit(phone).let { detail ->
        detail.viewWithText("前往缴纳")!!.tap()
        val deposit = openNext(DepositActivity::class.java)
        waitUntil { deposit.viewWithText("缴纳押金") != null }
        deposit.viewWithText("缴纳押金")!!.tap()
        detail to deposit
    }

    @Test
    fun theCashierShowsTheDepositAndAPaymentNotConfirmedStaysUnpaid() {
        val (detail, deposit) = payingDeposit("13900130001")
        val pay = cashierFrom(deposit)
        val page = pay.showPage()
        assertTrue(page.contains("支付金额：¥200.00"))
        // WeChat (its mini program) is not on this phone: the app tells the user.
        pay.pageCalls("onPayByWeiChat", Regex("stringify\\((\\{.*?\\})\\)").find(page)!!.groupValues[1])
        assertEquals("请先下载微信再进行支付", lastToast())
        // A link to another site opens outside the app, away from the pay page's bridge.
        pay.linkTapped("https://www.example.com/help")
        assertEquals("https://www.example.com/help", shadowOf(pay).nextStartedActivity.dataString)
        assertTrue(shadowOf(pay.findViewById<WebView>(R.id.web_view)).lastLoadedUrl.contains("appPay"))
        assertTrue(pay.payWithAlipay().contains("未支付"))
        pay.finishPayment(deposit)
        assertTrue(deposit.shows("待缴纳"))
        detail.finish()
    }

    @Test
    fun aPaymentTheProviderConfirmsLetsTheWaitingOrderRecruit() {
        val (detail, deposit) = payingDeposit("13900130002")
        deposit.payConfirmed()
        waitUntil { deposit.shows("已缴纳") }
        deposit.finish()
        detail.viewWithText("去支付")!!.tap()
        waitUntil { detail.shows("招募中") }
        detail.finish()
    }
}
