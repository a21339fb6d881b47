/*
 * Checks the two identity screens reached by router path once a user already has an identity. A
 * new boss is routed to the switch screen, which offers only the worker choice, and then to the
 * new-craft picker. Picking a craft leads to the worker profile and changes the stored last
 * identity. A worker reaches the craft picker later by path, is refused when nothing is picked,
 * and gets RESULT_OK once a craft in a group is chosen. Each step opens the screen the previous
 * one started, with nextScreen.
 */
package com.mj.workerunion.business.share

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mj.business.chooseidentity.SwitchChooseCraftsActivity
import com.mj.business.chooseidentity.SwitchChooseIdentityActivity
import com.mj.business.chooseidentity.SwitchNewChooseCraftsActivity
import com.mj.business.license.PersonCertificationActivity
import com.mj.workerunion.AppSteps.newBoss
import com.mj.workerunion.AppSteps.newWorkerProfile
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.pickFirstCraft
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.usercenter.worker.EditUserInfoByWorkerActivity
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Switching identity and changing crafts after the first choice. */
@RunWith(RobolectricTestRunner::class)
class SwitchIdentityTest {
    /** A boss with one identity switches: the app offers the worker identity, then its crafts. */
    @Test
    fun bossBecomesAWorkerWithCrafts() {
        val cert = open(newBoss("13800000501"), PersonCertificationActivity::class.java)
        // Navigation is by router path from whatever activity is current, so the route is tested
        // as any caller would use it.
        Router.fromContext(cert).withPath("transparent_switch_identity/").navigate()
        val switch = open(nextScreen(cert), TransparentSwitchIdentityActivity::class.java)
        val choose = open(nextScreen(switch), SwitchChooseIdentityActivity::class.java)
        // The boss choice is hidden, since the user already holds that identity.
        assertEquals(View.GONE, choose.findViewById<View>(R.id.ivBoss).visibility)
        choose.findViewById<View>(R.id.tvConfirm).tap()
        val crafts = open(nextScreen(choose), SwitchNewChooseCraftsActivity::class.java)
        val next = pickFirstCraft(crafts)
        assertEquals(EditUserInfoByWorkerActivity::class.java.name, next.component!!.className)
        // After the craft is picked, the stored last identity reads 2.
        assertEquals(2L, AppConfig.UserInfo.lastIdentity.value)
    }

    @Test
    fun workerChangesCraftsLater() {
        val profile = open(newWorkerProfile("13800000502"), EditUserInfoByWorkerActivity::class.java)
        Router.fromContext(profile).withPath("login/switch_choose_crafts/").navigate()
        val crafts = open(nextScreen(profile), SwitchChooseCraftsActivity::class.java)
        crafts.findViewById<View>(R.id.tvConfirm).tap()
        // Confirming with no craft chosen only shows this toast and does not finish the screen.
        assertEquals("您还没有选择工艺技能哦！", lastToast())
        // Row 1 is a craft group that holds its own list, and that inner list's first row is the
        // craft being chosen.
        val group = crafts.findViewById<RecyclerView>(R.id.rvWorkerCategory).row(1)
        group.findViewById<RecyclerView>(R.id.rv).row(0).performClick()
        crafts.findViewById<View>(R.id.tvConfirm).tap()
        waitUntil { crafts.isFinishing }
        // The screen finishes with RESULT_OK for whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(crafts).resultCode)
    }
}
