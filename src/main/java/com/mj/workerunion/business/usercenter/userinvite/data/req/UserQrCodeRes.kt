/*
 * Holds a channel id and a QR URL for the worker side and for the demand side, each defaulting to
 * empty.
 */
package com.mj.workerunion.business.usercenter.userinvite.data.req

data class UserQrCodeRes(
    val workerChannelId: String = "",
    val workQrUrl: String = "",
    val demandChannelId: String = "",
    val demandQrUrl: String = ""
)
