/*
 * Holds one order row for a worker's home list. Every field has a default: ids fall back to "-1"
 * and status to OrderStatusByWorker.ALL.status, so a row with missing fields still builds. Two
 * helpers turn raw codes into yes/no checks.
 */
package com.mj.workerunion.business.order.data.res

import com.mj.workerunion.business.order.data.OrderStatusByWorker

/**
 * @Description 技工 对接单 首页 单
 */
data class OrderHomeListByWorkRes(
        //现场地址
        val address: String = "",
        //工程名称
        val construction: String = "",
        //对接单ID
        val dockingOrderId: String = "-1",
        //订单ID
        val orderId: String = "-1",
        //开工时间
        val orderTime: String = "",
        //结算金额
        val payAmount: String = "",
        //应收金额
        val receivableMoney: String = "",
        //实收金额
        val receivedMoney: String = "",
        //状态
        val status: Long = OrderStatusByWorker.ALL.status,
        //中文状态名称
        val statusName: String = "",
        //技能名称
        val profession: String = "",
        //秒
        val timeoutSecond: String = "",
        //分成金额
        val shareAmount: String = "",
        //分钟
        val timeoutTime: String = "",
        //订单来源类型
        val originType: Long = 0,
        //是否分配单 true分配单
        val assignOrder: Boolean = false,
        //是否需要确认接单
        val waitingAccept: Long = -1,
        //评价状态
        val evaluateStatus: Long = -1,
        val skillsName: MutableList<String> = mutableListOf()
) {
    /**
     * True only for evaluateStatus 2 or 3. The default -1 and any other value give false.
     */
    fun isEvaluateByWorker() = evaluateStatus == 3L || evaluateStatus == 2L
    /**
     * True only when originType is 2. The default 0 gives false.
     */
    fun isXpxOrder() = originType == 2L
}
