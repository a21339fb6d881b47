/*
 * Drives the identity choice a freshly signed-in user makes, using the shared AppSteps helpers
 * under Robolectric. The boss cases check where newBoss ends up, and that confirming without a
 * kind is refused. The worker case goes on to the crafts screen, where an empty confirm is also
 * refused before pickFirstCraft moves on. Each test signs in with a different phone number.
 */
package com.mj.business.chooseidentity

import android.view.View
import com.mj.business.license.PersonCertificationActivity
import com.mj.workerunion.AppSteps.newBoss
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.pickFirstCraft
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.business.usercenter.worker.EditUserInfoByWorkerActivity
import com.mj.workerunion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.mj.workerunion.lastToast

/** Choosing an identity after the first login: a boss picks a kind, a worker picks crafts. */
@RunWith(RobolectricTestRunner::class)
class ChooseIdentityTest {
    @Test
    fun bossPicksAKindAndGoesOnToCertification() {
        val next = newBoss("13800000201")
        assertEquals(PersonCertificationActivity::class.java.name, next.component!!.className)
        // The default is true, so this passes only if the extra is really set to false, hiding the
        // certification screen's back button on this path.
        assertEquals(false, next.getBooleanExtra("showBackBtn", true))
        // The boss choice is saved as 1; the worker test below expects 2.
        assertEquals(1L, AppConfig.UserInfo.lastIdentity.value)
    }

    @Test
    fun bossWithoutAKindIsAskedToChoose() {
        val choose = open(signIn("13800000202"), LoginChooseIdentityActivity::class.java)
        choose.findViewById<View>(R.id.ivBoss).tap()
        choose.findViewById<View>(R.id.tvConfirm).tap()
        // Confirming with boss chosen but no kind picked gives this toast, and no screen starts.
        assertEquals("请选择身份", lastToast())
        assertNull(shadowOf(choose).nextStartedActivity)
    }

    @Test
    fun workerPicksCraftsAndGoesOnToTheProfile() {
        val choose = open(signIn("13800000203"), LoginChooseIdentityActivity::class.java)
        choose.findViewById<View>(R.id.ivWorker).tap()
        choose.findViewById<View>(R.id.tvConfirm).tap()
        // Confirming as a worker moves to the crafts screen, which the next intent opens.
        val crafts = open(nextScreen(choose), LoginChooseCraftsActivity::class.java)
        crafts.findViewById<View>(R.id.tvConfirm).tap()
        // An empty craft choice is refused with this toast before pickFirstCraft succeeds.
        assertEquals("您还没有选择工艺技能哦！", lastToast())
        val next = pickFirstCraft(crafts)
        assertEquals(EditUserInfoByWorkerActivity::class.java.name, next.component!!.className)
        // fromType login tells the profile page it was reached from the login flow.
        assertEquals("login", next.getStringExtra("fromType"))
        assertEquals(2L, AppConfig.UserInfo.lastIdentity.value)
    }
}
