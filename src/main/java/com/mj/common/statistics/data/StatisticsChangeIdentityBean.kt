package com.mj.common.statistics.data

/**
 * 切换身份
 */
data class StatisticsChangeIdentityBean(
    val changeType: String,
    val currentPage: String?,
    val shareUserid: String?
) : BaseStatisticsBean<ChangeIdentityReq>(
    "ChangeIdentity",
    ChangeIdentityReq(changeType, currentPage, shareUserid)
)
