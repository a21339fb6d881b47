package com.mj.workerunion.business.home.data.res

/**
 * @description 领取免费发单次数
 */
data class RedemptionPublishCountRes(
    val redemptionTimes: Long = -1L,//领取次数
    val termOfValidity: Long = -1L,//过期时间
)
