/*
 * Builds a BannerClick event, copying the four banner values into the BannerClickReq given to
 * BaseStatisticsBean.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

data class StatisticsBannerClickBean(
    val bannerType: String,
    val bannerName: String,
    val url: String,
    val bannerBelongArea: String
) : BaseStatisticsBean<StatisticsBannerClickBean.BannerClickReq>(
    "BannerClick", BannerClickReq(
        bannerType, bannerName, url, bannerBelongArea
    )
) {

    data class BannerClickReq(
        val banner_type: String,
        val banner_name: String,
        val url: String,
        val banner_belong_area: String
    )
}
