/*
 * Opens the customer service dialog from the login screen's title bar. It waits for the server's
 * contact details to load, checks the shown phone text, then checks that tapping call starts the
 * dialer with the same number.
 */
package com.mj.business.dialog

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.mj.workerunion.AppSteps.openLogin
import com.mj.workerunion.R
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Customer service as the login screen's "联系客服" opens it: the server's contact for the page, and a call. */
@RunWith(RobolectricTestRunner::class)
class ContactWeChatCustomerDialogTest {
    @Test
    fun showsTheServersContactAndDialsItsNumber() {
        val login = openLogin()
        // The first child of the right-hand title area is the entry that opens the dialog.
        login.findViewById<ViewGroup>(R.id.flRight).getChildAt(0).tap()
        val dialog = ShadowDialog.getLatestDialog() as ContactWeChatCustomerDialog
        // The dialog fills in only after the server replies, so the test waits for both the phone
        // row and the QR image.
        waitUntil { dialog.findViewById<View>(R.id.llPhone).visibility == View.VISIBLE && dialog.findViewById<ImageView>(R.id.ivQrCode).drawable != null }
        assertEquals("联系客服", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("电话：400-800-1234", dialog.findViewById<TextView>(R.id.tvTel).text.toString())

        dialog.findViewById<View>(R.id.ivCall).tap()
        // The dial intent is started through the login activity, so its shadow records it.
        val dial = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL with a tel: URI fills in the dialer without placing the call.
        assertEquals("tel:400-800-1234", dial.dataString)
    }
}
