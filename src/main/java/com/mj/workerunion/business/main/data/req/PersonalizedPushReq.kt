package com.mj.workerunion.business.main.data.req

/**
 * 设置个性化推荐
 */
data class PersonalizedPushReq(
    //是否开启个性化推荐
    val personalizedPush: Int
)
