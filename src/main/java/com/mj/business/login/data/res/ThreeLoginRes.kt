package com.mj.business.login.data.res

class ThreeLoginRes(
    //登录状态（1和其它   登录成功和待绑定手机）	number
    val loginStatus: Long = -1,

    //临时凭证【当登录状态为待绑定手机时才有值，登录成功为空】	stirng
    val temporaryCredential : String = "",

    //用户信息 【当登录成功时才有值，待绑定手机为空】	object
    val userInfo: LoginRes = LoginRes()
) {

    object LoginType {
        /**
         * Only 1 is success; any other loginStatus means binding a phone with temporaryCredential.
         */
        val LOGIN_SUCCESS = 1L
    }
}
