/*
 * Walks a worker through two clock-ins on a docked order, then checks the records from both sides.
 * The worker opens clock-in from the docking page, waits for a location, and taps the status
 * button then takes a watermark photo, twice: once for start and once for end of work. The test
 * then reads the worker's record list and switches phones to the boss, whose applicant view must
 * show the same single day with both entries.
 */
package com.mj.workerunion.business.clockin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mj.workerunion.AppSteps.button
import com.mj.workerunion.AppSteps.dockedOrder
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.openApplicant
import com.mj.workerunion.AppSteps.page
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.AppSteps.takeWatermarkPhoto
import com.mj.workerunion.AppSteps.workerDocking
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.ChatSteps.putOffCertification
import com.mj.workerunion.R
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Clock-in: the worker clocks in on site with a watermark photo; both sides see the records. */
@RunWith(RobolectricTestRunner::class)
class ClockInTest {
    @Test
    fun theWorkerClocksInTwiceAndBothSidesSeeTheRecords() {
        val docked = dockedOrder("13900120001", "13900120002")
        val docking = workerDocking(docked.dockingOrderId)
        docking.get().button("去打卡").tap()
        val clock = page(ClockInActivity::class.java)
        // The address text filling in is taken as the sign that a location fix has arrived.
        waitUntil { clock.get().findViewById<TextView>(R.id.tvContacts).text.isNotEmpty() } // located
        clock.get().findViewById<View>(R.id.statusShape).tap()
        clock.get().takeWatermarkPhoto()
        // After the first tap and photo, `levelText` leaves the not-clocked-in value; the second
        // pair changes `durationText` instead.
        waitUntil { clock.get().findViewById<TextView>(R.id.levelText).text != "未打卡" } // 上班打卡
        assertEquals("打卡成功", lastToast())
        clock.get().findViewById<View>(R.id.statusShape).tap()
        clock.get().takeWatermarkPhoto()
        waitUntil { clock.get().findViewById<TextView>(R.id.durationText).text != "未打卡" } // 下班打卡
        clock.leave()
        docking.get().button("打卡记录").tap()
        val records = page(ClockInRecordActivity::class.java)
        // Both clock-ins fall on the same day, so the count is one day.
        waitUntil { records.get().shows("共打卡1天") }
        val day = records.get().findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById<RecyclerView>(R.id.recordList)
        // Within the day, the start-of-work entry comes first and the end-of-work entry second.
        assertTrue(day.row(0).let { (it.findViewById<TextView>(R.id.timeText)).text.startsWith("上班打卡：") })
        assertTrue(day.row(1).let { (it.findViewById<TextView>(R.id.timeText)).text.startsWith("下班打卡：") })
        records.leave()
        docking.leave()

        anotherPhone()
        putOffCertification(signIn("13900120001"))
        // Opens, from the boss's published order, the page of the worker who docked.
        val boss = docked.published.openApplicant()
        waitUntil { boss.get().shows("已开工") && boss.get().shows("实际打卡") }
        assertTrue(boss.get().shows("1天"))
        boss.get().button("查看记录").tap()
        val seen = page(ClockInRecordActivity::class.java)
        waitUntil { seen.get().shows("共打卡1天") }
        // The boss's view of the day holds the same two entries.
        assertEquals(2, seen.get().findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById<RecyclerView>(R.id.recordList).adapter!!.itemCount)
        seen.leave()
        boss.leave()
    }
}
