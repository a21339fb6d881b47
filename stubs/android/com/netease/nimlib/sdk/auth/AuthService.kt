// Stand-in for the NetEase IM SDK, which can't be had (see the README): login and logout. The IM
// server stand-in checks the account's token (see NIMClient).
package com.netease.nimlib.sdk.auth

import com.netease.nimlib.sdk.InvocationFuture

interface AuthService {
    fun login(info: LoginInfo): InvocationFuture<LoginInfo>
    fun logout()
}

class LoginInfo(internal val account: String, internal val token: String)
