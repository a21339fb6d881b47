package com.mj.workerunion.business.share

import android.view.View
import com.mj.business.chooseidentity.SwitchChooseIdentityActivity
import com.mj.business.chooseidentity.SwitchNewChooseCraftsActivity
import com.mj.business.license.PersonCertificationActivity
import com.mj.workerunion.AppSteps.newBoss
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.pickFirstCraft
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.usercenter.worker.EditUserInfoByWorkerActivity
import com.mj.workerunion.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A boss with one identity switches: the app offers the worker identity, then its crafts. */
@RunWith(RobolectricTestRunner::class)
class SwitchIdentityTest {
    @Test
    fun bossBecomesAWorkerWithCrafts() {
        val cert = open(newBoss("13800000501"), PersonCertificationActivity::class.java)
        Router.fromContext(cert).withPath("transparent_switch_identity/").navigate()
        val switch = open(nextScreen(cert), TransparentSwitchIdentityActivity::class.java)
        val choose = open(nextScreen(switch), SwitchChooseIdentityActivity::class.java)
        assertEquals(View.GONE, choose.findViewById<View>(R.id.ivBoss).visibility)
        choose.findViewById<View>(R.id.tvConfirm).tap()
        val crafts = open(nextScreen(choose), SwitchNewChooseCraftsActivity::class.java)
        val next = pickFirstCraft(crafts)
        assertEquals(EditUserInfoByWorkerActivity::class.java.name, next.component!!.className)
        assertEquals(2L, AppConfig.UserInfo.lastIdentity.value)
    }
}
