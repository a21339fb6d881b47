/*
 * Builds the ConfirmOrder statistics event by mapping seventeen constructor arguments onto a
 * snake_case payload for BaseStatisticsBean. ConfirmOrderType holds two Chinese labels for how an
 * order is taken: by click or by voice broadcast.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

/**
 * Arguments go to ConfirmOrderReq by position. receiveType is declared here after orderArea but
 * passed last so that it lands in receive_type. Reordering one list without the other would
 * silently swap String fields.
 */
class StatisticsConfirmOrderBean(
    orderId: String,
    connectId: String,
    shareUserid: String?,
    isElectrician: Boolean,
    outsourcingType: String,
    requestorId: String,
    orderProvince: String,
    orderCity: String,
    orderArea: String,
    receiveType: String,
    constructionSiteType: String,
    technologyType: String,
    skillsNeeded: List<String>,
    startTime: String,
    endTime: String,
    workDuration: Long,
    settlementMethod: String
) : BaseStatisticsBean<StatisticsConfirmOrderBean.ConfirmOrderReq>(
    "ConfirmOrder", ConfirmOrderReq(
        orderId,
        connectId,
        shareUserid,
        isElectrician,
        outsourcingType,
        requestorId,
        orderProvince,
        orderCity,
        orderArea,
        constructionSiteType,
        technologyType,
        skillsNeeded,
        startTime,
        endTime,
        workDuration,
        settlementMethod,
        receiveType)
) {
    /**
     * 接单类型
     */
    object ConfirmOrderType {
        /**
         * 点击接单
         */
        const val CLICK_CONFIRM_ORDER = "点击接单"
        /**
         * 语音播报接单
         */
        const val VOICE_BROADCAST_CONFIRM_ORDER = "语音播报接单"
    }

    /**
     * technology_type accepts null even though the outer constructor always passes a non-null
     * String. share_userid is the only field a caller can leave null.
     */
    data class ConfirmOrderReq(
        val order_id: String,
        val connect_id: String,
        val share_userid: String?,
        val is_electrician: Boolean,
        val outsourcing_type: String,
        val requestor_id: String,
        val order_province: String,
        val order_city: String,
        val order_area: String,
        val construction_site_type: String,
        val technology_type: String?,
        val skills_needed: List<String>,
        val start_time: String,
        val end_time: String,
        val work_duration: Long,
        val settlement_method: String,
        val receive_type: String
    )
}
