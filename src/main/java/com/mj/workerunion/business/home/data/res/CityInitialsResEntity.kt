/*
 * Holds the cities grouped under one initial; the outer class and the nested city item both
 * implement Serializable.
 */
package com.mj.workerunion.business.home.data.res

import java.io.Serializable

data class CityInitialsResEntity(
    val initial: String,
    val citys: List<CityInitialsItemRes>
) : Serializable {
    /**
     * Describes one city region, linked to its parent region through parentId.
     */
    data class CityInitialsItemRes(
        val regionId: Int,
        val parentId: Int,
        val regionName: String,
        val isOpen: Int,
        val adcode: String,
        val level: String
    ) : Serializable
}
