/*
 * Holds the fields of a fee entry on a docking order, where numeric ids default to -1 and text
 * fields to empty strings.
 */
package com.mj.workerunion.business.order.data.req

data class AdditionalFeeReq(
    val damageType: Long = -1L,
    val dockingOrderId: String = "-1",
    val money: String = "",
    val type: Long = -1L,
    val name: String = "",
    val payment: String = ""
) {
    /**
     * Long codes, one per fee kind, held as compile-time constants.
     */
    object FeeType {
        const val ADDITIONAL_FEE = 2L // 追加费
        const val COMPENSATE_FEE = 3L // 赔偿费
        const val LIVING_FEE = 4L // 生活费
    }
}
