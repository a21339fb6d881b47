package com.mj.workerunion

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mj.business.login.LoginActivity
import com.mj.workerunion.base.arch.event.AppConfig
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's screens as a user reaches them, from the launcher on, against the stand-in server. */
object AppSteps {
    val server get() = LocalServer.server

    /** A start with the agreement already accepted: the splash routes to login. */
    fun openLogin(): Activity {
        server
        installManifestProviders()
        AppConfig.agreeUserAgreementFlag.value = true
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(
            SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return open(nextScreen(splash), LoginActivity::class.java)
    }

    /** Asks the server for a code for [phone] from the login screen; the code the SMS brings. */
    fun Activity.sendCode(phone: String): String {
        val earlier = server.lastCode(phone) // a phone that signed in before still holds its old code
        findViewById<EditText>(R.id.etAccount).setText(phone)
        findViewById<View>(R.id.tvSendCaptcha).tap()
        var code: String? = null
        waitUntil { server.lastCode(phone).also { code = it } != null && code != earlier }
        return code!!
    }

    fun Activity.submitLogin(code: String) {
        findViewById<EditText>(R.id.etCaptcha).setText(code)
        findViewById<CheckBox>(R.id.cbAllowUserAgreement).isChecked = true
        findViewById<View>(R.id.tvLogin).tap()
    }

    /** Logs [phone] in from the start; the screen the app opens after login. */
    fun signIn(phone: String): Intent {
        val login = openLogin()
        login.submitLogin(login.sendCode(phone))
        return nextScreen(login)
    }

    fun nextScreen(from: Activity): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(from).nextStartedActivity.also { next = it } != null }
        return next!!
    }

    fun <T : Activity> open(intent: Intent, cls: Class<T>): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The row at [position] of a list once it shows. */
    fun RecyclerView.row(position: Int): View {
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A new worker's way from the first login to the profile: worker, then the first craft. */
    fun newWorkerProfile(phone: String): Intent {
        val choose = open(signIn(phone), com.mj.business.chooseidentity.LoginChooseIdentityActivity::class.java)
        choose.findViewById<View>(R.id.ivWorker).tap()
        choose.findViewById<View>(R.id.tvConfirm).tap()
        return pickFirstCraft(open(nextScreen(choose), com.mj.business.chooseidentity.LoginChooseCraftsActivity::class.java))
    }

    /** Picks the first craft of the first group on a crafts screen and confirms. */
    fun pickFirstCraft(crafts: Activity): Intent {
        val group = crafts.findViewById<RecyclerView>(R.id.rvWorkerCategory).row(0)
        group.findViewById<RecyclerView>(R.id.rv).row(0).performClick()
        crafts.findViewById<View>(R.id.tvConfirm).tap()
        return nextScreen(crafts)
    }

    /** A new boss's way from the first login: boss, then the first kind; certification comes next. */
    fun newBoss(phone: String): Intent {
        val choose = open(signIn(phone), com.mj.business.chooseidentity.LoginChooseIdentityActivity::class.java)
        choose.findViewById<View>(R.id.ivBoss).tap()
        choose.findViewById<RecyclerView>(R.id.rvWorkerCategory).row(0).performClick()
        choose.findViewById<View>(R.id.tvConfirm).tap()
        return nextScreen(choose)
    }

    /** Whether a text view on the screen shows [text] (within its text). */
    fun Activity.shows(text: String): Boolean {
        fun View.find(): Boolean = (this is android.widget.TextView && this.text.toString().contains(text)) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).find() })
        return window.decorView.find()
    }
}
