/*
 * Single-field data class whose URL stays empty when none is passed.
 */
package com.mj.workerunion.business.order.data.res

data class DepositTipRes(
    val orderEnsureUrl: String = ""//订金提示面板的h5 url
)
