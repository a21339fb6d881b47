/*
 * Statistics event carrying only its name, with a payload that is always null.
 */
package com.mj.common.statistics.data

class EmptyStatisticsBean(event: String) : BaseStatisticsBean<Unit?>(
    event, null
) {
    private val event: String = event
}
