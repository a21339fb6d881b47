package com.mj.workerunion.business.main.data

/**
 * 云信账号：accid 与登录 token
 */
data class IMInfoRes(
    val accid: String = "",
    val token: String = ""
)
