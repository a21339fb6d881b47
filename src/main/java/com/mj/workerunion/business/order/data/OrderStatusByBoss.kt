/*
 * Order statuses on the boss side. ALL uses -1, so statusOfBoss(-1) returns ALL rather than null.
 */
package com.mj.workerunion.business.order.data

import java.io.Serializable

enum class OrderStatusByBoss(
    override val statusName: String,
    override val status: Long
) : OrderStatus, Serializable {
    ALL("全部", -1L),
    WAIT_PAY("待付款", 0L),
    RECRUITING("招募中", 1L),
    GOING("进行中", 2L),
    COMPLETED("已完成", 3L),
    CANCELED("已取消", 4L),
    SETTLED("已结算", 5L),
}
