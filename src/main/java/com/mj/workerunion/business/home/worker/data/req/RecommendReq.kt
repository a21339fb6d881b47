/*
 * Holds paging and region parameters; province, city and bannerId are required, while area, codes
 * and coordinate are nullable.
 */
package com.mj.workerunion.business.home.worker.data.req

data class RecommendReq(
    val changeProvince: String,
    val changeCity: String,
    val changeArea: String?,
    val pageNumber: Int,
    val pageSize: Int,
    val bannerId: String,
    val changeAreaCode: Long?,
    val coordinate: String?,
    val changeCityCode: Long?,
    val changeProvinceCode: Long?,
)
