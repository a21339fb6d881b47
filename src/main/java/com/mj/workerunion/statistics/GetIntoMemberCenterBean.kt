/*
 * Builds a statistics event named GetIntoMemberCenter whose payload carries the construction site
 * type.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

data class GetIntoMemberCenterBean(
    val constructionSiteType: String
) : BaseStatisticsBean<GetIntoMemberCenterBean.GetIntoMembershipInterestsReq>(
    "GetIntoMemberCenter",
    GetIntoMembershipInterestsReq(constructionSiteType)
) {

    /**
     * Payload copies constructionSiteType into a snake_case property.
     */
    data class GetIntoMembershipInterestsReq(
        val construction_site_type: String
    )
}
