/*
 * Holds the download channel, which defaults to AppInitializer.getChannel() when no argument is
 * given.
 */
package com.mj.workerunion.statistics

import com.mj.workerunion.base.arch.AppInitializer

data class StatisticsReportingChannelNameBean(
    val downloadChannel: String = AppInitializer.getChannel(),
)
