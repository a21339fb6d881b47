/*
 * Builds the CompleteInformation statistics event, copying work years and the expected province,
 * city and district unchanged into a snake_case payload for BaseStatisticsBean.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

class StatisticsCompleteInformationBean(
    workYears: Long,
    expectedProvince: String,
    expectedCity: String,
    expectedDistrick: String) : BaseStatisticsBean<StatisticsCompleteInformationBean.CompleteInformationReq>(
    "CompleteInformation",
    CompleteInformationReq(workYears, expectedProvince, expectedCity, expectedDistrick)) {

    /**
     * Fields are filled positionally, so their order must match the call above.
     */
    data class CompleteInformationReq(
        val work_years: Long,
        val expected_province: String,
        val expected_city: String,
        val expected_districk: String
    )
}
