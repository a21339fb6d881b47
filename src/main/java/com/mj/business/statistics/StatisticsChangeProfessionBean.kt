/*
 * Builds a ChangeProfession statistics event by passing skills_haved and profession into
 * ChangeProfessionReq, which BaseStatisticsBean receives.
 */
package com.mj.business.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

class StatisticsChangeProfessionBean(
        skills_haved: List<String>,
        profession: List<String>?
) : BaseStatisticsBean<StatisticsChangeProfessionBean.ChangeProfessionReq>("ChangeProfession", ChangeProfessionReq(skills_haved, profession)) {
    /**
     * profession may be null, but skills_haved may not.
     */
    data class ChangeProfessionReq(
            val skills_haved: List<String>,
            val profession: List<String>?
    )
}
