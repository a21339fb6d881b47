/*
 * Checks the watermark camera on the clock-in page of a docked order. The test waits for a
 * location and taps the status button. Inside the photo step it checks that the watermark's
 * address matches the page's address and that its time text has a time-then-date form. Finally it
 * downloads the returned URL itself to check the server stored the image.
 */
package com.mj.workerunion.business.clockin

import android.view.View
import android.widget.TextView
import com.mj.workerunion.AppSteps.button
import com.mj.workerunion.AppSteps.dockedOrder
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.page
import com.mj.workerunion.AppSteps.takeWatermarkPhoto
import com.mj.workerunion.AppSteps.workerDocking
import com.mj.workerunion.R
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The watermark camera: the photo carries where and when it was taken, and goes to the server's store. */
@RunWith(RobolectricTestRunner::class)
class TakePhotoTest {
    @Test
    fun thePhotoCarriesWhereAndWhenAndIsStoredOnTheServer() {
        val docked = dockedOrder("13900120051", "13900120052")
        val docking = workerDocking(docked.dockingOrderId)
        docking.get().button("去打卡").tap()
        val clock = page(ClockInActivity::class.java)
        val address = clock.get().findViewById<TextView>(R.id.tvContacts)
        waitUntil { address.text.isNotEmpty() } // located
        clock.get().findViewById<View>(R.id.statusShape).tap()
        // The block inspects the photo view before it is taken; the call returns the stored
        // picture's URL.
        val url = clock.get().takeWatermarkPhoto { photo ->
            assertEquals(address.text.toString(), photo.findViewById<TextView>(R.id.hintText).text.toString())
            // The pattern is hours:minutes followed by year-month-day, for example "09:05
            // 2024-05-01".
            assertTrue(photo.findViewById<TextView>(R.id.flashText).text.matches(Regex("\\d\\d:\\d\\d \\d{4}-\\d\\d-\\d\\d")))
        }
        // The download uses a plain OkHttp client outside the app, so a 200 with a non-empty body
        // shows the file is stored on the server.
        val stored = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute()
        assertEquals(200, stored.code)
        assertTrue(stored.body!!.bytes().isNotEmpty())
        clock.leave()
        docking.leave()
    }
}
