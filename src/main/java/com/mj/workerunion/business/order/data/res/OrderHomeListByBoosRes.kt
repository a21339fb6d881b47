/*
 * Holds one order entry of the boss's home order list, with every field defaulted so that absent
 * values fall back to empty strings, empty lists or -1 sentinels; three predicates turn numeric
 * flag fields into yes/no checks.
 */
package com.mj.workerunion.business.order.data.res

import com.mj.workerunion.business.order.data.OrderStatusByBoss

/**
 * Unlike the other numeric fields, orderStatusEvent defaults to OrderStatusByBoss.ALL.status
 * rather than -1, while id and timeout default to the string "-1".
 */
data class OrderHomeListByBoosRes(
    val actionTime: String = "",
    val address: String = "",
    val advanceCharge: String = "",
    val advanceTime: String = "",
    val area: String = "",//县区
    val city: String = "",//城市
    val ssqState: Long = -1L,
    val earnestType: Long = -1L,  //保证金类型
    val commencementDays: Long = -1L,//开工时间（距离开工还有多少天）
    val construction: String = "",
    val coordinate: String = "",
    val distance: String = "",
    val endTime: String = "",
    val id: String = (-1L).toString(),
    val level: Long = -1L,
    val levelName: String = "",
    val number: Long = -1L,//人数
    val serviceFlag: Long = -1L,
    val orderStatusEvent: Long = OrderStatusByBoss.ALL.status,  //老板订单状态
    val orderStatusName: String = "",  //老板订单状态
    val orderTime: String = "",
    val paidAmount: String = "",
    val payableAmount: String = "",
    val profession: String = "",
    val responsePeople: ArrayList<ResponsePeopleRes> = arrayListOf(),
    val province: String = "",//省
    val responseNumber: Long = -1,
    val communicationNumber: Long = -1,
    val shareAmount: String = "",
    val startTime: String = "",
    val status: Long = -1,  //老板订单状态
    val timeout: String = (-1L).toString(),
    val timeoutTime: String = "",
    val skillsName: List<String> = arrayListOf(),
    val total: String = "",
    val negotiable: Long = -1,
    val outerPack: Long = -1L,
    val outerPackName: String = "",
    val orderButtonList: List<BottomButtonRes> = arrayListOf()// 底部按钮
) {


    // Any positive serviceFlag counts, so the default -1 and 0 both give false.
    fun hasOrderDocking(): Boolean = serviceFlag > 0L

    // Only ssqState exactly 1 is true; the default -1 gives false.
    fun isCertificateAuthorized(): Boolean = ssqState == 1L

    // True only when earnestType is 2; the default -1 gives false.
    fun isToPublished(): Boolean = earnestType == 2L

}
