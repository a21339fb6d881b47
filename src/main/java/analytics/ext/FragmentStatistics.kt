/*
 * Gives a Fragment's statistics title; fragments that do not implement StatisticsTitled get a
 * fixed placeholder string.
 */
package analytics.ext

import analytics.core.StatisticsTitled
import androidx.fragment.app.Fragment

fun Fragment.getStatisticsTitle(): String {
    return (this as? StatisticsTitled)?.getStatisticsTitle() ?: "当前页面缺失"
}
