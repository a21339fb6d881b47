package com.mj.workerunion.business.order.data

/**
 * 发布订单类型
 * @property statusName String interact with human
 * @property status Long  0，点工 1，包工
 */

enum class WorkType(val statusName: String, val status: Long) {
    /**
     * Entries are not in status order, so ordinal is not status.
     */
    CONTRACTOR("包工", 1),
    DEMAND_POINT_WORK("点工",  0),
}
