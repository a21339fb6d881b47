/*
 * Builds a statistics event labelled "ViewOrderDetail" for viewing a work order's details. The
 * constructor takes sixteen camelCase values and copies each one, field for field, into a
 * ViewOrderDetailReq. That payload and the event name then go to BaseStatisticsBean, typed by the
 * nested class. No checks or conversions run, so keeping each argument paired with its matching
 * field is the only rule to hold.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

/**
 * @description 查看工单详情
 *
 **/
class StatisticsViewOrderDetailBean(
    orderId: String,
    shareUserid: String?,
    outsourcingType: String,
    requestorId: String,
    isElectrician: Boolean,
    orderProvince: String,
    orderCity: String,
    orderArea: String,
    constructionSiteType: String,
    technologyType: String,
    skillsNeeded:List<String>,
    startTime: String,
    endTime: String,
    workDuration: Long,
    numberOfPeople: Long,
    settlementMethod: String
) : BaseStatisticsBean<StatisticsViewOrderDetailBean.ViewOrderDetailReq>(
    "ViewOrderDetail",
    ViewOrderDetailReq(
        order_id = orderId,
        share_userid = shareUserid,
        outsourcing_type = outsourcingType,
        requestor_id = requestorId,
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
        settlement_method = settlementMethod
    )
) {
    /**
     * Payload of the event, with property names in snake_case unlike the constructor parameters.
     * Only share_userid may be null. skills_needed keeps the caller's list reference rather than a
     * copy, and work_duration and number_of_people pass through unchecked.
     */
    data class ViewOrderDetailReq(
        val order_id: String,
        val share_userid: String?,
        val outsourcing_type: String,
        val requestor_id: String,
        val is_electrician: Boolean,
        val order_province: String,
        val order_city: String,
        val order_area: String,
        val construction_site_type: String,
        val technology_type: String,
        val skills_needed: List<String>,
        val start_time: String,
        val end_time: String,
        val work_duration: Long,
        val number_of_people: Long,
        val settlement_method: String
    )
}
