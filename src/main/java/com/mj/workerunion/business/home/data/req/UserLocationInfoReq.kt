package com.mj.workerunion.business.home.data.req

/**
 *
 * @property [coordinate] 坐标
 * @property [locationArea] 位置
 * @property [locationCity] 位置市
 * @property [locationProvince] 位置省
 */
data class UserLocationInfoReq(
    val coordinate: String = "",
    val locationArea: String = "",
    val locationCity: String = "",
    val locationProvince: String = "",
    val deviceInfo: String = "",
)
