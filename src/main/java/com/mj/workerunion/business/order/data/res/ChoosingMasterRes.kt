/*
 * Wraps one info string, empty by default; as a plain class it gets no generated equals.
 */
package com.mj.workerunion.business.order.data.res

class ChoosingMasterRes(
    val info: String="" // 选工长成功提示信息
)
