package com.mj.nim

import android.app.Application
import android.content.Intent
import android.net.Uri
import json.GsonUtils
import com.mj.common.utils.toast
import com.mj.nim.attachment.AttachmentParser
import com.mj.nim.data.PushMessageData
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.navigation.log
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.util.NIMUtil

object NimManager {
    private const val OPPO_APPID = "YOUR_OPPO_APP_ID"
    private const val OPPO_APPKEY = "YOUR_OPPO_APP_KEY"
    private const val OPPO_APPSERCET = "YOUR_OPPO_APP_SECRET"
    private const val MIPUSH_APPID = "YOUR_MI_PUSH_APP_ID"
    private const val MIPUSH_APPKEY = "YOUR_MI_PUSH_APP_KEY"
    private const val MI_CERT_NAME = "MJ_MI_PUSH"
    private const val VIVO_CERT_NAME = "MJ_VIVO_PUSH"
    private const val HW_CERT_NAME = "MJ_HW_PUSH"
    private const val HW_APPID = "YOUR_HW_APP_ID"
    private const val OPPO_CERT_NAME = "MJ_OPPO_PUSH"
    private const val MEIZU_APPID = "YOUR_MEIZU_APP_ID"
    private const val MEIZU_APPKEY = "YOUR_MEIZU_APP_KEY"
    private const val MEIZU_CERT_NAME = "MJ_MZ_PUSH"

    fun init(app: Application) {
        // buildLoginInfo returns null when credentials are missing, and then no login info is
        // passed at init.
        NIMClient.init(app, buildLoginInfo(), buildSdkOptions())
        // init runs in every app process, but the custom attachment parser is registered only in
        // the main process.
        if (NIMUtil.isMainProcess(app)) {
            NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(AttachmentParser())
        }
    }

    private fun buildSdkOptions(): SDKOptions {
        return SDKOptions().also {
            it.mixPushConfig = buildMixPushConfig()
        }
    }

    private fun buildMixPushConfig(): MixPushConfig {
        // 第三方推送配置
        return MixPushConfig().also {
            // 是否自动选择推送服务
            it.autoSelectPushType = false
            it.xmAppId = MIPUSH_APPID
            it.xmAppKey = MIPUSH_APPKEY
            it.xmCertificateName = MI_CERT_NAME

            it.hwAppId = HW_APPID
            it.hwCertificateName = HW_CERT_NAME
            it.vivoCertificateName = VIVO_CERT_NAME

            it.oppoAppId = OPPO_APPID
            it.oppoAppKey = OPPO_APPKEY
            it.oppoAppSercet = OPPO_APPSERCET
            it.oppoCertificateName = OPPO_CERT_NAME
            it.mzAppId = MEIZU_APPID
            it.mzAppKey = MEIZU_APPKEY
            it.mzCertificateName = MEIZU_CERT_NAME
        }
    }

    private fun buildLoginInfo(): LoginInfo? {
        val userInfo = UserInfo.instance
        val account = userInfo.id.get()
        val imToken = userInfo.imToken.get()
        // Both id and token are required. If either is empty, null is returned.
        if (account.isEmpty() || imToken.isEmpty()) return null
        return LoginInfo(account, imToken)
    }

    /**
     * The listener runs only on success. Failures and exceptions are only logged.
     */
    fun login2(account: String, token: String, onLoginSuccessListener: () -> Unit) {
        NIMClient.getService(AuthService::class.java)
            .login(LoginInfo(account, token))
            .setCallback(object : RequestCallback<LoginInfo?> {
                override fun onSuccess(param: LoginInfo?) {
                    "IM 登录成功".log()
                    onLoginSuccessListener()

                }

                override fun onFailed(code: Int) {
                    "IM 登录失败$code".log()
                }

                override fun onException(exception: Throwable?) {
                    "IM 登录错误 $exception".log()
                }
            })

    }

    fun logout2() {
        NIMClient.getService(AuthService::class.java).logout()
    }

    fun loginIfNeeded(onLoginSuccessListener: () -> Unit) {
        // Already logged in, so the listener runs at once with no toast or login call.
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            onLoginSuccessListener()
            return
        }

        "IM登录中,请稍后".toast()
        val userInfo = UserInfo.instance
        val account = userInfo.id.get()
        val token = userInfo.imToken.get()
        // Unlike buildLoginInfo, empty id or token values are not filtered here.
        login2(account, token, onLoginSuccessListener)

    }

    /**
     * 华为结构华为推送
     */
    fun createHwPushField(
        orderId: String,
        workerId: String,
        demandId: String,
        shareId: String,
        tid: String
    ): PushMessageData.HwField {
        val i = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("pushscheme://com.huawei.codelabpush/deeplink?")
            putExtra("tid", tid)
            putExtra("orderId", orderId)
            putExtra("shareId", shareId)
            putExtra("workerId", workerId)
            putExtra("demandId", demandId)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // The whole intent, extras and CLEAR_TOP flag included, is encoded into this URI string.
        var clickAction: String = i.toUri(Intent.URI_INTENT_SCHEME)
        val clickActionObj = PushMessageData.HwField.ClickAction(
            1, clickAction
        )
        return PushMessageData.HwField(clickActionObj)
    }

    /**
     * oppo结构oppo推送
     */
    fun createOppoPushField(
        orderId: String,
        workerId: String,
        demandId: String,
        shareId: String,
        tid: String
    ): PushMessageData.OppoField {
        // Argument order follows the ActionParameters constructor, not this function's parameter
        // order.
        val parameters = PushMessageData.OppoField.ActionParameters(
            tid, orderId, workerId, demandId, shareId
        )
        // A fully qualified activity class name is passed where the field is called packageName.
        val packageName = TeamMessageActivity::class.java.name
        val parameterJson = GsonUtils.toJson(parameters)

        /*action_type = 4 表示启动指定应用内组件*/
        return PushMessageData.OppoField(4, packageName, parameterJson)
    }

    /*获取未读数目*/
    fun getUnreadCount(): Int {
        // When isImDisplayed is set, all sessions are counted. Otherwise only P2P sessions are
        // counted.
        return if (UserInfo.instance.isImDisplayed) {
            NIMClient.getService(MsgService::class.java).totalUnreadCount
        } else {
            NIMClient.getService(MsgService::class.java).getUnreadCountBySessionType(SessionTypeEnum.P2P)
        }
    }
}
