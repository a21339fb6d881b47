/*
 * Top of the settlement nesting: a record ID, per-order entries, each holding cost groups, and an
 * overall total.
 */
package com.mj.workerunion.business.order.data.res

import java.util.ArrayList

data class SettlementDetailsRes(

    /**工款记录ID*/
    val id: String = "-1",
    /**结算清单详情列表*/
    val settlementDetailsList: ArrayList<SettlementDetailsListRes> = arrayListOf(),
    /**总金额*/
    val total: String = "",
)
