/*
 * Publishes orders as a boss and checks what comes back on the order detail. The private helpers
 * open the detail from the success page, tap a bottom-bar button by its text, pick the earliest
 * allowed date in the form's date pickers, and read text that a view only paints. The four tests
 * cover several paths. One is a full publish with headcount, craft, price and two pictures.
 * Another is a form refused for an empty address, where no confirm dialog appears. A third
 * republishes from the detail with new dates. The last edits the price, which the detail then
 * shows. Each test signs in its own boss phone.
 */
package com.mj.workerunion.business.order.publish

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.dialogText
import com.mj.workerunion.AppSteps.fillForm
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.openNext
import com.mj.workerunion.AppSteps.openPublishForm
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.submitForm
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.business.order.detail.OrderDetailByBossActivity
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Publishing an order from boss home, then publishing it again and editing it from its detail. */
@RunWith(RobolectricTestRunner::class)
class PublishOrderTest {
    /**
     * Taps the success page's detail link and opens the started screen. It returns only once the
     * detail shows 招募中, so callers read a loaded page.
     */
    private fun PublishOrderSuccessActivity.openDetail(): OrderDetailByBossActivity {
        findViewById<View>(R.id.tvIssueResultDetail).tap()
        // The status is polled because the detail loads asynchronously. A new order is expected to
        // be recruiting.
        return open(nextScreen(this), OrderDetailByBossActivity::class.java).also { d -> waitUntil { d.shows("招募中") } }
    }

    /**
     * Picks the first direct child of the bottom bar whose text equals text exactly. first throws
     * NoSuchElementException when no button matches, which fails the test.
     */
    private fun OrderDetailByBossActivity.tapButton(text: String) {
        val bar = findViewById<android.view.ViewGroup>(R.id.orderBottomButtonView)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { (it as? TextView)?.text == text }.tap()
    }

    /** Picks the earliest day the date picker behind [field] allows. */
    private fun CommonPublishOrderActivity.pickEarliestDate(field: Int) {
        // The tap opens a DatePickerDialog, which is then taken as the latest dialog. A cast
        // failure means some other dialog opened.
        findViewById<View>(field).tap()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // minDate is in milliseconds, so it goes through a Calendar to get year, month and day.
        val earliest = Calendar.getInstance().apply { timeInMillis = picker.datePicker.minDate }
        // Calendar months and DatePicker months are both zero-based, so MONTH passes through
        // unchanged.
        picker.updateDate(earliest[Calendar.YEAR], earliest[Calendar.MONTH], earliest[Calendar.DAY_OF_MONTH])
        // The positive button is simulated directly, which delivers the chosen date to the form's
        // listener.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE) // "OK"
    }

    /** The text an error line draws (it is a plain view that paints its message). */
    private fun View.drawnText(): String {
        // Bitmap.createBitmap throws on a zero size, and a view not yet laid out has width or
        // height 0. Clamping to 1 keeps the draw possible.
        val canvas = Canvas(Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888))
        draw(canvas)
        val shadow = shadowOf(canvas)
        // Every text drawn on the canvas is joined with the default ", " separator. Callers only
        // look for a substring with contains.
        return (0 until shadow.textHistoryCount).joinToString { shadow.getDrawnTextEvent(it).text.toString() }
    }

    @Test
    fun bossPublishesAnOrderWithTwoPicturesAndSeesWhatWasEntered() {
        val form = bossOnMain("13900090301").openPublishForm()
        // The site is read before filling the form, since the form shows it on its own. It is
        // checked on the detail later.
        val site = form.findViewById<TextView>(R.id.tvSj).text.toString()
        // The boss clears the headcount and types 12, a digit at a time where the cursor stands.
        val headcount = form.findViewById<View>(R.id.view_select_ypcf).findViewById<EditText>(R.id.sedCount)
        headcount.text.clear()
        "12".forEach { headcount.text.insert(headcount.selectionStart, it.toString()) }
        assertEquals("12", headcount.text.toString())
        // pictures = 2 is checked below as two items in the detail's picture list.
        form.fillForm(craft = 1, skill = 2, price = "350", pictures = 2, requirement = "卫生间重做防水")
        val success = open(form.submitForm(), PublishOrderSuccessActivity::class.java)
        assertTrue(success.shows("发布成功"))

        val detail = success.openDetail()
        waitUntil { detail.shows("卫生间重做防水") }
        // Each entered value is checked on its own, with the value as the failure message, so a
        // missing one is named.
        for (entered in listOf(site, "家装", "泥瓦", "防水工", "350", "王老板", AppConfig.UserInfo.mobile.value, "抢单", "包工"))
            assertTrue(entered, detail.shows(entered))
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.first_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun aSubmitWithTheAddressClearedIsRefusedByTheForm() {
        val form = bossOnMain("13900090302").openPublishForm()
        // The form is filled with the defaults of fillForm first, so the address is the only
        // missing field.
        form.fillForm()
        form.findViewById<EditText>(R.id.et_content).setText("")
        form.findViewById<View>(R.id.stv_confirm).tap()
        // The address error is painted on tvQx rather than set as view text, so it is read through
        // drawnText. It is polled because validation runs after the tap.
        waitUntil { form.findViewById<View>(R.id.tvQx).drawnText().contains("请输入详细地址") }
        // Without the 立即发单 confirm dialog, the form never reached submission.
        assertNull("nothing is submitted", dialogText("立即发单"))
    }

    @Test
    fun theStoredOrderIsPublishedAgainFromItsDetail() {
        val detail = bossOnMain("13900090303").publishOrder(craft = 2, price = "260").openDetail()
        detail.tapButton("再来一单")
        val again = openNext(AgainPublishOrderActivity::class.java)
        // The republish form copies the old order. Waiting for its price of 260 makes sure it has
        // loaded before the dates are picked.
        waitUntil { again.findViewById<View>(R.id.epi_view).findViewById<EditText>(R.id.edtItemValue).text.toString() == "260" }
        // Both date fields are picked, start then end, each at the earliest day its picker allows.
        again.pickEarliestDate(R.id.tvTenancyT) // the new order's dates are the boss's to pick
        again.pickEarliestDate(R.id.tvTenancyTt)
        // The form's checkbox is checked before submitting.
        again.findViewById<android.widget.CheckBox>(R.id.checkBox).isChecked = true
        open(again.submitForm(), PublishOrderSuccessActivity::class.java).openDetail().let { second ->
            waitUntil { second.shows("木作") }
            assertTrue(second.shows("260"))
        }
    }

    @Test
    fun anEditedPriceIsStoredAndShownInTheDetail() {
        val detail = bossOnMain("13900090304").publishOrder(price = "300").openDetail()
        detail.tapButton("修改招工信息")
        val edit = openNext(EditPublishOrderActivity::class.java)
        val price = edit.findViewById<View>(R.id.epi_view).findViewById<EditText>(R.id.edtItemValue)
        // Waits until the edit form is pre-filled with the stored 300 before overwriting it, or
        // the load could replace the new value.
        waitUntil { price.text.toString() == "300" }
        price.setText("420")
        edit.findViewById<View>(R.id.stv_plans).tap()
        waitUntil { lastToast() == "修改成功" }
        // The edit page closes itself on success.
        assertTrue(edit.isFinishing)
        // The detail still open underneath shows the new price once it reloads.
        waitUntil { detail.shows("420") }
    }
}
