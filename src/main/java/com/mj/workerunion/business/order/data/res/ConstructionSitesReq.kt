/*
 * Groups site and profession selections as two ConstructionsReq lists, each defaulting to empty.
 */
package com.mj.workerunion.business.order.data.res

data class ConstructionSitesReq(
    val constructions: ArrayList<ConstructionsReq> = arrayListOf(),// 工地列表
    val professions: ArrayList<ConstructionsReq> = arrayListOf(),//专业技能列表
)
