/*
 * Lets any statistics bean send itself through StatisticsManager.report.
 */
package analytics.ext

import analytics.core.StatisticsManager
import com.mj.common.statistics.data.BaseStatisticsBean

fun BaseStatisticsBean<*>.uploadStatistics() {
  StatisticsManager.report(this)
}
