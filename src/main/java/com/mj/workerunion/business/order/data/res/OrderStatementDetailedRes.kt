/*
 * Holds an order's statement detail: billing detail groups, money totals kept as strings,
 * profession skills, refund lines and an optional worker, with every field defaulting to an empty
 * value when absent.
 */
package com.mj.workerunion.business.order.data.res

data class OrderStatementDetailedRes(
    val billingDetailGroupRspDtoList: ArrayList<OrderBillingDetailGroupRspDtoListRes> = arrayListOf(),
    val notReceivedMoney: String = "",// 未收款
    val receivableMoney: String = "",// 总应收金额
    val receivedMoney: String = "",//总实收金额
    val refundMoney: String = "",// 已退款
    val professionSkillList: MutableList<ProfessionSkillRes> = mutableListOf(),//工种技能

    val refundMoneyList: MutableList<OrderBillingDetailRspDtoListRes> = mutableListOf(),//退款明细
    val workerInfo: OrderDockingWorkerInfoRes? = null //工人信息
)
