/*
 * Order statuses on the worker side. They reuse the docking codes 0 to 6 plus COMMUNICATING at
 * -10, with ALL added at -1.
 */
package com.mj.workerunion.business.order.data

import java.io.Serializable

enum class OrderStatusByWorker(override val statusName: String, override val status: Long) :
    OrderStatus, Serializable {
    ALL("全部", -1L),
    COMMUNICATING("沟通中", -10L),
    WAIT_DOCKING("待对接", 0L),
    UN_STARTED("未开工", 1L),
    STARTED("已开工", 2L),
    WAIT_ACCEPTANCE("待验收", 3L),
    WAIT_SETTLED("待结算", 4L),
    COMPLETED("已完成", 5L),
    CANCELED("已取消", 6L),
}
