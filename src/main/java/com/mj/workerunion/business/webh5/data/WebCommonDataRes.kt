package com.mj.workerunion.business.webh5.data

/**
 *  @Description: h5 通用信息
 */
data class WebCommonDataRes(
    val token: String,
    val position: String,
    val device: String,
    val deviceId: String,
    val profession_global: MutableList<String>,
    val appVersion: String,

    )
