/*
 * Receives WeChat payment results in a short-lived Activity with no UI of its own. Each incoming
 * intent, from onCreate or onNewIntent, goes to the WeChat SDK, which calls back payResultHandler.
 * onResp turns the result code into a success, cancel or error event posted through PaymentRouter,
 * and the Activity then finishes. The API object is registered on creation and unregistered on
 * destroy.
 */
package com.mj.workerunion.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.payment.PaymentRouter
import com.mj.workerunion.navigation.log
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调处理
 *
 */
class WXPayEntryActivity : Activity() {

    private val logTag: String = "WXPayEntryActivity 微信app 支付"
    private lateinit var wxAPi: IWXAPI
    private val WX_APPID = "YOUR_WX_APP_ID"
    private val payResultHandler = object : IWXAPIEventHandler {
        override fun onReq(req: BaseReq?) {
            "handleIntent onReq".log(logTag)
        }

        override fun onResp(resp: BaseResp?) {
            "handleIntent onResp :${resp?.type}".log(logTag)
            resp?.let {
                "code:${it.errCode} errStr:${it.errStr}".log(logTag)
                // Any other code is only logged and posts no event.
                when (it.errCode) {
                    BaseResp.ErrCode.ERR_OK -> navigateSuccess()
                    BaseResp.ErrCode.ERR_USER_CANCEL -> navigateCancel()
                    BaseResp.ErrCode.ERR_COMM -> navigateError()
                }
            }
        }
    }

    /**
     * Only the error path also shows a toast.
     */
    private fun navigateError() {
        "微信支付出错".toast()
        PaymentRouter.error().post()
    }

    private fun navigateCancel() {
        PaymentRouter.cancel().post()
    }

    private fun navigateSuccess() {
        PaymentRouter.success().post()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxAPi = WXAPIFactory.createWXAPI(this, WX_APPID)
        wxAPi.registerApp(WX_APPID)
        wxAPi.handleIntent(intent, payResultHandler)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids an exception if onCreate never reached the assignment.
        if (::wxAPi.isInitialized)
            wxAPi.unregisterApp()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Relies on wxAPi having been set in onCreate of this same instance.
        wxAPi.handleIntent(intent, payResultHandler)
        finish()
    }
}
