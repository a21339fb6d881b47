/*
 * Request data holding a city code and name, defaulting to -1 and empty.
 */
package com.mj.workerunion.business.main.data.req

data class CheckIsOpenReq(
    val cityCode: Long = -1,
    val cityName: String = "",
)
