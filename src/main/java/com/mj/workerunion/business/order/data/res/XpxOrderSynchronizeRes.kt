/*
 * Holds synchronized order goods details. Every field is a string defaulting to empty, except the
 * lift flag, which defaults to false.
 */
package com.mj.workerunion.business.order.data.res

data class XpxOrderSynchronizeRes(
        val floor: String = "",
        val hasLift: Boolean = false,
        val orderId: String = "",
        val xpxGoodsNum: String = "",
        val xpxGoodsStandardDescribe: String = "",
        val xpxGoodsName: String = "",
        val xpxGoodsStandardNo: String = "",
        val xpxGoodsUnit: String = "",
        val xpxGoodsPrice: String = ""
)
