/*
 * Carries product_line and platform_type, each with a default that callers may override.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BasePublicPropertyStatisticsBean

data class PublicPropertyStatisticsBean(
    val product_line: String = "装修师",
    val platform_type: String = "Android"
) : BasePublicPropertyStatisticsBean()
