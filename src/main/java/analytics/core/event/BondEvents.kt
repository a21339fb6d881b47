/*
 * Factory of statistics beans for the bond flow; each call returns a new EmptyStatisticsBean that
 * carries one fixed event name.
 */
package analytics.core.event

import com.mj.common.statistics.data.EmptyStatisticsBean

object BondEvents {
    //点击保证金
    fun clickBond(): EmptyStatisticsBean {
        return EmptyStatisticsBean("ClickBond")
    }

    //确认缴纳
    fun payBond(): EmptyStatisticsBean {
        return EmptyStatisticsBean("PayBond")
    }

    //点击工人
    fun concatWorker(): EmptyStatisticsBean {
        return EmptyStatisticsBean("ConcatWorker")
    }
}
