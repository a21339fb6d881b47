/*
 * Payload built by StatisticsChangeIdentityBean, where page and share user may be null.
 */
package com.mj.common.statistics.data

data class ChangeIdentityReq(
    val change_type: String,
    val current_page: String?,
    val share_userid: String?
)
