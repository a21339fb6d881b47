/*
 * Pairs an event name with a typed payload of statistics data.
 */
package com.mj.common.statistics.data

open class BaseStatisticsBean<T>(
    val eventName: String,
    val valueData: T
)
