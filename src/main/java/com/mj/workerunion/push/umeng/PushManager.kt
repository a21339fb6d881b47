/*
 * Sets up Umeng analytics and push for the application and turns incoming push messages into
 * notifications. init runs in the main process and in any process whose name contains ":channel".
 * There it configures the ACCS client, pre-initializes Umeng, switches page tracking to manual and
 * registers lifecycle callbacks. In non-main processes it calls initSdk at once; the main process
 * reaches UMConfigure.init and registration only when initSdk is called separately. Registration
 * sets the user id as alias once a device token arrives, and exit removes it. Notification
 * messages are posted here with a counter-based id, and tapping one opens either the main/ or the
 * push_greeter/ route.
 */
package com.mj.workerunion.push.umeng

import analytics.ext.uploadStatistics
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.mj.common.utils.parseIntSafe
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.exit.ExitHelper
import com.mj.workerunion.base.arch.net.EnvironmentConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.business.scheme.SchemePage
import com.mj.workerunion.business.scheme.SchemeRouter
import com.mj.workerunion.navigation.log
import com.mj.workerunion.push.data.PushExtraData
import com.mj.workerunion.statistics.StatisticsAppPushClickBean
import com.taobao.accs.ACCSClient
import com.taobao.accs.AccsClientConfig
import com.taobao.agoo.TaobaoRegister
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.framework.UMFrUtils
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushAliasCallback
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import com.umeng.umzid.R
import json.GsonUtils

object PushManager: ExitHelper {

    /**
     * Read once, when the object is first used, and passed to both preInit and init.
     */
    private val channel = AppInitializer.getChannel()

    /**
     * The key and the secret are each chosen once, at object initialization, from the environment;
     * the key is also passed to ACCS with a "umeng:" prefix.
     */
    private val appKey = if (EnvironmentConfig.isReleaseEnv()) "YOUR_UMENG_APP_KEY_RELEASE" else  "YOUR_UMENG_APP_KEY_DEBUG"
    private val appSecret = if (EnvironmentConfig.isReleaseEnv()) "YOUR_UMENG_MESSAGE_SECRET_RELEASE" else "YOUR_UMENG_MESSAGE_SECRET_DEBUG"

    // 通知 id，每条通知递增
    private var notificationId = 0

    // 别名
    private val userAlias
        get() = UserInfo.instance.id.value

    // Push
    private fun isMainProcess(context: Context) =
        UMUtils.isMainProgress(context)

    // Push
    private fun setupPushAgent(context: Context) =
        PushAgent.getInstance(context)
            .also { mPushAgent ->

                mPushAgent.displayNotificationNumber = 0

                // With this handler set, notification messages are displayed by
                // PushMessageHandler, which posts them itself.
                mPushAgent.messageHandler = PushMessageHandler()

                mPushAgent.setNotificationClickHandler(PushClickHandler())

            }

    /**
     * Handlers are attached through setupPushAgent before register is called on the agent.
     */
    private fun registerPush() =
        AppInitializer.application.let { context ->

            PushAgent.getInstance(context)
                .also { mAgent ->

                    setupPushAgent(context)

                    "注册啦".log("UMLog")

                    // On success the callback sets the current user id as alias; on failure it
                    // only logs.
                    mAgent.register(PushRegisterCallback(mAgent))

                }
        }


    // Push
    private fun shouldInitPush(context: Context): Boolean {

        // True in the main process; otherwise true only when the process name is known and
        // contains ":channel". For example "<package>:channel" gives true, "<package>:remote"
        // gives false, and an unknown name gives false.
        if (isMainProcess(context)) {
            return true
        }

        val processName = UMFrUtils.getCurrentProcessName(context)
            ?: return false

        return processName.contains(":channel")
    }

    // Tools
    fun trackPageEnd(context: Context) {
        // The page name is the runtime class's simple name, so it pairs with what trackPageStart
        // reported for the same activity.
        MobclickAgent.onPageEnd(context.javaClass.simpleName)
        MobclickAgent.onPause(context)

        "activityEnd: ${context.javaClass.simpleName}".log("UMLog")
    }

    fun trackPageStart(context: Context) {
        MobclickAgent.onPageStart(context.javaClass.simpleName)
        MobclickAgent.onResume(context)

        "activityResume: ${context.javaClass.simpleName}".log("UMLog")
    }

    /**
     * Returns early in processes that shouldInitPush rejects. ACCS setup errors are caught and
     * printed, so the rest of the Umeng setup still runs.
     */
    fun init() {
        with(AppInitializer.application) {

            if (!shouldInitPush(this)) {
                return
            }

            try {
                val builder = AccsClientConfig.Builder()
                builder.setAppKey("umeng:$appKey")
                builder.setAppSecret(appSecret)
                builder.setTag("default")
                val accsClientConfig = builder.build()
                ACCSClient.init(this, accsClientConfig)
                TaobaoRegister.setAccsConfigTag(this, "default")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 配置平台
            UMConfigure.setLogEnabled(false)
            // Only preInit happens here; the full UMConfigure.init with the message secret is done
            // in initSdk.
            UMConfigure.preInit(this, appKey, channel)
            // 手动统计页面事件
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)

            // Push
            registerActivityLifecycleCallbacks(PushLifecycleCallbacks())

            // Non-main processes that passed the check complete setup here; in the main process
            // this method never calls initSdk.
            if (!isMainProcess(this)) {
                initSdk()
            }
        }
    }

    /**
     * Signs off the analytics profile first, then deletes the alias only when a user id exists.
     * The alias type is the same one setAlias uses at registration.
     */
    override fun exit() {
        MobclickAgent.onProfileSignOff()
        if (userAlias.isEmpty()) {
            return
        }
        PushAgent.getInstance(AppInitializer.application).deleteAlias(userAlias, "zhaogongren", LogoutAliasCallback)
    }

    /**
     * serverPageNo is sent as the "actionType" attribute of the "outlink_active_app" event.
     */
    fun trackOutlinkActive(serverPageNo: String) {
        MobclickAgent.onEventObject(
            AppInitializer.application,
            "outlink_active_app",
            mapOf("actionType" to serverPageNo)
        )
    }


    /**
     * The result of deleteAlias is only logged.
     */
    private object LogoutAliasCallback: UPushAliasCallback {
        override fun onMessage(isSuccess: Boolean, message: String?) {
            (if (isSuccess) "友盟退出成功  $message" else "友盟退出失败  $message").log("UMLog")
        }
    }


    // ---------------------------------
    private class PushRegisterCallback(private val agent: PushAgent) : UPushRegisterCallback {

        override fun onFailure(errCode: String, errDesc: String) {
            "register failure：--> code:$errCode,desc:$errDesc".log("UMLog")
        }

        /**
         * The alias is the user id read at the moment the token arrives, and it uses the same type
         * that exit deletes.
         */
        override fun onSuccess(deviceToken: String) {
            "deviceToken --> $deviceToken".log("UMLog")
            val user = UserInfo.instance.id.value
            agent.setAlias(
                user, "zhaogongren",
                SetAliasCallback
            )
        }

        private object SetAliasCallback: UPushAliasCallback {
            override fun onMessage(isSuccess: Boolean, ret: String?) {
                "setAlias $isSuccess msg:$ret".log("UMLog")
                // Only a failure reaches the user, as a toast.
                if (!isSuccess) {
                    "通知设置别名失败".toast()
                }
            }
        }
    }

    // ---------------------------------
    private class PushMessageHandler : UmengMessageHandler() {

        /**
         * Custom messages are only logged and then passed on to the default handling.
         */
        override fun dealWithCustomMessage(context: Context, msg: UMessage) {
            "dealWithCustomMessage :${msg.raw}".log("UMLog")
            super.dealWithCustomMessage(context, msg)
        }

        /**
         * Does not call super: it posts the notification itself under notificationId, which is
         * post-incremented so that each message gets a new id. When the extra is non-empty and its
         * actionType maps to one of three docking-order pages, it first sends 0 on
         * refreshMainUnreadCount.
         */
        override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
            "dealWithNotificationMessage :${msg.raw}".log("UMLog")
            // A null or empty extra skips the unread check; otherwise actionType is parsed to an
            // int before the page lookup.
            if (msg.extra.isNullOrEmpty().not()) {
                //根据 actionType 来判断要不要清除通知数
                when (SchemeRouter.getSchemeAction(msg.extra["actionType"].parseIntSafe())) {
                    SchemePage.DOCKING_ORDER_DETAIL_UN_CONFIRM_EXTRA_COST_WORKER, //对接单增项
                    SchemePage.DOCKING_ORDER_DETAIL_BOSS,// 对接单定薪
                    SchemePage.DOCKING_ORDER_DETAIL_UN_CONFIRM_INDEMNITY_WORKER -> { //对接单停工
                        EventKeys.refreshMainUnreadCount.send2(0L)
                    }
                    else -> {
                    }
                }
            }
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.notify(notificationId++, getNotification(context, msg))
        }

        /**
         * When this is called from dealWithNotificationMessage, the counter has already been
         * incremented. So the first message is posted as id 0 with PendingIntent request code 1,
         * and the second as id 1 with code 2.
         */
        override fun getNotification(context: Context, msg: UMessage): Notification {

            // Debug builds show a toast when notifications are disabled, but the notification is
            // still built.
            if (AppInitializer.isDebugBuild() && NotificationManagerCompat.from(context).areNotificationsEnabled().not()) {
                "没有打开通知哟~".toast()
            }

            "getNotification :${msg.raw}".log("UMLog")

            // On API 26 and above, channel "900" (high importance, named after app_name) is
            // created on every call before the builder uses it; older versions use the
            // channel-less builder.
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder(context, "900").apply {
                    val mNM = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val channelName = AppInitializer.application.getString(R.string.app_name)
                    val channel = NotificationChannel("900", channelName, NotificationManager.IMPORTANCE_HIGH)
                    mNM.createNotificationChannel(channel)
                }
            } else {
                Notification.Builder(context)
            }

            // Exactly one branch below sets this. An empty extra opens main/ and uploads the click
            // statistic when the notification is built, not when it is tapped. A null or non-empty
            // extra goes to push_greeter/.
            var intentDefault: Intent? = null

            // 没有附加数据时打开首页，否则交给推送引导页分发
            msg.extra?.takeIf { it.isEmpty() }?.let {

                (StatisticsAppPushClickBean(msg.title,
                    msg.text,
                    AppInitializer.getChannel())).uploadStatistics()

                intentDefault =
                    Router.fromContext(context)
                        .apply {
                            withPath("main/")
                            withParams {
                                putString("selectedName", "home")
                            }
                        }
                        .buildIntent()

            } ?: run {

                intentDefault =
                    Router.fromContext(context)
                        .apply {
                            withPath("push_greeter/")
                            withParams {
                                // The string map is round-tripped through Gson, so matching keys
                                // fill PushExtraData's fields before it is stored as a Parcelable.
                                putParcelable("extraData", GsonUtils.fromJson(GsonUtils.toJson(msg.extra), PushExtraData::class.java))
                            }
                        }
                        .buildIntent()
            }

            // Each notification uses its own request code, so FLAG_UPDATE_CURRENT only replaces
            // extras of a PendingIntent with the same code.
            return builder.setSmallIcon(R.drawable.bg_loading)
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.bg_loading))
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, notificationId, intentDefault, PendingIntent.FLAG_UPDATE_CURRENT))
                .build()
        }
    }

    //点击事件
    private class PushClickHandler : UmengNotificationClickHandler() {
        /**
         * Each of the three overrides first runs the library behaviour through super, then logs
         * the raw message and uploads the same push-click statistic.
         */
        override fun dismissNotification(context: Context, msg: UMessage) {
            super.dismissNotification(context, msg)
            ("click dismissNotification: " + msg.raw).log("UMLog")
            (StatisticsAppPushClickBean(msg.title,
                msg.text,
                AppInitializer.getChannel())).uploadStatistics()
        }

        override fun launchApp(context: Context, msg: UMessage) {
            super.launchApp(context, msg)
            ("click launchApp: " + msg.raw).log("UMLog")
            (StatisticsAppPushClickBean(msg.title,
                msg.text,
                AppInitializer.getChannel())).uploadStatistics()
        }

        override fun openActivity(context: Context, uMessage: UMessage) {
            super.openActivity(context, uMessage)
            ("click openActivity:" + uMessage.raw + " ").log("UMLog")
            (StatisticsAppPushClickBean(uMessage.title,
                uMessage.text,
                AppInitializer.getChannel())).uploadStatistics()
        }
    }

    // ---------------------------------
    private class PushLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        /**
         * onAppStart is called every time any activity is created.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            PushAgent.getInstance(activity).onAppStart()
        }

        override fun onActivityDestroyed(activity: Activity) = Unit

        /**
         * Resume and pause drive the manual page tracking that init enabled with PageMode.MANUAL.
         */
        override fun onActivityResumed(activity: Activity) {
            trackPageStart(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            trackPageEnd(activity)
        }

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    }

    /**
     * Repeats the process check, so a call from any other process only logs and returns.
     * registerPush runs only after UMConfigure.init has been given the key, channel and secret.
     */
    fun initSdk() {
        with(AppInitializer.application) {

            if (!shouldInitPush(this)) {
                "没有初始化".log("UMLog")
                return
            }
            "初始化".log("UMLog")
            UMConfigure.init(this, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE,
                appSecret)
            registerPush()
        }
    }
}
