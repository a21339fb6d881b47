package com.mj.workerunion.base.arch.net

import com.jalnedor.service.net.NetCallback
import com.jalnedor.service.net.NetException
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.bus.SessionExpiryHandler
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.report.reportError

/**
 * Request callback of the view models: a failure becomes a [NetBusinessException] that
 * [interceptError] may handle; one that is not handled is shown as a toast when [autoToast]. An
 * expired login ends the session and asks the user to log in again.
 */
open class NetStateHandler(private val autoToast: Boolean = true) : NetCallback {

    override fun onStart() {}

    override fun onSuccess() {}

    /** Returns true when the error is handled here and needs no toast. */
    open fun interceptError(e: NetBusinessException): Boolean = false

    override fun onError(msg: String?, e: Throwable) {
        val exception = when (e) {
            is NetBusinessException -> e
            is NetException -> NetBusinessException(-10001, e.netMsg.ifEmpty { "网络请求失败" })
            else -> NetBusinessException(-10000, "未知网络层错误")
        }
        if (exception.code == CODE_TOKEN_OVERDUE) {
            AppConfig.UserInfo.resetUserInfo()
            SessionExpiryHandler.logMessage(exception.detail)
        } else if (!interceptError(exception)) {
            onUnhandledError(exception)
        }
        reportError(msg ?: "接口异常", e)
    }

    /** An error that [interceptError] left alone. */
    protected open fun onUnhandledError(e: NetBusinessException) {
        if (autoToast && e.detail.isNotEmpty()) e.detail.toast()
    }

    companion object {
        /** The server's code for a login that is no longer valid. */
        const val CODE_TOKEN_OVERDUE = 401
    }
}
