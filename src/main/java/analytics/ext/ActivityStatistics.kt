/*
 * Gives an Activity's statistics title: a StatisticsTitled override wins, otherwise the activity's
 * own title is used.
 */
package analytics.ext

import analytics.core.StatisticsTitled
import android.app.Activity

fun Activity.getStatisticsTitle(): String {
  return (this as? StatisticsTitled)?.getStatisticsTitle() ?: this.title.toString()
}
