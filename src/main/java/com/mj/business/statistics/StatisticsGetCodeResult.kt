/*
 * Builds a GetCodeResult statistics event from a success flag, a service type and a failure
 * reason, all wrapped in GetCodeResultBean.
 */
package com.mj.business.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

/**
 * fail_reason defaults to null, so callers may omit it.
 */
class StatisticsGetCodeResult(
    is_success: Boolean,
    service_type: String,
    fail_reason: String? = null
) : BaseStatisticsBean<StatisticsGetCodeResult.GetCodeResultBean>(
    "GetCodeResult",
    GetCodeResultBean(is_success, service_type, fail_reason)
) {
    data class GetCodeResultBean(val is_success: Boolean, val service_type: String, val fail_reason: String? = null)
}
