/*
 * Walks real-name certification as a new boss, through AppSteps under Robolectric. A valid name
 * and ID number lead to a success result and to the user centre's certified pages. A rejected
 * number leads to a result screen that shows the server's reason. Put off at login, the screen can
 * be opened later from the boss's centre with a working back button. photographIdCard stands in
 * for the camera round trip by granting permissions and feeding the camera activity's result back
 * by hand.
 */
package com.mj.business.license

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.baidu.ocr.ui.camera.CameraActivity
import com.jalnedor.widget.rg.MjRadioGroup
import com.mj.common.ui.CommonActionBar
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.newBoss
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.webh5.CommonWebViewActivity
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Real-name certification as a new boss reaches it: ID-card photo, upload, then the server's answer. */
@RunWith(RobolectricTestRunner::class)
class CertificationTest {
    private fun openCertification(phone: String) = open(newBoss(phone), PersonCertificationActivity::class.java)

    /** The user allows the camera and storage, and the ID-card camera hands back its picture. */
    private fun PersonCertificationActivity.photographIdCard() {
        // With these granted first, the tap goes straight to the ID-card camera, as the assertion
        // below requires.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        findViewById<View>(R.id.ivSelectId).tap()
        val started = shadowOf(this).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, started.component!!.className)
        // The camera is only created, not shown. Whatever result it has set is read off its
        // shadow.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started).create().get()
        val result = shadowOf(camera)
        // receiveResult delivers that result to the certification screen's onActivityResult under
        // the request code the started intent was sent with.
        shadowOf(this).receiveResult(started, result.resultCode, result.resultIntent)
    }

    @Test
    fun photoIsUploadedAndAValidIdCertifies() {
        val cert = openCertification("13800000301")
        // The server's reading of the uploaded picture fills the name field (it reads no text).
        var recognized = false
        // Registered before the photo is taken so the server's fill-in is not missed; waitUntil
        // below polls the flag.
        cert.findViewById<EditText>(R.id.etName).doAfterTextChanged { recognized = true }
        cert.photographIdCard()
        waitUntil { recognized }
        // The field is overwritten afterwards, so the test does not depend on what the server
        // filled in.
        cert.findViewById<EditText>(R.id.etName).setText("张三")
        cert.findViewById<EditText>(R.id.etIdNumber).setText("11010519491231002X")
        cert.findViewById<View>(R.id.tvNext).tap()
        val next = nextScreen(cert)
        assertEquals(PersonCertificationResultActivity::class.java.name, next.component!!.className)
        // The default is false, so this passes only if the result screen really gets isSuccess
        // true.
        assertTrue(next.getBooleanExtra("isSuccess", false))
        // The certified state is saved as 1.
        assertEquals(1L, AppConfig.UserInfo.nameAuthState.value)

        // The user center's pages of the certified user: the success page and the digital certificate.
        Router.fromContext(cert).withPath("main/person_certification_success/").navigate()
        val success = open(nextScreen(cert), com.mj.workerunion.business.usercenter.PersonCertificationSuccessActivity::class.java)
        // Waits until the name entered above shows on the success page.
        waitUntil { success.shows("张三") }
        Router.fromContext(cert).withPath("user/digital_certificate_result/").navigate()
        val certificate = open(nextScreen(cert), com.mj.workerunion.business.usercenter.DigitalCertificateResultActivity::class.java)
        waitUntil { certificate.shows("立即签署") }
        // The sign button on the certificate page leads to the in-app web page.
        certificate.findViewById<View>(R.id.shapeTextView).tap()
        assertEquals(CommonWebViewActivity::class.java.name, nextScreen(certificate).component!!.className)
    }

    @Test
    fun aWrongIdNumberShowsTheServersReason() {
        val cert = openCertification("13800000302")
        cert.findViewById<EditText>(R.id.etName).setText("李四")
        // The server rejects this number, and the result screen shows its message.
        cert.findViewById<EditText>(R.id.etIdNumber).setText("110105194912310021")
        cert.findViewById<View>(R.id.tvNext).tap()
        val next = nextScreen(cert)
        // The default is true here, so only an explicit false passes.
        assertEquals(false, next.getBooleanExtra("isSuccess", true))
        val result = open(next, PersonCertificationResultActivity::class.java)
        waitUntil { result.shows("身份证号码不正确，请核对后重新提交") }
    }

    @Test
    fun putOffAtLoginItOpensFromTheBossesCentreWithAWayBack() {
        val main = bossOnMain("13800000303")
        // The last button of the main tab group leads to the centre page with the real-name entry.
        main.findViewById<MjRadioGroup>(R.id.rgGroup).radioButtonList.last()!!.tap()
        // The page builds after the tab switch, so tvRealName may still be missing. The ?. keeps
        // the wait going until it appears.
        waitUntil { main.findViewById<View>(R.id.tvRealName)?.isShown == true }
        main.findViewById<View>(R.id.tvRealName).tap() // 未实名
        val cert = open(nextScreen(main), PersonCertificationActivity::class.java)
        // Unlike the login path, where showBackBtn is false, this entry shows the title bar's back
        // view.
        val back = cert.findViewById<CommonActionBar>(R.id.titleBar).leftView
        assertEquals(View.VISIBLE, back.visibility)
        back.tap()
        // Back simply finishes the certification screen.
        assertTrue(cert.isFinishing)
    }
}
