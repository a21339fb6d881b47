/*
 * Models a push message payload: the order, worker, demand, share and team IDs it concerns, a
 * title and an action type, plus vendor click settings for Huawei and OPPO. Every string defaults
 * to empty, but both vendor blocks must be supplied.
 */
package com.mj.nim.data

data class PushMessageData(
    val fromRole: String = "",
    val orderId: String = "",
    val workerId: String = "",
    val demandId: String = "",
    val shareId: String = "",
    val teamId: String = "",
    val pushTitle: String = "",
    val actionType: String = "",
    val hwField: HwField,
    val oppoField: OppoField
) {
    companion object {
        const val PUSH_ACTION_TYPE = "1041018"
    }
    /**
     * 华为厂商特有字段
     */
    data class HwField(val click_action: ClickAction) {
        data class ClickAction(val type: Int = 1, val intent: String = "")
    }

    /**
     * OPPO厂商字段
     */
    data class OppoField(
        val click_action_type:/*动作类型*/ Int = 1,
        val click_action_activity:/*[启动目标的包名]/[启动 activity 的全路径名]*/ String = "",
        val action_parameters:/*透传给客户端的 JSON 格式结构体*/ String = ""
    ){
        /**
         * Because action_parameters is a plain String, this structure must first be turned into
         * JSON text to fill it.
         */
        data class ActionParameters(
            val tid: String = "",
            val orderId: String = "",
            val workerId: String = "",
            val demandId: String = "",
            val shareId: String = ""
        )
    }
}
