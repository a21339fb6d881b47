/*
 * Docking order statuses on the boss side, each pairing a display name with a numeric code used
 * for lookup.
 */
package com.mj.workerunion.business.order.data

import java.io.Serializable

enum class DockingOrderStatusByBoss(
    override val statusName: String,
    override val status: Long
) : Serializable,
    OrderStatus {
    WAIT_DOCKING("待对接", 0L),
    NOT_STARTED("未开工", 1L),
    STARTED("已开工", 2L),
    WAIT_ACCEPTANCE("待验收", 3L),
    WAIT_SETTLEMENT("待结算", 4L),
    COMPLETED("已完成", 5L),
    CANCEL("已取消", 6L),
    /**
     * Uses -10, which lies outside the 0 to 6 sequence of the other constants.
     */
    COMMUNICATING("沟通中", -10L),
}
