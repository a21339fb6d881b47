/*
 * Holds one entry of the home order list as plain values, with a default for every field so an
 * instance can be built when values are missing. Its three helper checks turn raw codes into
 * yes/no answers.
 */
package com.mj.workerunion.business.home.worker.data.res

/**
 * Missing ids and codes default to -1 or "-1". With those defaults, isHourlyWorker and isXpxOrder
 * both return false. isRecruitmentCompleted is true only when untilFilled is exactly "1", so "0"
 * or "" gives false.
 */
data class HomeOrderListRes(
    val commencementDays: Long = -1,
    val construction: String = "",
    val constructionId: String = "-1",
    val distance: String = "",
    val address: String = "",
    val endTime: String = "",
    val id: String = "-1",
    val level: String = "",
    val money: String = "",
    val perDiem: String = "",
    val number: Long = -1,
    val orderTime: String = "",
    val outerPack: String = "",
    val originType: Long = -1,
    val outerPackCode: Long = -1,
    val profession: String = "",
    val professionId: String = "-1",
    val shareAmount: String = "",
    val startTime: String = "",
    val timeoutTime: String = "-1",
    val statusName: String = "",
    val province: String = "",
    val skillsName: List<String> = arrayListOf(),
    val city: String = "",
    val untilFilled: String = "",
    val area: String = "",
    val negotiable: Boolean = false,
    val assignOrder: Boolean = false,
) {
    /** 是否点工订单 */
    fun isHourlyWorker(): Boolean = outerPackCode == 0L

    /** 是否招满结束 */
    fun isRecruitmentCompleted(): Boolean = untilFilled == "1"

    /** 是否 Xpx 来源订单（originType 为 2） */
    fun isXpxOrder(): Boolean = originType == 2L
}
