/*
 * Application entry that wires global helpers and queues startup work on a StartupTaskManager
 * before starting it. onCreate registers the interceptor provider ahead of super.onCreate(). It
 * then queues the countdown, refresh, picture selector and third-party tasks, runs them with
 * start(), and finally initialises the NIM SDK. The ad, crash-collection and log-report tasks are
 * queued only when the user has already accepted the agreement at launch. Helper delegates are
 * assigned directly rather than queued.
 */
package com.mj.workerunion

import com.jalnedor.widget.basepictureselect.PictureSelector2
import com.jalnedor.widget.pictureselector.PictureSelectorImpl
import com.jalnedor.widget.toast.ToastConfig
import com.jalnedor.widget.toast.ToastUtils
import com.mj.ad.pangle.PangleSplashAds
import com.mj.common.ui.refresh.RefreshConfig
import com.mj.common.utils.DeviceUtils
import com.mj.common.utils.jumphelper.DefaultJumpHelper
import com.mj.common.utils.viewhelper.DefaultViewHelper
import com.mj.monitor.MonitorInitializer
import com.mj.nim.EventDispatcher
import com.mj.nim.NimManager
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.ArchApplication
import com.mj.workerunion.base.arch.client.ClientHolder
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.exit.ExitManager
import com.mj.workerunion.base.arch.message.MessageDispatcher
import com.mj.workerunion.base.arch.report.initReport
import com.mj.workerunion.misc.AppForegroundMonitor
import com.mj.workerunion.misc.EasterEggManager
import com.mj.workerunion.misc.InterceptorProvider
import com.mj.workerunion.misc.WorkingYearsDialogFactory
import com.mj.workerunion.order.event.ChatEventHandler
import com.mj.workerunion.update.AppUpdateChecker
import com.mj.workerunion.push.umeng.PushManager
import foundation.app.startup.task.StartupTaskManager
import io.microshow.rxffmpeg.RxFFmpegInvoke

open class HostApplication : ArchApplication() {
    /**
     * 初始化第三方工具
     */
    private fun initThirdPartyTools(builder: StartupTaskManager) {
        // These assignments run immediately during onCreate, not as queued tasks, so they take
        // effect before builder.start() runs anything.
        EventDispatcher.setHelper(ChatEventHandler)
        PushManager.init()
        ExitManager.setHelper(PushManager)
        DefaultJumpHelper.setDelegate(WorkingYearsDialogFactory)
        MessageDispatcher.setHelper(AppUpdateChecker)
        DefaultViewHelper.setDelegate(EasterEggManager)
        // The flag is read once at startup; if it is false now, these three tasks are not queued
        // in this process.
        if (AppConfig.agreeUserAgreementFlag.value) {
            builder.addTask(sync = true, name = "穿山甲广告") {
                PangleSplashAds.init(this)
            }
            builder.addTask(sync = true, name = "阿里云崩溃收集") {
                MonitorInitializer.init(AppInitializer.getVersionName(), AppInitializer.application)
            }
            builder.addTask(sync = true, name = "自定义异常日志上报") {
                initReport(
                    "YOUR_APP_KEY",
                    "YOUR_APP_SECRET"
                ) { messagePayload ->
                    val userInfo = UserInfo
                    // Every report payload gets the device uuid, while userId is added only when
                    // the user holds a token.
                    if (userInfo.hasToken) {
                        messagePayload["userId"] = userInfo.id.value
                    }
                    messagePayload["uuid"] = DeviceUtils.getUniqueId()
                }
            }
        }
        builder.addTask(sync = true, name = "Toast") {
            val style = ToastConfig()
            style.backgroundRes = R.drawable.foundation_widget_toast_bg
            // -1 is 0xFFFFFFFF as an ARGB colour int, so the toast text is opaque white.
            style.textColor = -1
            ToastUtils.init(this, style)
        }
    }

    /**
     * 倒计时模块初始化
     */
    private fun initCountdownTool(builder: StartupTaskManager) {
        builder.addTask(sync = true, name = "倒计时") {
            AppForegroundMonitor.start()
        }
    }

    override fun onCreate() {
        ClientHolder.setProvider(InterceptorProvider)
        // The provider is set before super.onCreate(), so any client setup done by the base class
        // can already use it.
        super.onCreate()
        val builder = StartupTaskManager(this, AppInitializer.isDebugBuild())
        //倒计时业务
        initCountdownTool(builder)
        //第三方库初始化
        builder.addTask(true, true, "上拉下拉") {
            RefreshConfig.install()
        }
        builder.addTask(true, true, "图片选择") {
            PictureSelector2.setLoader(PictureSelectorImpl())
        }
        initThirdPartyTools(builder)
        //调试模式下能看到日志
        RxFFmpegInvoke.getInstance().setDebug(true)
        // Nothing queued on builder runs until this call, and NimManager.init comes after it.
        builder.start()
        //NIM SDK初始化
        NimManager.init(this)
    }

}
