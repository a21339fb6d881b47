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

    /** A new boss on the main screen: boss, first kind, then past certification ("暂不认证"). */
    fun bossOnMain(phone: String): com.mj.workerunion.business.main.MainActivity {
        val cert = open(newBoss(phone), com.mj.business.license.PersonCertificationActivity::class.java)
        cert.findViewById<View>(R.id.flRight).tap()
        return open(nextScreen(cert), com.mj.workerunion.business.main.MainActivity::class.java)
    }

    /** A new worker on the main screen: worker, first craft, first expected area, then past certification. */
    fun workerOnMain(phone: String): com.mj.workerunion.business.main.MainActivity {
        val cert = newWorkerCertification(phone)
        cert.findViewById<View>(R.id.flRight).tap()
        return open(nextScreen(cert), com.mj.workerunion.business.main.MainActivity::class.java)
    }

    /** The user allows location, camera and storage, as the app asks. */
    fun grantDevicePermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Where the phone is: the app keeps its last fix there, and the location stand-in reports it. */
    fun phoneAt(latitude: Double, longitude: Double) {
        storage.kv.StringProperty("spLatitude").value = latitude.toString()
        storage.kv.StringProperty("spLongitude").value = longitude.toString()
    }

    /** The text view showing exactly [text] in a dialog now on screen, or null. */
    fun dialogText(text: String): View? {
        fun View.find(): View? = if (this is android.widget.TextView && this.text.toString() == text) this
            else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() } }
        // The newest first: a dialog left open earlier (a session's expiry, say) doesn't answer for the one just shown.
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.asReversed().firstNotNullOfOrNull { it.window!!.decorView.find() }
    }

    /**
     * Boss home's publish entry to the form with the first nearby site. The first time, the boss takes the
     * offer of free publish counts, or declines it and taps the entry again (staying in deposit mode).
     */
    fun com.mj.workerunion.business.main.MainActivity.openPublishForm(takeFreeCounts: Boolean = true): com.mj.workerunion.business.order.publish.PublishOrderActivity {
        grantDevicePermissions()
        if (storage.kv.StringProperty("spLatitude").value.isEmpty()) phoneAt(31.294059, 121.457312)
        findViewById<View>(R.id.shape_linear_layout).tap()
        var picker: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitUntil {
            if (takeFreeCounts) (dialogText("同意并领取") ?: dialogText("马上发单"))?.performClick()
            else dialogText("稍后再说")?.let { it.performClick(); findViewById<View>(R.id.shape_linear_layout).tap() }
            picker = shadowOf(this).nextStartedActivityForResult?.takeIf {
                it.intent.component!!.className == com.mj.workerunion.business.home.SelectMapAddressActivity::class.java.name
            }
            picker != null
        }
        val select = Robolectric.buildActivity(com.mj.workerunion.business.home.SelectMapAddressActivity::class.java, picker!!.intent).setup().get()
        select.findViewById<RecyclerView>(R.id.cityList).row(0).tap()
        shadowOf(this).receiveResult(picker!!.intent, Activity.RESULT_OK, shadowOf(select).resultIntent)
        return openNext(com.mj.workerunion.business.order.publish.PublishOrderActivity::class.java)
            .also { shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() }
    }

    /** Picture files in the phone's gallery. */
    fun galleryPictures(count: Int): List<String> = (1..count).map { i ->
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "site_$i.png")
        val bitmap = android.graphics.Bitmap.createBitmap(16, 16, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0xFF2B62FF.toInt() + i)
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        file.absolutePath
    }

    /**
     * Fills the form: the [craft]-th craft group and its [skill]-th skill in the crafts dialog (which opens by
     * itself), the contact, site pictures from the gallery, the price, and the agreement.
     */
    fun com.mj.workerunion.business.order.publish.PublishOrderActivity.fillForm(
        craft: Int = 0, skill: Int = 0, price: String = "300", pictures: Int = 0, requirement: String = "",
    ) {
        waitUntil { dialogText("工艺要求") != null }
        val crafts = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        crafts.findViewById<View>(R.id.requirements_flow).findViewById<RecyclerView>(R.id.rvSelectItem).row(craft).tap()
        crafts.findViewById<View>(R.id.category_flow).findViewById<RecyclerView>(R.id.rvSelectItem).row(skill).tap()
        crafts.findViewById<View>(R.id.cancel_text).tap()
        findViewById<View>(R.id.soi_zi_shu).tap()
        val contact = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        contact.findViewById<View>(R.id.nameItem).findViewById<EditText>(R.id.edtItemValue).setText("王老板")
        contact.findViewById<View>(R.id.phoneItem).findViewById<EditText>(R.id.edtItemValue).setText(AppConfig.UserInfo.mobile.value)
        contact.findViewById<View>(R.id.secondButton).tap()
        if (pictures > 0 || requirement.isNotEmpty()) {
            findViewById<View>(R.id.soi_required_num).tap()
            val site = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            site.findViewById<View>(R.id.addressItem).findViewById<EditText>(R.id.sedArea).setText(requirement)
            if (pictures > 0) {
                val upload = (site.findViewById<android.view.ViewGroup>(R.id.frontPhotoView).getChildAt(0) as RecyclerView).row(0)
                (upload as android.view.ViewGroup).getChildAt(0).tap() // the upload tile, in the list's header
                // The gallery opens and hands back the chosen pictures.
                com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(galleryPictures(pictures).map {
                    com.luck.picture.lib.entity.LocalMedia().apply { path = it; realPath = it; mimeType = "image/png" }
                })
                shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            }
            site.findViewById<View>(R.id.secondButton).tap()
        }
        findViewById<View>(R.id.epi_view).findViewById<EditText>(R.id.edtItemValue).setText(price)
        findViewById<CheckBox>(R.id.checkBox).isChecked = true
        waitUntil { findViewById<android.widget.TextView>(R.id.tvPrice).text != "小计 0.00 元" }
    }

    /** Publishes the filled form, confirming the reminder; the screen the app opens next. */
    fun com.mj.workerunion.business.order.publish.CommonPublishOrderActivity.submitForm(): Intent {
        findViewById<View>(R.id.stv_confirm).tap()
        waitUntil { dialogText("立即发单") != null }
        dialogText("立即发单")!!.tap()
        return nextScreen(this)
    }

    /** A boss's order published from boss home with the [craft]-th craft group's [skill]-th skill; the success page. */
    fun com.mj.workerunion.business.main.MainActivity.publishOrder(craft: Int = 0, skill: Int = 0, price: String = "300", pictures: Int = 0) =
        openPublishForm().run {
            fillForm(craft, skill, price, pictures)
            open(submitForm(), com.mj.workerunion.business.order.publish.PublishOrderSuccessActivity::class.java)
        }

    /** The next screen of class [cls] the app opens (screens started for a result were already taken). */
    fun <T : Activity> openNext(cls: Class<T>): T = open(nextIntentOf(cls), cls)

    /** The intent of the next screen of class [cls] the app starts, passing over others. */
    fun nextIntentOf(cls: Class<out Activity>): Intent {
        var next: Intent? = null
        waitUntil {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null && next!!.component!!.className == cls.name
        }
        return next!!
    }

    /** The signed-in user opens the app again from the launcher; the main screen. */
    fun reopenApp(): com.mj.workerunion.business.main.MainActivity {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        return openNext(com.mj.workerunion.business.main.MainActivity::class.java)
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

    /** A new worker on the main screen, on a phone in Shanghai that lets the app locate it (taking an order needs a fix). */
    fun workerInShanghai(phone: String): com.mj.workerunion.business.main.MainActivity {
        grantDevicePermissions()
        phoneAt(31.2800, 121.4600)
        return workerOnMain(phone)
    }

    /**
     * The worker home's order list (tab 0 of a worker's main screen), once it lists at least [count] orders
     * (the server's other orders too; the newest come first).
     */
    fun com.mj.workerunion.business.main.MainActivity.homeOrders(count: Int = 1): RecyclerView {
        val list = findViewById<RecyclerView>(R.id.recycler_first)
        waitUntil { (list.adapter?.itemCount ?: 0) >= count }
        return list
    }

    /** The worker opens the home's [position]-th order (0: the newest); its detail once loaded. */
    fun com.mj.workerunion.business.main.MainActivity.openHomeOrder(position: Int = 0): com.mj.workerunion.business.order.detail.OrderDetailByWorkActivity {
        homeOrders(position + 1).row(position).tap()
        return openNext(com.mj.workerunion.business.order.detail.OrderDetailByWorkActivity::class.java).also { d ->
            waitUntil { d.findViewById<View>(R.id.stvMessageCount).visibility == View.VISIBLE }
        }
    }

    /** The worker takes the order on its detail ("立即接单"); the server's answer shows in a dialog. */
    fun com.mj.workerunion.business.order.detail.OrderDetailByWorkActivity.takeOrder() {
        val before = org.robolectric.shadows.ShadowDialog.getShownDialogs().size
        findViewById<View>(R.id.stvMessageCount).tap()
        waitUntil { org.robolectric.shadows.ShadowDialog.getShownDialogs().drop(before).any { it.isShowing && it !is com.mj.business.dialog.ProgressLoadingStateDialog } }
    }

    /** A worker taking the home's [position]-th order (0: the newest); the order's detail, its result dialog showing. */
    fun com.mj.workerunion.business.main.MainActivity.takeHomeOrder(position: Int = 0) =
        openHomeOrder(position).also { it.takeOrder() }

    /** A page the app started, opened and kept by its controller, so a test can leave it (it stops following order changes). */
    fun <T : Activity> page(cls: Class<T>): org.robolectric.android.controller.ActivityController<T> =
        Robolectric.buildActivity(cls, nextIntentOf(cls)).setup()

    /** The user leaves a page: it stops following the server's order changes. */
    fun org.robolectric.android.controller.ActivityController<*>.leave() { pause().stop().destroy() }

    /** The first view of [view]'s tree showing exactly [text], or null. */
    fun findText(view: View, text: String): View? = if (view is android.widget.TextView && view.text.toString() == text) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }

    /** A visible button or label showing exactly [text] on the screen, once it shows. */
    fun Activity.button(text: String): View {
        var found: View? = null
        waitUntil { found = findText(window.decorView, text)?.takeIf { it.isShown }; found != null }
        return found!!
    }

    /**
     * The boss, on the order page that the publish success page opens, goes to its applicants (工人管理): the order page
     * and its list of applicants, once it holds more than [position] rows.
     */
    fun com.mj.workerunion.business.order.publish.PublishOrderSuccessActivity.openApplicants(position: Int = 0):
        Pair<org.robolectric.android.controller.ActivityController<com.mj.workerunion.business.order.detail.OrderDetailByBossActivity>, RecyclerView> {
        findViewById<View>(R.id.tvIssueResultDetail).tap()
        val detail = page(com.mj.workerunion.business.order.detail.OrderDetailByBossActivity::class.java)
        return detail to applicantsOn(detail, position)
    }

    /** On the boss's order page, the applicants (工人管理), once their list holds more than [position] rows. */
    fun applicantsOn(
        detail: org.robolectric.android.controller.ActivityController<com.mj.workerunion.business.order.detail.OrderDetailByBossActivity>,
        position: Int = 0
    ): RecyclerView {
        val tabs = detail.get().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        var list: RecyclerView? = null
        val pager = detail.get().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        waitUntil { // the page rebuilds its tabs on each load of the order: the boss taps 工人管理 (or swipes to it) until it stays
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { findText(it.view, "工人管理") != null }?.let {
                if (!it.isSelected) it.view.performClick() else if (pager.currentItem != it.position) pager.setCurrentItem(it.position, false)
                Unit
            }
            list = detail.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filter { it.isResumed }
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.listRecyclerView) }.firstOrNull { (it.adapter?.itemCount ?: 0) > position }
            list != null
        }
        return list!!
    }

    /** The boss opens the [position]-th applicant's docking page from the order's applicants ([openApplicants]). */
    fun com.mj.workerunion.business.order.publish.PublishOrderSuccessActivity.openApplicant(position: Int = 0):
        org.robolectric.android.controller.ActivityController<com.mj.workerunion.business.order.docking.OrderDockingByBossActivity> {
        val (detail, list) = openApplicants(position)
        list.row(position).tap()
        detail.leave()
        return page(com.mj.workerunion.business.order.docking.OrderDockingByBossActivity::class.java)
    }

    /** On the boss's docking page: 选择师傅, confirmed; once the page shows the worker chosen (沟通中). */
    fun com.mj.workerunion.business.order.docking.OrderDockingByBossActivity.chooseWorker() {
        button("选择师傅").performClick()
        latestDialogText("确认").tap()
        waitUntil { shows("沟通中") }
    }

    /**
     * The worker's to-dos from the worker home's count (待办订单), on the [tab]-th tab (0 待接活, 1 调整价格): its first
     * to-do opens its docking page.
     */
    fun com.mj.workerunion.business.main.MainActivity.openToDo(tab: Int = 0):
        org.robolectric.android.controller.ActivityController<com.mj.workerunion.business.order.docking.OrderDockingByWorkerActivity> {
        waitUntil { findViewById<android.widget.TextView>(R.id.text_view_6).text != "0" }
        findViewById<View>(R.id.text_view_6).tap()
        val todo = page(com.mj.workerunion.business.home.worker.ToDoByWorkerActivity::class.java)
        val tabs = todo.get().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        var list: RecyclerView? = null
        waitUntil {
            tabs.getTabAt(tab)?.takeIf { !it.isSelected }?.view?.performClick()
            list = todo.get().supportFragmentManager.fragments.filter { it.isResumed }
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }.firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
            list != null && tabs.selectedTabPosition == tab
        }
        list!!.row(0).tap()
        todo.leave()
        return page(com.mj.workerunion.business.order.docking.OrderDockingByWorkerActivity::class.java)
    }

    /** A docked order: the docking's id, and the boss's publish success page (its order page lists the worker: [openApplicant]). */
    class Docked(val dockingOrderId: String, val published: com.mj.workerunion.business.order.publish.PublishOrderSuccessActivity)

    /**
     * A docked order (未开工) between a new boss ([bossPhone]) and a new worker ([workerPhone], in Shanghai), as they
     * make it: the boss publishes, the worker takes the order, the boss chooses the worker on the docking page, the
     * worker takes the job from the to-do list. Ends with the worker signed in, on the main screen.
     */
    fun dockedOrder(bossPhone: String, workerPhone: String): Docked {
        val success = appliedOrder(bossPhone, workerPhone).first
        val docking = success.openApplicant()
        docking.get().chooseWorker()
        docking.leave()
        ChatSteps.anotherPhone()
        val worker = ChatSteps.putOffCertification(signIn(workerPhone))
        val offer = worker.openToDo()
        offer.get().button("可以接活").tap()
        waitUntil { offer.get().shows("未开工") }
        val id = offer.get().intent.getStringExtra("dockingOrderId")!!
        offer.leave()
        return Docked(id, success)
    }

    /** A new worker's way to the certification page: worker, first craft, then the expected area at [rows] of the picker. */
    fun newWorkerCertification(phone: String, rows: List<Int> = listOf(0, 0, 0)): com.mj.business.license.PersonCertificationActivity {
        val profile = open(newWorkerProfile(phone), com.mj.workerunion.business.usercenter.worker.EditUserInfoByWorkerActivity::class.java)
        profile.findViewById<View>(R.id.selectItemView).performClick()
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        rows.forEach { picker.findViewById<RecyclerView>(R.id.recyclerView).row(it).tap() }
        profile.findViewById<View>(R.id.editUserInfoShapeText).tap()
        return open(nextScreen(profile), com.mj.business.license.PersonCertificationActivity::class.java)
    }

    /**
     * The phone opens [link] (tapped in a message or a web page): the app's screen for it by the manifest's
     * filters, the launcher, started with the link. The app was installed and its agreement accepted before.
     */
    fun openLink(link: String): SplashActivity {
        server
        installManifestProviders()
        AppConfig.agreeUserAgreementFlag.value = true
        val view = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(SplashActivity::class.java, view).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Whether WeChat's SDK was handed a request to send (and, WeChat missing on this machine, refused it). */
    fun weChatGot(): Boolean = org.robolectric.shadows.ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")
        .any { it.msg.startsWith("sendReq failed") }

    /** The user centre's [icon]-th order icon (as the server lists them for the user's side) opens my orders on that status. */
    fun com.mj.workerunion.business.main.MainActivity.myOrders(icon: Int):
        org.robolectric.android.controller.ActivityController<com.mj.workerunion.business.order.list.OrderListActivity> {
        findViewById<com.jalnedor.widget.rg.MjRadioGroup>(R.id.rgGroup).radioButtonList.last()!!.tap()
        waitUntil { (findViewById<RecyclerView>(R.id.rvOrderStatus)?.childCount ?: 0) > icon }
        findViewById<RecyclerView>(R.id.rvOrderStatus).row(icon).tap()
        return page(com.mj.workerunion.business.order.list.OrderListActivity::class.java)
    }

    /** My orders under the status tab [tab] (tapped unless selected), once its page lists an order. */
    fun com.mj.workerunion.business.order.list.OrderListActivity.ordersUnder(tab: String): RecyclerView {
        val tabs = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tlTab)
        val pager = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpPager)
        var list: RecyclerView? = null
        waitUntil {
            val selected = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { findText(it.view, tab) != null }
                ?.also { if (!it.isSelected) it.view.performClick() }?.takeIf { it.isSelected && it.position == pager.currentItem }
            val shown = (pager.adapter as? com.mj.common.ui.adapter.TabFragmentAdapter)?.fragments?.getOrNull(pager.currentItem)?.view
            list = shown?.findViewById<RecyclerView>(R.id.rvList) ?: shown?.findViewById(R.id.recyclerView)
            selected != null && (list?.adapter?.itemCount ?: 0) > 0
        }
        return list!!
    }

    /**
     * The signed-in worker, on a phone in Shanghai, opens the app and its orders tab (订单); the row of the docking
     * [dockingOrderId] in the list of the worker's dockings, once it shows.
     */
    fun workerOrderRow(dockingOrderId: String): View {
        phoneAt(31.2800, 121.4600)
        val main = reopenApp()
        main.findViewById<com.jalnedor.widget.rg.MjRadioGroup>(R.id.rgGroup).radioButtonList[2]!!.tap()
        var row: View? = null
        waitUntil {
            row = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }.filter { it.isShown }
                .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .firstOrNull { findText(it, "对接单:$dockingOrderId") != null }
            row != null
        }
        return row!!
    }

    /** The worker's docking page of [dockingOrderId], from the orders tab. */
    fun workerDocking(dockingOrderId: String): org.robolectric.android.controller.ActivityController<com.mj.workerunion.business.order.docking.OrderDockingByWorkerActivity> {
        workerOrderRow(dockingOrderId).tap()
        return page(com.mj.workerunion.business.order.docking.OrderDockingByWorkerActivity::class.java).also { d ->
            waitUntil { d.get().shows("对接单号") }
        }
    }

    /**
     * The photo page that this screen opened for a result takes its picture: the phone's back camera (a device:
     * Robolectric's camera service, whose preview gets a surface as a camera's frames would) shows the site,
     * 拍照 ([beforeShot] sees the page first), 确定; the app draws its watermark, uploads the photo, and its answer (the
     * photo's address, returned here) comes back to this screen.
     */
    fun Activity.takeWatermarkPhoto(beforeShot: (com.mj.workerunion.business.clockin.TakePhotoActivity) -> Unit = {}): String {
        val cameras = getSystemService(android.content.Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager
        if (cameras.cameraIdList.isEmpty()) {
            val back = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(back).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK)
            shadowOf(back).set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder()
                    .addOutputSize(android.graphics.ImageFormat.YUV_420_888, android.util.Size(640, 480)).build())
            shadowOf(cameras).addCamera("0", back)
        }
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitUntil {
            asked = shadowOf(this).nextStartedActivityForResult
            asked?.intent?.component?.className == com.mj.workerunion.business.clockin.TakePhotoActivity::class.java.name
        }
        val photo = Robolectric.buildActivity(com.mj.workerunion.business.clockin.TakePhotoActivity::class.java, asked!!.intent).setup()
        val preview = photo.get().findViewById<android.view.TextureView>(R.id.cameraPreview)
        val frames = android.graphics.SurfaceTexture(0)
        preview.setSurfaceTexture(frames)
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(frames, preview.width, preview.height)
        beforeShot(photo.get())
        photo.get().button("拍照").tap()
        photo.get().button("确定").tap()
        waitUntil { shadowOf(photo.get()).resultIntent != null }
        val result = shadowOf(photo.get()).resultIntent
        shadowOf(this).receiveResult(asked!!.intent, Activity.RESULT_OK, result)
        photo.leave()
        return result.getStringExtra("url")!!
    }

    /** The worker starts the work: 去打卡 on the docking page, the site's photo taken; the first clock-in (已开工). */
    fun workerStartsWork(dockingOrderId: String) {
        val docking = workerDocking(dockingOrderId)
        docking.get().button("去打卡").tap()
        val clock = page(com.mj.workerunion.business.clockin.ClockInActivity::class.java)
        waitUntil { clock.get().findViewById<android.widget.TextView>(R.id.tvContacts).text.isNotEmpty() } // located
        clock.get().findViewById<View>(R.id.statusShape).tap()
        clock.get().takeWatermarkPhoto()
        waitUntil { clock.get().findViewById<android.widget.TextView>(R.id.levelText).text != "未打卡" }
        clock.leave()
        docking.leave()
    }

    /** The upload tile of a picture view ([SelectOrPreviewPicView]): the first view of its list's header. */
    fun uploadTile(pictures: View): View =
        ((((pictures as android.view.ViewGroup).getChildAt(0) as RecyclerView).row(0)) as android.view.ViewGroup).getChildAt(0)

    /**
     * On the worker's node list, the node's [action] (提交验收 or 重新上传) opens its upload page: 去上传验收图片, a photo
     * for the picture item from the watermark camera, 提交; the list, told of it, loads again.
     */
    fun org.robolectric.android.controller.ActivityController<com.mj.workerunion.business.acceptance.worker.NodeAcceptanceByWorkerActivity>.handInNode(action: String) {
        get().button(action).tap()
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitUntil { asked = shadowOf(get()).nextStartedActivityForResult; asked != null }
        val upload = Robolectric.buildActivity(com.mj.workerunion.business.acceptance.worker.NodeAcceptanceUploadByWorkerActivity::class.java, asked!!.intent).setup()
        upload.get().button("去上传验收图片").tap()
        var pictures: View? = null
        waitUntil {
            pictures = upload.get().supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt("uiType") == 2 }
                ?.view?.findViewById<RecyclerView>(R.id.rvList)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
                ?.row(0)?.findViewById(R.id.selectOrPreviewPicView)
            pictures?.isShown == true
        }
        uploadTile(pictures!!).tap()
        upload.get().takeWatermarkPhoto()
        upload.get().button("提交").tap()
        waitUntil { upload.get().isFinishing }
        shadowOf(get()).receiveResult(asked!!.intent, Activity.RESULT_OK, null)
        upload.leave()
    }

    /** The boss's acceptance dialog, once it shows: 通过, or 不通过 with [reason] (and no pictures); 确定. */
    fun judgeAcceptance(pass: Boolean, reason: String = "") {
        waitUntil { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? com.mj.workerunion.business.acceptance.boss.AcceptanceByBossDialog)?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        if (!pass) {
            findText(dialog.window!!.decorView, "不通过")!!.tap()
            dialog.findViewById<EditText>(R.id.etReason).setText(reason)
        }
        dialog.findViewById<View>(R.id.shapeTextView2).tap() // 确定
    }

    /**
     * The signed-in worker's final acceptance, from 完工验收 of the docking in the orders tab: a photo from the watermark
     * camera (拍照), 提交; the page, which closes once the server took it.
     */
    fun workerHandsInFinalAcceptance(dockingOrderId: String):
        org.robolectric.android.controller.ActivityController<com.mj.workerunion.business.acceptance.worker.FinishedAcceptanceByWorkerActivity> {
        findText(workerOrderRow(dockingOrderId), "完工验收")!!.tap()
        val finished = page(com.mj.workerunion.business.acceptance.worker.FinishedAcceptanceByWorkerActivity::class.java)
        uploadTile(finished.get().findViewById(R.id.picView1)).tap()
        waitUntil { dialogText("拍照") != null } // located; the camera or the album
        dialogText("拍照")!!.tap()
        finished.get().takeWatermarkPhoto()
        finished.get().button("提交").tap()
        return finished
    }

    /**
     * On boss home, the to-do count [count] (for example R.id.v4: 待验收) once it counts one, opens the to-do list on
     * its tab; the page of the first docking there, opened for its to-do.
     */
    fun com.mj.workerunion.business.main.MainActivity.openBossToDo(count: Int):
        org.robolectric.android.controller.ActivityController<com.mj.workerunion.business.order.docking.OrderDockingByBossActivity> {
        waitUntil { findViewById<android.widget.TextView>(count).text == "1" }
        findViewById<View>(count).tap()
        val todo = page(com.mj.workerunion.business.home.boss.ToDoByBossActivity::class.java)
        var list: RecyclerView? = null
        waitUntil {
            list = todo.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }.firstOrNull { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
            list != null
        }
        list!!.row(0).tap()
        todo.leave()
        return page(com.mj.workerunion.business.order.docking.OrderDockingByBossActivity::class.java)
    }

    /** The boss, signed in on [bossPhone], opens the node waiting for acceptance from boss home's to-dos (待验收). */
    fun bossWaitingNode(bossPhone: String):
        org.robolectric.android.controller.ActivityController<com.mj.workerunion.business.acceptance.boss.NodeAcceptanceByBossActivity> {
        val docking = ChatSteps.putOffCertification(signIn(bossPhone)).openBossToDo(R.id.v4)
        waitUntil { docking.get().shows("请尽快验收") }
        docking.get().findViewById<View>(R.id.orderPendingFirst).findViewById<View>(R.id.accept_button).tap() // 节点验收
        docking.leave()
        return page(com.mj.workerunion.business.acceptance.boss.NodeAcceptanceByBossActivity::class.java)
    }

    /** The boss, signed in on [bossPhone], opens the final acceptance from boss home's to-dos (待验收); once it shows the pictures. */
    fun bossFinalAcceptance(bossPhone: String):
        org.robolectric.android.controller.ActivityController<com.mj.workerunion.business.acceptance.boss.FinishedAcceptanceByBossActivity> {
        val docking = ChatSteps.putOffCertification(signIn(bossPhone)).openBossToDo(R.id.v4)
        waitUntil { docking.get().shows("已提交完工验收，请尽快验收") }
        docking.get().findViewById<View>(R.id.orderPendingFirst).findViewById<View>(R.id.accept_button).tap() // 完工验收
        docking.leave()
        val final = page(com.mj.workerunion.business.acceptance.boss.FinishedAcceptanceByBossActivity::class.java)
        waitUntil { ((final.get().findViewById<android.view.ViewGroup>(R.id.picView1).getChildAt(0) as RecyclerView).adapter?.itemCount ?: 0) > 0 }
        return final
    }

    /**
     * A docked order through its acceptance, as both sides make it: the worker clocks in, hands in the node, the boss
     * passes it, the worker hands in the final acceptance and the boss passes it (待结算). Ends with the boss signed in,
     * on the completion settlement page that the pass opens.
     */
    fun acceptedOrder(bossPhone: String, workerPhone: String):
        Pair<Docked, org.robolectric.android.controller.ActivityController<com.mj.workerunion.business.order.docking.OrderCompletionSettlementActivity>> {
        val docked = dockedOrder(bossPhone, workerPhone)
        workerStartsWork(docked.dockingOrderId)
        findText(workerOrderRow(docked.dockingOrderId), "节点验收")!!.tap()
        val nodes = page(com.mj.workerunion.business.acceptance.worker.NodeAcceptanceByWorkerActivity::class.java)
        nodes.handInNode("提交验收")
        nodes.leave()
        ChatSteps.anotherPhone()
        val review = bossWaitingNode(bossPhone)
        review.get().button("去验收").tap()
        judgeAcceptance(pass = true)
        waitUntil { review.get().shows("验收通过") }
        review.leave()
        ChatSteps.anotherPhone()
        ChatSteps.putOffCertification(signIn(workerPhone))
        val finished = workerHandsInFinalAcceptance(docked.dockingOrderId)
        waitUntil { finished.get().isFinishing }
        finished.leave()
        ChatSteps.anotherPhone()
        val final = bossFinalAcceptance(bossPhone)
        final.get().button("去验收").tap()
        judgeAcceptance(pass = true)
        val settlement = page(com.mj.workerunion.business.order.docking.OrderCompletionSettlementActivity::class.java)
        final.leave()
        return docked to settlement
    }

    /** The shown view whose text is exactly [text] on the screen, or null. */
    fun Activity.viewWithText(text: String): View? {
        fun View.find(): View? = if (this is android.widget.TextView && this.text.toString() == text && isShown) this
            else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() } }
        return window.decorView.find()
    }

    /** The pay screen (web cashier) that [from] started for a payment, its page shown. */
    fun cashierFrom(from: Activity): com.mj.workerunion.business.webh5.WalletAndPayActivity =
        open(startedForResult(from, com.mj.workerunion.business.webh5.WalletAndPayActivity::class.java),
            com.mj.workerunion.business.webh5.WalletAndPayActivity::class.java).also { it.showPage() }

    /** The intent of the next screen of class [cls] started for a result (by any screen), passing over others. */
    fun startedForResult(from: Activity, cls: Class<out Activity>): Intent {
        var started: Intent? = null
        waitUntil {
            started = shadowOf(from).nextStartedActivityForResult?.intent
            started?.component?.className == cls.name
        }
        return started!!
    }

    private val com.mj.workerunion.business.webh5.WalletAndPayActivity.web get() = findViewById<android.webkit.WebView>(R.id.web_view)

    /** A call of the cashier page into the app (the bridge the pay screen gives its pages). */
    fun com.mj.workerunion.business.webh5.WalletAndPayActivity.pageCalls(method: String, arg: String) {
        val bridge = shadowOf(web).getJavascriptInterface("appWebViewForPay")!!
        bridge.javaClass.getMethod(method, String::class.java).invoke(bridge, arg)
    }

    /**
     * The page the pay screen loaded last, as its WebView shows it: the web front end's root routes its
     * "#/..." part to that page (its script), and the page's own script makes its calls into the app.
     */
    fun com.mj.workerunion.business.webh5.WalletAndPayActivity.showPage(): String {
        val url = shadowOf(web).lastLoadedUrl.replace("/#/", "/")
        shadowOf(web).pushEntryToHistory(url)
        val html = (java.net.URL(url).openConnection() as java.net.HttpURLConnection).run {
            (if (responseCode < 400) inputStream else errorStream).readBytes().toString(Charsets.UTF_8)
        }
        Regex("<script>(.*?)</script>").findAll(html).forEach { script ->
            Regex("appWebViewForPay\\.(\\w+)\\('([^']*)'\\)").findAll(script.groupValues[1]).forEach { pageCalls(it.groupValues[1], it.groupValues[2]) }
        }
        return html
    }

    /**
     * On a phone without Alipay, the cashier's Alipay button: the app can't open Alipay, the page fails, and going
     * back asks whether the payment went through ([inAlipay]: what happens meanwhile); the user says it did, and
     * the app shows the result page.
     */
    fun com.mj.workerunion.business.webh5.WalletAndPayActivity.payWithAlipay(inAlipay: () -> Unit = {}): String {
        val href = Regex("href='(alipays://[^']*)'").find(showPage())!!.groupValues[1]
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        if (!linkTapped(href)) shadowOf(web).pushEntryToHistory(href)
        inAlipay()
        findViewById<com.mj.common.ui.CommonActionBar>(R.id.titleBar).leftView.tap()
        waitUntil { dialogText("请确认是否支付成功") != null }
        dialogText("确认")!!.tap()
        return showPage()
    }

    /** The user taps a link to [href] on the pay page; true when the app takes it over from the page. */
    fun com.mj.workerunion.business.webh5.WalletAndPayActivity.linkTapped(href: String): Boolean {
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(href)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        return shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
    }

    /** The user closes the result page ("完成"); the pay screen's answer goes back to [from]. */
    fun com.mj.workerunion.business.webh5.WalletAndPayActivity.finishPayment(from: Activity) {
        pageCalls("onClickBack", "")
        assertEquals(true, isFinishing)
        val cashier = shadowOf(this)
        shadowOf(from).receiveResult(intent, cashier.resultCode, cashier.resultIntent)
    }

    /**
     * A new boss in deposit mode publishes an order, which waits for the deposit; opening the app again, the
     * unpaid-order dialog leads to its detail, which asks for the deposit (the dialog with the server's
     * message, closed). The order's detail.
     */
    fun orderWaitingForDeposit(phone: String): com.mj.workerunion.business.order.detail.OrderDetailByBossActivity {
        val form = bossOnMain(phone).openPublishForm(takeFreeCounts = false)
        form.fillForm()
        form.findViewById<View>(R.id.stv_confirm).tap()
        waitUntil { dialogText("立即发单") != null }
        dialogText("立即发单")!!.tap()
        waitUntil { dialogText("押金模式下发单需缴纳押金200元，缴纳后订单即可开始招工") != null }
        reopenApp()
        waitUntil {
            org.robolectric.shadows.ShadowDialog.getShownDialogs().firstOrNull { it is com.mj.workerunion.business.main.MainAdDialog && it.isShowing }
                ?.findViewById<View>(R.id.closeImage)?.performClick()
            dialogText("前往支付") != null
        }
        dialogText("前往支付")!!.tap()
        val detail = openNext(com.mj.workerunion.business.order.detail.OrderDetailByBossActivity::class.java)
        waitUntil { dialogText("押金模式下发单需缴纳押金200元，缴纳后订单即可开始招工") != null }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel()
        return detail
    }

    /** The payment [from] just started, paid in Alipay and confirmed by the provider (a test's call); the pay screen closed. */
    fun Activity.payConfirmed() {
        val cashier = Robolectric.buildActivity(com.mj.workerunion.business.webh5.WalletAndPayActivity::class.java,
            startedForResult(this, com.mj.workerunion.business.webh5.WalletAndPayActivity::class.java)).setup()
        val pay = cashier.get().also { it.showPage() }
        assertEquals(true, pay.payWithAlipay { server.markPaid(pay.intent.getStringExtra("payOrderNo")!!) }.contains("支付成功"))
        pay.finishPayment(this)
        cashier.leave() // closed: its window goes too
    }

    /**
     * An order a worker applied for: a new boss ([bossPhone]) publishes it and a new worker ([workerPhone], in
     * Shanghai) takes it; then the boss signs in again. The boss's publish success page and main screen.
     */
    fun appliedOrder(bossPhone: String, workerPhone: String):
        Pair<com.mj.workerunion.business.order.publish.PublishOrderSuccessActivity, com.mj.workerunion.business.main.MainActivity> {
        val success = bossOnMain(bossPhone).publishOrder()
        ChatSteps.anotherPhone()
        workerInShanghai(workerPhone).takeHomeOrder()
        dialogText("继续看单")!!.tap()
        ChatSteps.anotherPhone()
        return success to ChatSteps.putOffCertification(signIn(bossPhone))
    }

    /** The view showing exactly [text] in the latest dialog, once it shows it (an older dialog may show the same word). */
    fun latestDialogText(text: String): View {
        var found: View? = null
        waitUntil {
            found = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findText(it, text) }
            found != null
        }
        return found!!
    }

    /** Boss home's 待用工 count opens the boss's to-dos: the page and its list, once the list holds a row. */
    fun com.mj.workerunion.business.main.MainActivity.openBossToDos():
        Pair<org.robolectric.android.controller.ActivityController<com.mj.workerunion.business.home.boss.ToDoByBossActivity>, RecyclerView> {
        findViewById<View>(R.id.linear_layout).tap()
        val todo = page(com.mj.workerunion.business.home.boss.ToDoByBossActivity::class.java)
        var list: RecyclerView? = null
        waitUntil {
            list = todo.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filter { it.isResumed }
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }.firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
            list != null
        }
        return todo to list!!
    }
}
