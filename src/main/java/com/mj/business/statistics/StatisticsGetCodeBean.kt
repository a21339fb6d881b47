/*
 * Builds a GetCode statistics event whose request object carries serviceType as service_type.
 */
package com.mj.business.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

class StatisticsGetCodeBean(private val serviceType: String) : BaseStatisticsBean<StatisticsGetCodeBean.GetCodeBean>(
    "GetCode",
    GetCodeBean(serviceType)
) {
    data class GetCodeBean(val service_type: String)
}
