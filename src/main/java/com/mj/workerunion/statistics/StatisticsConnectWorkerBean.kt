/*
 * Describes one connect-worker statistics record. The outer data class takes the order and job
 * details as camelCase values. It hands the base class an event name plus a ConnectWorkerReq built
 * from those same values, so each value is held by both classes.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

/**
 * Arguments reach ConnectWorkerReq by position, so their order must match its fields: swapping
 * orderCity and orderArea still compiles, since both are String, but writes each value under the
 * other's field.
 */
data class StatisticsConnectWorkerBean(
    val currentPage: String, val orderId: String, val connectId: String, val orderState: String,
    val shareUserId: String?, val outsourcingType: String, val isElectrician: Boolean, val orderProvince: String,
    val orderCity: String, val orderArea: String, val constructionSiteType: String, val technologyType: String,
    val skillsNeeded: List<String>, val startTime: String, val endTime: String, val workDuration: Long,
    val numberOf_people: Long, val settlementMethod: String,
) : BaseStatisticsBean<StatisticsConnectWorkerBean.ConnectWorkerReq>(
    "ConnetWorker",
    ConnectWorkerReq(
        currentPage, orderId, connectId, orderState, shareUserId, outsourcingType, isElectrician,
        orderProvince, orderCity, orderArea, constructionSiteType, technologyType, skillsNeeded, startTime, endTime,
        workDuration, numberOf_people, settlementMethod,
    )
) {

    /**
     * Payload with snake_case field names. Only share_userid may be null.
     */
    data class ConnectWorkerReq(
        val current_page: String,//当前页面id
        val order_id: String,//订单id
        val connect_id: String,//联系id
        val order_state: String,//订单的状态
        val share_userid: String?,//分享者id
        val outsourcing_type: String,//外包类型
        val is_electrician: Boolean,//是否是电工
        val order_province: String,//订单对应的省份
        val order_city: String,//订单对应的城市
        val order_area: String,//订单对应的区域
        val construction_site_type: String,
        val technology_type: String,
        val skills_needed: List<String>,
        val start_time: String,//开始时间
        val end_time: String,//结束时间
        val work_duration: Long,//工期时长
        val number_of_people: Long,//人员需求
        val settlement_method: String,//结算方式
    )


}
