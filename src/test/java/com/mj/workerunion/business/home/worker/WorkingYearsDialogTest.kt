/*
 * One test runs a new worker from certification to the profile's working years. It fills in the
 * name and ID number and submits, then opens the result screen, whose next button raises
 * WorkingYearsSingleChoiceListDialog. The test checks that the dialog refuses an empty choice,
 * then picks a row, submits, and waits for the mine page to show the years.
 */
package com.mj.workerunion.business.home.worker

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mj.business.license.PersonCertificationResultActivity
import com.mj.workerunion.AppSteps.newWorkerCertification
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.openMine
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.R
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The working-years dialog a worker gets after certifying (the jump helper's dialog). */
@RunWith(RobolectricTestRunner::class)
class WorkingYearsDialogTest {
    @Test
    fun aCertifiedWorkerPicksWorkingYearsAndTheCentreShowsThem() {
        val cert = newWorkerCertification("13900180021")
        cert.findViewById<EditText>(R.id.etName).setText("王五")
        cert.findViewById<EditText>(R.id.etIdNumber).setText("110105199003071810")
        cert.findViewById<View>(R.id.tvNext).tap()
        val result = open(nextScreen(cert), PersonCertificationResultActivity::class.java)
        result.findViewById<View>(R.id.tvNext).tap()
        // The cast fails the test if any other dialog was shown last.
        val dialog = ShadowDialog.getLatestDialog() as WorkingYearsSingleChoiceListDialog
        assertEquals("填写从业经验", dialog.findViewById<TextView>(R.id.title_text).text.toString())
        val years = dialog.findViewById<RecyclerView>(R.id.list_view)
        // The dialog's list is filled after it shows, with 30 rows.
        waitUntil { years.adapter!!.itemCount == 30 }
        dialog.findViewById<View>(R.id.submit_button).tap()
        // Submitting with nothing picked only shows a toast, and the dialog stays for the next
        // tries.
        assertEquals("请选择工作年限", lastToast())

        years.row(2).tap()
        // Row index 2 reads 3年, one more than its index.
        assertEquals("3年", years.row(2).findViewById<TextView>(R.id.tvAddress).text.toString())
        dialog.findViewById<View>(R.id.submit_button).tap()
        // The screen started after the submit is opened on its mine tab to read the years.
        val main = openMine(nextScreen(result))
        waitUntil { main.shows("3年工龄") }
    }
}
