/*
 * Builds an AuthenticationResult statistics event by wrapping the success flag and the nullable
 * fail_reason in AuthenticationResultReq for BaseStatisticsBean.
 */
package com.mj.business.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

class StatisticsAuthenticationResultBean(is_success: Boolean, fail_reason: String?) : BaseStatisticsBean<StatisticsAuthenticationResultBean.AuthenticationResultReq>(
    "AuthenticationResult",
    AuthenticationResultReq(is_success, fail_reason)
) {
    data class AuthenticationResultReq(val is_success: Boolean, val fail_reason: String?)
}
