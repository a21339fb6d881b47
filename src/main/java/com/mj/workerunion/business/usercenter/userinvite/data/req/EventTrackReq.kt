/*
 * Request body for an invite tracking event. Both type codes default to -1, and phone defaults to
 * empty. channelId and clientTagId default to the QR channel id and the device's unique id, and
 * Kotlin evaluates these defaults on each construction.
 */
package com.mj.workerunion.business.usercenter.userinvite.data.req

import com.mj.common.utils.DeviceUtils
import com.mj.workerunion.base.arch.event.AppConfig

data class EventTrackReq(
    val buriedPointType: Int = -1,
    val activityType: Int = -1,
    val channelId: String = AppConfig.QrCodes.qrChannelId,
    val clientTagId: String = DeviceUtils.getUniqueId(),
    val phone: String = ""
)
