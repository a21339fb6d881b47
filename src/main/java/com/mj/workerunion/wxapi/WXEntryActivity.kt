/*
 * Receives the replies WeChat sends back after the app's requests and hands each one on.
 * sendRequest stores the caller's callback in a companion field that the whole process shares,
 * then sends the request. When WeChat returns, it starts this activity, which lets the SDK read
 * the intent and call onResp, then finishes at once. Login authorisation replies go to
 * WxLoginCommonHelper. Every other reply takes the stored callback, which is cleared before it
 * runs, so it fires at most once.
 */
package com.mj.workerunion.wxapi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mj.workerunion.wxapi.login.WxLoginCommonHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信 SDK 回调入口：发出的请求（分享、拉起小程序、登录授权）的结果由微信回到这里，转交给发请求时给的回调。
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, WX_APPID)
        wxApi.handleIntent(intent, this)
        // The activity exists only to pass the intent on, so it closes right after.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the reply just handled.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // 微信登录授权的结果交给登录流程，code 为空表示未授权
        if (resp is SendAuth.Resp) {
            WxLoginCommonHelper.instance.onAuthCode(resp.code)
            return
        }
        // The field is cleared before the callback runs. So a callback that sends a new request
        // keeps the callback that request stores, instead of having it wiped.
        val callback = pendingCallback
        pendingCallback = null
        callback?.invoke(resp)
    }

    companion object {
        private const val WX_APPID = "YOUR_WX_APP_ID"

        /** 最近一次请求的回调；微信回到本页时调用一次后清掉 */
        private var pendingCallback: ((BaseResp?) -> Unit)? = null

        /** 向微信发出请求，结果回到 [callback]；微信未安装等情况 sendReq 返回 false，回调不会被调用 */
        fun sendRequest(context: Context, req: BaseReq, callback: (BaseResp?) -> Unit): Boolean {
            val api = WXAPIFactory.createWXAPI(context, WX_APPID, true)
            api.registerApp(WX_APPID)
            // Stored before sendReq so it is in place when the reply arrives. A later request
            // replaces a callback that is still waiting.
            pendingCallback = callback
            val sent = api.sendReq(req)
            // A failed send gets no reply, so the callback is dropped rather than left to catch an
            // unrelated later reply.
            if (!sent) pendingCallback = null
            return sent
        }

        /** 拉起微信小程序，小程序返回 App 时的结果（WXLaunchMiniProgram.Resp）回到 [callback] */
        fun launchMiniProgram(context: Context, req: WXLaunchMiniProgram.Req, callback: (BaseResp?) -> Unit): Boolean =
            sendRequest(context, req, callback)
    }
}
