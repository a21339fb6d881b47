/*
 * Holds an order's settlement details; unset values default to "-1" for the string amounts and -1
 * for the Long codes, each code paired with a name string.
 */
package com.mj.workerunion.business.order.data.res

data class OrderDetailSettlementRes(
    /**
     * 开工天数
     */
    val commencementDays: String = "-1",

    /**
     * 结算金额
     */
    val money: String = "-1",

    /**
     * 外包队伍
     */
    val outerPack: Long = -1,

    /**
     * 外包队伍名称
     */
    val outerPackName: String = "",


    val settlementType: Long = -1,

    /**
     * 结算类型名称
     */
    val settlementTypeName: String = ""
)
