/*
 * Carries home order query parameters: region names and codes, paging, and two optional sorting
 * flags, where only the city name is non-null. A nested search structure holds two lists of
 * groups, and each group's child entries carry a mutable selection state.
 */
package com.mj.workerunion.business.home.worker.data.req

import com.mj.common.utils.selection.Selectable

data class HomeOrderReq(
    val changeProvince: String?,
    val changeCity: String,
    val changeArea: String?,
    val changeCityCode: Long?,
    val changeAreaCode: Long?,
    val changeProvinceCode: Long?,
    val pageNumber: Int,
    val pageSize: Int,
    val distanceFlag: Boolean?,
    val priceFlag: Boolean?,
) {
    data class HomeSearchReq(
        val baseSearchList: ArrayList<BaseSearchReq> = ArrayList(),
        val outerPackList: ArrayList<BaseSearchReq> = ArrayList(),
    ) {
        data class BaseSearchReq(
            val child: ArrayList<SearchCommonReq> = ArrayList(),
            val type: String,
            val title: String,
            val checkBox: Boolean,
        )

        // inverterSelected() comes from the interface's default implementation
        data class SearchCommonReq(
            val code: Long,
            val sort: String,
            val title: String,
        ) : Selectable {
            /**
             * Declared in the body rather than the constructor, so the generated equals, hashCode
             * and copy ignore selection.
             */
            override var isSelected: Boolean = false
        }
    }
}
