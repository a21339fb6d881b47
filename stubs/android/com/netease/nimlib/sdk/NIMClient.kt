// Stand-in for the NetEase IM SDK, which can't be had (see the README): the client entry. It
// keeps the init options and the login state and hands out the services; login is checked by the
// IM server stand-in (stubs/server's Im) through ImLink.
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

    /** A new process: keeps the options, forgets any earlier state and logs in with [autoLogin] if given. */
    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context, autoLogin: LoginInfo?, options: SDKOptions?) {
        this.options = options
        Auth.logout()
        MsgStore.reset()
        if (autoLogin != null) Auth.login(autoLogin)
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
        /** Logged out until the server takes the token; then the account's history is loaded. */
        override fun login(info: LoginInfo): InvocationFuture<LoginInfo> {
            val future = InvocationFuture<LoginInfo>()
            logout()
            ImLink.login(info.account, info.token) { code, history ->
                if (history != null) {
                    signIn(info)
                    MsgStore.loggedIn(history)
                }
                future.complete(code, info)
            }
            return future
        }

        override fun logout() {
            ImLink.stop()
            signIn(null)
            MsgStore.loggedIn(null)
        }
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

/** A service call's answer: handed to the callback once both are there, on the main thread. */
class InvocationFuture<T> internal constructor() {
    private var done = false
    private var code = 0
    private var result: T? = null
    private var callback: RequestCallback<in T>? = null

    /** An answer known at once. */
    internal constructor(code: Int, result: T?) : this() {
        complete(code, result)
    }

    fun setCallback(callback: RequestCallback<in T>?) {
        this.callback = callback
        deliver()
    }

    /** 200 is success with [result]; any other code a failure. */
    internal fun complete(code: Int, result: T?) {
        this.code = code
        this.result = result
        done = true
        deliver()
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver() {
        val callback = callback?.takeIf { done } ?: return
        this.callback = null
        if (code == 200) callback.onSuccess(result as T) else callback.onFailed(code)
    }
}
