/*
 * Checks that a worker's profile cannot be submitted without an expected area. Submitting empty
 * only shows a toast and starts nothing. After picking province, city and district in the area
 * dialog, submitting leads on to person certification.
 */
package com.mj.workerunion.business.usercenter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mj.business.license.PersonCertificationActivity
import com.mj.workerunion.AppSteps.newWorkerProfile
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.R
import com.mj.workerunion.business.usercenter.worker.EditUserInfoByWorkerActivity
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A new worker completes the profile (expected area) and goes on to certification. */
@RunWith(RobolectricTestRunner::class)
class WorkerProfileTest {
    @Test
    fun workerPicksTheExpectedAreaAndSubmits() {
        val profile = open(newWorkerProfile("13800000401"), EditUserInfoByWorkerActivity::class.java)
        profile.findViewById<View>(R.id.editUserInfoShapeText).tap()
        assertEquals("请选择期望接单区域", lastToast())
        // Nothing has been started, so the empty submit is refused on the page itself.
        assertNull(shadowOf(profile).nextStartedActivity)

        profile.findViewById<View>(R.id.selectItemView).performClick()
        val picker = ShadowDialog.getLatestDialog()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // Each tap on the first row takes the picker down a level, and the third tap closes it.
        repeat(3) { list.row(0).tap() } // province, city, district
        assertFalse(picker.isShowing)
        profile.findViewById<View>(R.id.editUserInfoShapeText).tap()
        val next = nextScreen(profile)
        assertEquals(PersonCertificationActivity::class.java.name, next.component!!.className)
    }
}
