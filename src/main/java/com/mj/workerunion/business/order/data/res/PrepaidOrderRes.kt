/*
 * Holds a prepaid order result whose fields all have defaults.
 */
package com.mj.workerunion.business.order.data.res

/**
 * Omitting every argument gives id "-1", flag -1 and default-built check results.
 */
data class PrepaidOrderRes(
    val id: String = "-1",
    val orderCheckRsp: OrderCheckRes = OrderCheckRes(),
    val orderCheckNameAuthRsp: OrderCheckNameAuthRes = OrderCheckNameAuthRes(),
    val flag:Long = -1
)
