/*
 * Checks the "我的" tab for both identities. A new boss completes real-name certification, passes
 * the result screen and sees the name, the certified label, and the certificate entry in the
 * protection list. A new worker sees the crafts line, opens the home page from the avatar, and
 * then opens the invite poster from the still-living main screen. Values from the server are
 * awaited with waitUntil before they are asserted.
 */
package com.mj.workerunion.business.usercenter

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mj.business.license.PersonCertificationActivity
import com.mj.business.license.PersonCertificationResultActivity
import com.mj.workerunion.AppSteps.newBoss
import com.mj.workerunion.AppSteps.newWorkerProfile
import com.mj.workerunion.AppSteps.mineFrom
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.openMine
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.R
import com.mj.workerunion.business.usercenter.worker.UserHomePageByWorkerActivity
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The "我的" tab of the main screen, for a boss and for a worker. */
@RunWith(RobolectricTestRunner::class)
class UserCentreTest {
    @Test
    fun certifiedBossSeesNameAndCertificationAndOpensTheCertificate() {
        val cert = open(newBoss("13900150001"), PersonCertificationActivity::class.java)
        cert.findViewById<EditText>(R.id.etName).setText("王五")
        cert.findViewById<EditText>(R.id.etIdNumber).setText("110105198503120135")
        cert.findViewById<View>(R.id.tvNext).tap()
        // Submitting the name and id number leads to the result screen, and its next button leads
        // on to the main screen.
        val result = open(nextScreen(cert), PersonCertificationResultActivity::class.java)
        result.findViewById<View>(R.id.tvNext).tap()
        val main = openMine(nextScreen(result))
        // The name arrives from the server after the tab opens, so the test waits for it.
        waitUntil { main.shows("王五") }
        assertEquals("已实名", main.findViewById<android.widget.TextView>(R.id.tvRealName).text.toString())
        val protection = main.findViewById<RecyclerView>(R.id.rvProtection)
        protection.row(3).tap() // 电子证书 (after the deposit entry)
        assertEquals(DigitalCertificateResultActivity::class.java.name, nextScreen(main).component!!.className)
    }

    @Test
    fun workerSeesCraftsOpensHomePageAndInvitePoster() {
        val profile = open(newWorkerProfile("13900150002"), com.mj.workerunion.business.usercenter.worker.EditUserInfoByWorkerActivity::class.java)
        val main = mineFrom(profile)
        // The craft text comes from the profile set up by newWorkerProfile.
        waitUntil { main.shows("擅长:水电工") }
        main.findViewById<View>(R.id.rivAvatar).tap()
        val home = open(nextScreen(main), UserHomePageByWorkerActivity::class.java)
        waitUntil { home.shows("水电工") && home.shows("服务次数") }
        // The main screen is still running under the home page, so the invite entry is tapped on
        // it directly.
        main.findViewById<RecyclerView>(R.id.rvBottomList).row(4).tap() // 邀请工友
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("邀请好友来找活", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.headlineText).text)
    }
}
