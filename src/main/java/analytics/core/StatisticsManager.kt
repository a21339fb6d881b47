/*
 * Singleton that forwards user id, public property, report and track calls to an optional
 * StatisticsReporter; while none is held, every call does nothing.
 */
package analytics.core

import com.mj.common.statistics.data.BasePublicPropertyStatisticsBean
import com.mj.common.statistics.data.BaseStatisticsBean

/**
 * @description:数据统计处理管理类
 */
object StatisticsManager {
    private var reporter: StatisticsReporter? = null

    fun getUserId(): String {
        // An empty string covers both cases: no reporter is held, or the reporter returns null.
        return reporter?.getUserId() ?: ""
    }

    fun setUserId(userId: String) {
        reporter?.setUserId(userId)
    }

    fun setPublicProperty(bean: BasePublicPropertyStatisticsBean) {
        reporter?.setPublicProperty(bean)
    }

    fun report(data: BaseStatisticsBean<*>) {
        reporter?.report(data)
    }

    fun track(data: Any?) {
        reporter?.track(data)
    }
}
