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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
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
        findViewById<EditText>(R.id.etAccount).setText(phone)
        findViewById<View>(R.id.tvSendCaptcha).tap()
        var code: String? = null
        waitUntil { server.lastCode(phone).also { code = it } != null }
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

    /** The main screen [intent] opens, switched to its last tab ("我的") through the app's own tab group. */
    fun openMine(intent: Intent): com.mj.workerunion.business.main.MainActivity {
        val main = open(intent, com.mj.workerunion.business.main.MainActivity::class.java)
        main.findViewById<com.jalnedor.widget.rg.MjRadioGroup>(R.id.rgGroup).radioButtonList.last()!!.tap()
        return main
    }

    /** From a screen after login: the main screen opened on "我的", once the server's user centre shows. */
    fun mineFrom(after: Activity): com.mj.workerunion.business.main.MainActivity {
        com.mj.workerunion.base.arch.router.Router.fromContext(after).withPath("main/").navigate()
        val main = openMine(nextScreen(after))
        waitUntil { main.findViewById<RecyclerView>(R.id.rvOrderStatus).childCount > 0 }
        return main
    }

    /** The settings, through the user centre's setting icon. */
    fun Activity.openSettings(): com.mj.workerunion.business.setting.SettingActivity {
        findViewById<View>(R.id.ivSetting).tap()
        return open(nextScreen(this), com.mj.workerunion.business.setting.SettingActivity::class.java)
    }

    /** WeChat's side of a login (its code for this app) is answered by the server with a credential. */
    fun weChatCredential(code: String): String =
        org.json.JSONObject(post("xpx-gateway/zgr-user-route/user/wx-third-part-login", "{\"code\":\"$code\"}"))
            .getJSONObject("data").getString("temporaryCredential")

    /** A call a web page makes to the server (as the signed-in user when [token] is given); the answer's JSON. */
    fun post(path: String, json: String, token: String = ""): String {
        val request = okhttp3.Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        return okhttp3.OkHttpClient().newCall(request).execute().body!!.string()
    }
}
