/*
 * Immutable record of one docking order acceptance; every field has a zero or empty default.
 */
package com.mj.workerunion.business.order.data.res

data class DockingOrderAcceptanceRes(
    val demanderId: Long = 0L,
    //对接单id
    val dockingOrderId: Long = 0L,
    val id: Long = 0L,
    val imageUrl: String = "",
    val name: String = "",
    val professionId: Long = 0L,
    //对接单状态
    val status: Long = 0L,

)
