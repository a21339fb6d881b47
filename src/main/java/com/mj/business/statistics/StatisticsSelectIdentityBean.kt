/*
 * Builds a SelectIdentity statistics event. identityType and professionEvent map to identity_type
 * and profession_event in SelectIdentityReq, and skills_haved passes through unchanged.
 */
package com.mj.business.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

class StatisticsSelectIdentityBean(
    identityType: String,
    professionEvent: List<String>,
    skills_haved: List<String>?
) : BaseStatisticsBean<StatisticsSelectIdentityBean.SelectIdentityReq>(
    "SelectIdentity",
    SelectIdentityReq(identityType, professionEvent, skills_haved)
) {
    /**
     * Only skills_haved is nullable here.
     */
    data class SelectIdentityReq(
            val identity_type: String,
            val profession_event: List<String>,
            val skills_haved: List<String>?
    )
}
