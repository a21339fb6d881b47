/*
 * Request body for the expected province, city and area. Each name defaults to empty and each code
 * defaults to -1.
 */
package com.mj.workerunion.business.usercenter.data.req

data class UpdateUserInfoReq(
        // 期望地区
        var expectArea: String = "",
        // 期望地区编码
        var expectAreaCode: Long = -1L,
        // 期望城市
        var expectCity: String = "",
        // 期望城市编码
        var expectCityCode: Long = -1L,
        // 期望省份
        var expectProvince: String = "",
        // 期望省份编码
        var expectProvinceCode: Long = -1L
)
