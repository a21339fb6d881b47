/*
 * Describes a channel data report in which only the install channel and page position are
 * required.
 */
package com.mj.workerunion.logreport.data.req

import com.mj.common.utils.DeviceUtils
import com.mj.workerunion.base.arch.event.AppConfig

/**
 * The default device and user ids are evaluated anew at each construction that omits them.
 */
data class ChannelDataReq(
    /*
    * 渠道数据
    * */
    var installChannel: String,
    /*页面地址*/
    var pagePosition: String,
    /*平台*/
    var platform: String = "android",
    /*设备id*/
    var deviceId: String = DeviceUtils.getUniqueId(),
    /*用户id*/
    var userId: String = AppConfig.UserInfo.id.value,
)
