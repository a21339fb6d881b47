/*
 * Request with a user id and docking order status, which defaults to -1.
 */
package com.mj.workerunion.business.usercenter.data.req

data class WorkerUserInfoReq(
        /* 用户id */
        val userId: String = "",
        /* 对接订单状态 */
        val dockingOrderStatus: Long = -1L,
)
