package com.mj.business.license

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.baidu.ocr.ui.camera.CameraActivity
import com.mj.workerunion.AppSteps.newBoss
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        findViewById<View>(R.id.ivSelectId).tap()
        val started = shadowOf(this).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, started.component!!.className)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started).create().get()
        val result = shadowOf(camera)
        shadowOf(this).receiveResult(started, result.resultCode, result.resultIntent)
    }

    @Test
    fun photoIsUploadedAndAValidIdCertifies() {
        val cert = openCertification("13800000301")
        // The server's reading of the uploaded picture fills the name field (it reads no text).
        var recognized = false
        cert.findViewById<EditText>(R.id.etName).doAfterTextChanged { recognized = true }
        cert.photographIdCard()
        waitUntil { recognized }
        cert.findViewById<EditText>(R.id.etName).setText("张三")
        cert.findViewById<EditText>(R.id.etIdNumber).setText("11010519491231002X")
        cert.findViewById<View>(R.id.tvNext).tap()
        val next = nextScreen(cert)
        assertEquals(PersonCertificationResultActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isSuccess", false))
        assertEquals(1L, AppConfig.UserInfo.nameAuthState.value)
    }

    @Test
    fun aWrongIdNumberShowsTheServersReason() {
        val cert = openCertification("13800000302")
        cert.findViewById<EditText>(R.id.etName).setText("李四")
        cert.findViewById<EditText>(R.id.etIdNumber).setText("110105194912310021")
        cert.findViewById<View>(R.id.tvNext).tap()
        val next = nextScreen(cert)
        assertEquals(false, next.getBooleanExtra("isSuccess", true))
        assertTrue(next.getBooleanExtra("hasFailBean", false))
    }
}
