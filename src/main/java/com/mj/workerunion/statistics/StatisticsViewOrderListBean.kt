/*
 * Builds a "ViewOrderList" statistics event whose payload wraps the single fromModule string as
 * from_module.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

class StatisticsViewOrderListBean(fromModule:String) : BaseStatisticsBean<StatisticsViewOrderListBean.ViewOrderListReq>(
  "ViewOrderList", ViewOrderListReq(fromModule)
) {
  data class ViewOrderListReq(
      val from_module: String
  )
}
