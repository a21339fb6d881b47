/*
 * Contract for the backend that receives statistics: user identity, shared public properties,
 * typed beans and untyped track data.
 */
package analytics.core

import com.mj.common.statistics.data.BasePublicPropertyStatisticsBean
import com.mj.common.statistics.data.BaseStatisticsBean

/**
 * @description:数据统计处理管理类
 */
interface StatisticsReporter {
    fun setPublicProperty(bean: BasePublicPropertyStatisticsBean)
    fun setUserId(userId: String)
    fun getUserId(): String?
    fun report(vararg data: BaseStatisticsBean<*>)
    fun track(data: Any?)
}
