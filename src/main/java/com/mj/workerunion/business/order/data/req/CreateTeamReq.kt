/*
 * Groups four string ids, each defaulting to empty, into one data value.
 */
package com.mj.workerunion.business.order.data.req

data class CreateTeamReq(
    val demandId: String = "",
    val orderId: String = "",
    val workerId: String = "",
    val shareId: String = ""
)
