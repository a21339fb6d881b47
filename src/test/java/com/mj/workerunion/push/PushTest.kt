/*
 * Tests a push going from the test server to the signed-in user's phone. pushed keeps asking the
 * server to push until it reports at least one device reached. It then waits for a new
 * notification and checks that notification's title. Clicking a notification sends its content
 * intent, which starts PushGreeterActivity, and each test follows the screen that screen starts.
 * One test clicks with the app in the background; the other clicks after logout.
 */
package com.mj.workerunion.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.mj.business.license.PersonCertificationActivity
import com.mj.business.login.LoginActivity
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.dialogText
import com.mj.workerunion.AppSteps.mineFrom
import com.mj.workerunion.AppSteps.newBoss
import com.mj.workerunion.AppSteps.nextIntentOf
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.openHomeOrder
import com.mj.workerunion.AppSteps.openNext
import com.mj.workerunion.AppSteps.openSettings
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.server
import com.mj.workerunion.AppSteps.takeOrder
import com.mj.workerunion.AppSteps.workerInShanghai
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.R
import com.mj.workerunion.SplashActivity
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.business.main.MainActivity
import com.mj.workerunion.business.order.docking.OrderDockingByWorkerActivity
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Pushes the server sends to a user's phone through the push service, and their notifications' clicks. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * Read again at every use, from the application's current notification service.
     */
    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The server pushes to the signed-in user (once the phone's push client is bound to the user); the notification shown. */
    private fun pushed(title: String, extra: Map<String, String>): Notification {
        val userId = AppConfig.UserInfo.id.value
        // The count before pushing, so that only a notification added afterwards ends the wait.
        val shown = notifications.size()
        // Retried until the server reports a device reached, which happens once the phone's push
        // client is bound to the user.
        waitUntil { server.push(userId, title, "点击查看详情", extra) > 0 }
        waitUntil { notifications.size() > shown }
        return notifications.allNotifications.last().also { assertEquals(title, it.extras.getString(Notification.EXTRA_TITLE)) }
    }

    @Test
    fun aPushAboutADockingClickedWithTheAppInTheBackgroundOpensTheDockingPage() {
        bossOnMain("13900160101").publishOrder()
        anotherPhone()
        workerInShanghai("13900160102").openHomeOrder().takeOrder()
        dialogText("查看报名")!!.tap()
        // The docking id is taken from the intent that the 查看报名 tap started.
        val dockingId = nextIntentOf(OrderDockingByWorkerActivity::class.java).getStringExtra("dockingOrderId")!!
        val app = RuntimeEnvironment.getApplication()
        // The launcher start is followed by the MainActivity it started; pausing and stopping that
        // activity puts the app in the background.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        Robolectric.buildActivity(MainActivity::class.java, nextIntentOf(MainActivity::class.java)).setup()
            .pause().stop() // the worker leaves the app

        // The boss chose the worker: push type 104, the worker's docking page (1034), the docking's id.
        pushed("老板已选择您", mapOf("actionType" to "1041034", "actionValue" to dockingId)).contentIntent.send()
        // The greeter then starts the worker's docking page for the id that the push carried.
        open(nextIntentOf(PushGreeterActivity::class.java), PushGreeterActivity::class.java)
        assertEquals(dockingId, nextIntentOf(OrderDockingByWorkerActivity::class.java).getStringExtra("dockingOrderId"))
    }

    @Test
    fun aPushClickedAfterLogoutAsksForLoginAndLaterPushesNoLongerReachThePhone() {
        val main = mineFrom(open(newBoss("13900160111"), PersonCertificationActivity::class.java))
        // Kept so that the server can still be asked to push to this user after logout.
        val userId = AppConfig.UserInfo.id.value
        val notification = pushed("有师傅报名", mapOf("actionType" to "1041036", "actionValue" to "500001"))
        val settings = main.openSettings()
        settings.findViewById<View>(R.id.versionText).tap() // 退出登录
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).tap()
        open(nextScreen(settings), LoginActivity::class.java)

        // A notification from before the logout is still clicked; the greeter then leads to the
        // login screen.
        notification.contentIntent.send()
        open(nextIntentOf(PushGreeterActivity::class.java), PushGreeterActivity::class.java)
        openNext(LoginActivity::class.java)
        // Retried until the server reports that the push reached no device for the signed-out
        // user.
        waitUntil { server.push(userId, "有师傅报名", "", mapOf()) == 0 }
    }
}
