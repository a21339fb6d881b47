package com.mj.workerunion.business.home.data.res

/**
 * @description 待完税和待提现
 */
data class WaitingSettlementRes(
    val id: String = "-1",
)
