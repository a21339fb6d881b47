/*
 * Builds a statistics event named GetIntoMembershipInterests, passing the base class a payload
 * made from constructionSiteType.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

data class GetIntoMembershipInterestsBean(
    val constructionSiteType: String
) : BaseStatisticsBean<GetIntoMembershipInterestsBean.GetIntoMembershipInterestsReq>(
    "GetIntoMembershipInterests",
    GetIntoMembershipInterestsReq(constructionSiteType)
) {

    /**
     * Nested here, so distinct from GetIntoMemberCenterBean's same-named payload class.
     */
    data class GetIntoMembershipInterestsReq(
        val construction_site_type: String
    )
}
