/*
 * Describes a receive-order statistics event. The constructor copies its own properties into a
 * snake_case ReceiveOrderReq and passes that object, with the event name "ReceiveOrder", to
 * BaseStatisticsBean. The camelCase properties and the request fields therefore hold the same
 * values.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

/**
 * Each property keeps its nullability in the request. For example, a null endTime becomes a null
 * end_time.
 */
data class StatisticsReceiveOrderBean(
    val orderId: String,
    val connectId: String?,
    val orderState: String?,
    val shareUserid: String?,
    val receiveType: String,
    val outsourcingType: String,
    val isElectrician: Boolean?,
    val orderProvince: String?,
    val orderCity: String?,
    val orderArea: String?,
    val constructionSiteType: String,
    val technologyType: String,
    val skillsNeeded: List<String>?,
    val startTime: String,
    val endTime: String?,
    val workDuration: Long,
    val numberOfPeople: Long,
    val settlementMethod: String?,
) : BaseStatisticsBean<StatisticsReceiveOrderBean.ReceiveOrderReq>(
    "ReceiveOrder",
    ReceiveOrderReq(
        orderId,
        connectId,
        orderState,
        shareUserid,
        receiveType,
        outsourcingType,
        isElectrician,
        orderProvince,
        orderCity,
        orderArea,
        constructionSiteType,
        technologyType,
        skillsNeeded,
        startTime,
        endTime,
        workDuration,
        numberOfPeople,
        settlementMethod
    )
) {
    /**
     * The request is built from positional arguments, so its field order must match the argument
     * list above. Reordering one of them would silently swap same-typed values such as start_time
     * and end_time.
     */
    data class ReceiveOrderReq(
        val order_id: String,
        val connect_id: String?,
        val order_state: String?,
        val share_userid: String?,
        val receive_type: String,
        val outsourcing_type: String,
        val is_electrician: Boolean?,
        val order_province: String?,
        val order_city: String?,
        val order_area: String?,
        val construction_site_type: String,
        val technology_type: String,
        val skills_needed: List<String>?,
        val start_time: String,
        val end_time: String?,
        val work_duration: Long,
        val number_of_people: Long,
        val settlement_method: String?
    )

    /**
     * These are plain String constants, so receiveType still accepts any string.
     */
    object ReceiveType {
        /**
         * 语音播报接单
         */
        const val VOICE_BROADCAST_TAKE_ORDERS = "语音播报接单"

        /**
         * 点击接单
         */
        const val CLICK_TAKE_ORDERS = "点击接单"
    }
}
