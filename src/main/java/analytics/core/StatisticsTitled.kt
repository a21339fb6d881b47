/*
 * Lets a page supply its own title for statistics reporting.
 */
package analytics.core

/**
 * @description: 用于统计页面显示的标题
 */
interface StatisticsTitled {
    fun getStatisticsTitle(): String
}
