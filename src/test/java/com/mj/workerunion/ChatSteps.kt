package com.mj.workerunion

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mj.business.license.PersonCertificationActivity
import com.mj.nim.data.ExtInfoBean
import com.mj.nim.data.ExtensionInfoBean
import com.mj.nim.utils.AesUtil
import com.mj.workerunion.AppSteps.leave
import com.mj.workerunion.AppSteps.newBoss
import com.mj.workerunion.AppSteps.newWorkerProfile
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.server
import com.mj.workerunion.AppSteps.signIn
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.business.main.MainActivity
import com.mj.workerunion.business.message.MessageListFragment
import com.mj.workerunion.business.usercenter.worker.EditUserInfoByWorkerActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import json.GsonUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Steps of the messages and the order chat. */
object ChatSteps {
    /** A new worker from the first login to the main screen, putting certification off ("暂不认证"). */
    fun newWorkerMain(phone: String): MainActivity {
        val profile = open(newWorkerProfile(phone), EditUserInfoByWorkerActivity::class.java)
        profile.findViewById<View>(R.id.selectItemView).performClick()
        val picker = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        repeat(3) { picker.row(0).tap() } // province, city, district
        profile.findViewById<View>(R.id.editUserInfoShapeText).tap()
        return putOffCertification(nextScreen(profile))
    }

    /** From the certification page that [intent] opens, "暂不认证" leads to the main screen. */
    fun putOffCertification(intent: Intent): MainActivity {
        val cert = open(intent, PersonCertificationActivity::class.java)
        cert.findViewById<View>(R.id.flRight).tap()
        return open(nextScreen(cert), MainActivity::class.java)
    }

    /** Another phone: the app freshly installed there (nothing stored), the same servers. */
    fun anotherPhone() {
        RuntimeEnvironment.getApplication().getSharedPreferences("mmkv.default", 0).edit().clear().commit()
    }

    /**
     * A new worker and, on another phone, a new boss, and the boss's first words to the worker in
     * their order's team chat, as the chat screen sends them: the team is the one docking makes for
     * an order (made here through the IM server's API), the boss's IM client sends. Ends with the
     * worker signed in again on a phone, on the main screen.
     */
    fun bossWritesToWorker(bossPhone: String, workerPhone: String, text: String): MainActivity {
        newWorkerMain(workerPhone)
        val workerId = AppConfig.UserInfo.id.value
        anotherPhone()
        newBoss(bossPhone)
        val bossId = AppConfig.UserInfo.id.value
        waitUntil { NIMClient.getStatus() == StatusCode.LOGINED }
        val tid = server.im().createTeam(bossId, "order-$bossPhone", listOf(workerId))
        val order = ExtInfoBean(startTime = "2024-05-01", endTime = "2024-05-10", demandLocation = "杭州市西湖区",
            demandMoney = "3000", workerMoney = "2800", profession = "水电工", construction = "水电改造")
        val ext = ExtensionInfoBean(fromId = bossId, toId = workerId, fromRole = "1", orderId = "1",
            workerName = "王师傅", demandName = "李老板", info = AesUtil.encrypt(GsonUtils.toJson(order)))
        val message = MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, text)
        message.remoteExtension = GsonUtils.toMap(GsonUtils.toJson(ext))
        var sent = false
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)
            .setCallback(object : RequestCallbackWrapper<Void>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) { sent = code == 200 }
            })
        waitUntil { sent }
        anotherPhone()
        return putOffCertification(signIn(workerPhone))
    }

    /** The worker's message tab on the main screen: the system-notification entry, then the chats. */
    fun MainActivity.messageTab(): RecyclerView {
        findViewById<com.jalnedor.widget.rg.MjRadioGroup>(R.id.rgGroup).radioButtonList[1]!!.tap()
        var list: RecyclerView? = null
        waitUntil {
            list = supportFragmentManager.fragments.firstOrNull { it is MessageListFragment }?.view?.findViewById(R.id.rv)
            list != null
        }
        return list!!
    }
    /**
     * The chat [entry] of a docking page (either side's: 联系工人 / 联系老板) or of the worker's order detail (clConnectBoss)
     * opens the order's chat: the chat, once its order card has come (the screen sends only then) and its history is in.
     */
    fun android.app.Activity.openOrderChat(entry: Int = R.id.viewTemp3): org.robolectric.android.controller.ActivityController<com.mj.nim.TeamMessageActivity> {
        waitUntil { findViewById<View>(entry).isShown }
        findViewById<View>(entry).tap()
        val chat = AppSteps.page(com.mj.nim.TeamMessageActivity::class.java)
        waitUntil { // the card names the other side on the title bar
            (chat.get().findViewById<android.view.ViewGroup>(R.id.flRight).getChildAt(0) as? android.widget.TextView)?.text?.isNotEmpty() == true &&
                chat.get().findViewById<RecyclerView>(R.id.rvList).childCount > 0
        }
        return chat
    }

    /** Types [text] in the chat and sends it; once it shows there. */
    fun com.mj.nim.TeamMessageActivity.send(text: String) {
        findViewById<android.widget.EditText>(R.id.etTextMessage).setText(text)
        findViewById<View>(R.id.tvSend).tap()
        waitUntil { AppSteps.findText(findViewById(R.id.rvList), text) != null }
    }

    /** Sends a picture from the phone's gallery (相册); once the chat lists one more message. */
    fun com.mj.nim.TeamMessageActivity.sendPicture() {
        AppSteps.grantDevicePermissions()
        val messages = findViewById<RecyclerView>(R.id.rvList)
        val before = messages.adapter!!.itemCount
        findViewById<View>(R.id.llPhoto).tap()
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(AppSteps.galleryPictures(1).map {
            com.luck.picture.lib.entity.LocalMedia().apply { path = it; realPath = it; mimeType = "image/png" }
        })
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        waitUntil { messages.adapter!!.itemCount > before }
    }
    /**
     * The boss's docking page of a docked order, from the order page that the publish success page opens: 工人管理, its
     * first worker. The order page may load twice as it opens (rebuilding its tabs); the boss then taps the tab again.
     */
    fun AppSteps.Docked.bossDockingPage(): org.robolectric.android.controller.ActivityController<com.mj.workerunion.business.order.docking.OrderDockingByBossActivity> {
        published.findViewById<View>(R.id.tvIssueResultDetail).tap()
        val detail = AppSteps.page(com.mj.workerunion.business.order.detail.OrderDetailByBossActivity::class.java)
        val tabs = detail.get().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        var list: RecyclerView? = null
        var tries = 0
        waitUntil(20_000) {
            val all = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            val workers = all.firstOrNull { AppSteps.findText(it.view, "工人管理") != null }
            if (workers != null && (!workers.isSelected || ++tries % 40 == 0)) { all[0].view.performClick(); workers.view.performClick() }
            list = detail.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.listRecyclerView) }.firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
            list != null
        }
        list!!.row(0).tap()
        detail.leave()
        return AppSteps.page(com.mj.workerunion.business.order.docking.OrderDockingByBossActivity::class.java)
    }
}
