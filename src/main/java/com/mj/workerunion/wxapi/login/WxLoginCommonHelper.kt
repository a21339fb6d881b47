package com.mj.workerunion.wxapi.login

import android.app.Activity
import com.mj.common.utils.toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Asks WeChat for a login code: the request goes out through the WeChat SDK, and the code comes
 * back through [onAuthCode] from the app's WeChat entry activity.
 */
class WxLoginCommonHelper private constructor() {
    private var callback: ((String) -> Unit)? = null

    fun startRequest(activity: Activity, callback: (String) -> Unit) {
        val api = WXAPIFactory.createWXAPI(activity, APP_ID, true)
        if (!api.isWXAppInstalled) {
            "您还未安装微信客户端".toast()
            return
        }
        this.callback = callback
        api.registerApp(APP_ID)
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        })
    }

    /** The code WeChat returned for the pending request; an empty one ends it with nothing. */
    fun onAuthCode(code: String?) {
        val pending = callback
        callback = null
        if (!code.isNullOrEmpty()) pending?.invoke(code)
    }

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        val instance = WxLoginCommonHelper()
    }
}
