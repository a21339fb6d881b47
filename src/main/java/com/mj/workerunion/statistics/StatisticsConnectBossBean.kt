/*
 * Builds a statistics record for the "ConnectBoss" event: the outer class takes order details as
 * constructor arguments, packs them into a ConnectBossReq data object, and passes the event name
 * and that object to BaseStatisticsBean, which is typed on ConnectBossReq.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

/**
 * Each constructor argument maps one-to-one onto the matching snake_case field of ConnectBossReq.
 * Only connectId, orderState and shareUserid may be null, so callers must supply every other
 * value. The class adds no members of its own beyond the nested payload type.
 */
class StatisticsConnectBossBean(orderId: String,
    connectId: String?,
    orderState: String?,
    shareUserid: String?,
    outsourcingType: String,
    isElectrician: Boolean,
    orderProvince: String,
    orderCity: String,
    orderArea: String,
    constructionSiteType: String,
    technologyType: String,
    skillsNeeded: List<String>,
    startTime: String,
    endTime: String,
    workDuration: Long,
    numberOfPeople: Long,
    settlementMethod: String) :
    BaseStatisticsBean<StatisticsConnectBossBean.ConnectBossReq>(
        "ConnectBoss",
        ConnectBossReq(order_id = orderId,
            connect_id = connectId,
            order_state = orderState,
            share_userid = shareUserid,
            outsourcing_type = outsourcingType,
            is_electrician = isElectrician,
            order_province = orderProvince,
            order_city = orderCity,
            order_area = orderArea,
            construction_site_type = constructionSiteType,
            technology_type = technologyType,
            skills_needed = skillsNeeded,
            start_time = startTime,
            end_time = endTime,
            work_duration = workDuration,
            number_of_people = numberOfPeople,
            settlement_method = settlementMethod)
    ) {

    /**
     * As a data class it gets generated equals, hashCode, toString and copy over all seventeen
     * fields. skills_needed keeps the list reference it was given, so later changes to a mutable
     * list passed in show up in this payload.
     */
    data class ConnectBossReq(
        val order_id: String,//研发统计 订单ID
        val connect_id: String?,//研发统计 单号
        val order_state: String?,//研发统计 订单状态(发单/喊单)
        val share_userid: String?,//研发统计 共享账号ID
        val outsourcing_type: String,//研发统计 外包类型
        val is_electrician: Boolean,//研发统计 拉电工枪单
        val order_province: String,//研发统计 订单省份
        val order_city: String,//研发统计 订单城市
        val order_area: String,//研发统计 订单区域
        val construction_site_type: String,//研发统计 施工场景
        val technology_type: String,//研发统计 安装类目
        val skills_needed: List<String>,//研发统计 所需的技能
        val start_time: String,//研发统计 发单时间
        val end_time: String,//研发统计 订单结束时间
        val work_duration: Long,//研发统计 施工时长
        val number_of_people: Long,//研发统计 招工人数/施工人数
        val settlement_method: String//研发统计 结算方式
    )
}
