// Stand-in for the NetEase IM SDK, which can't be had (see the README): the client entry. It
// keeps the init options and the login state in memory and hands out the in-process services.
package com.netease.nimlib.sdk

import android.content.Context
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.MsgStore

object NIMClient {
    internal var options: SDKOptions? = null
        private set
    private var login: LoginInfo? = null
    private var status = StatusCode.UNLOGIN

    /** Keeps the options; a LoginInfo given here is logged in at once (no server to ask). */
    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context, autoLogin: LoginInfo?, options: SDKOptions?) {
        this.options = options
        signIn(autoLogin)
    }

    fun getStatus(): StatusCode = status

    fun <T> getService(service: Class<T>): T = service.cast(
        when (service) {
            AuthService::class.java -> Auth
            MsgService::class.java, MsgServiceObserve::class.java -> MsgStore
            else -> throw IllegalArgumentException("no stand-in for $service")
        }
    )

    /** The logged-in account, or null. */
    internal fun account(): String? = login?.account

    private fun signIn(info: LoginInfo?) {
        login = info
        status = if (info == null) StatusCode.UNLOGIN else StatusCode.LOGINED
    }

    private object Auth : AuthService {
        override fun login(info: LoginInfo): InvocationFuture<LoginInfo> {
            signIn(info)
            return InvocationFuture(200, info)
        }

        override fun logout() = signIn(null)
    }
}

enum class StatusCode { UNLOGIN, LOGINED }

class SDKOptions {
    var mixPushConfig: MixPushConfig? = null
}

/** Receives one event; `in` so an observer of List<X> also serves where MutableList<X> is asked. */
fun interface Observer<in T> {
    fun onEvent(event: T)
}

/** A service call's answer, computed when the call ran: handed to the callback once it is set. */
class InvocationFuture<T> internal constructor(
    private val code: Int,
    private val result: T?,
    private val error: Throwable? = null,
) {
    @Suppress("UNCHECKED_CAST")
    fun setCallback(callback: RequestCallback<in T>?) {
        when {
            callback == null -> {}
            error != null -> callback.onException(error)
            code == 200 -> callback.onSuccess(result as T)
            else -> callback.onFailed(code)
        }
    }
}
