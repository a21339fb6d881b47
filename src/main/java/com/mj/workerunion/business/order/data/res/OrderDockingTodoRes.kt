/*
 * Holds one to-do entry for a docking order. Ids default to "-1" and text fields to empty, so an
 * entry with missing fields can still be built. The outType string is meant to be matched against
 * the OUT_TYPE codes.
 */
package com.mj.workerunion.business.order.data.res

/**
 * @Description 对接单 待办组合
 */
data class OrderDockingTodoRes(
        val acceptanceId: String = "-1",
        val detailShowStr: String = "",
        val dockingOrderId: String = "-1",
        val moneyStr: String = "",
        val orderId: String = "-1",
        val outType: String = "",
        val type: Long = -1,
        val typeStr: String = "",
) {
    /**
     * Codes are Strings "1" to "8" because outType is a String, so they match by string equality,
     * not against the Long type field.
     */
    object OUT_TYPE {
        //待结算
        const val OUT_TYPE_WAITING_SETTLEMENT = "1"

        //补交附加费
        const val OUT_TYPE_ADDITIONAL_FEE = "2"

        //待处理赔损
        const val OUT_TYPE_COMPENSATE_LOSS = "3"

        //待验收
        const val OUT_TYPE_COMPLETION_ACCEPTANCE = "4"

        //待完工
        const val OUT_TYPE_COMPLETION_SETTLEMENT = "5"

        //结算超时
        const val OUT_TYPE_SETTLEMENT_TIMEOUT = "6"

        //节点待验收
        const val OUT_TYPE_NODE_ACCEPTANCE = "7"

        //调整价格待确认
        const val OUT_TYPE_ADJUST_PRICE = "8"
    }
}
