/*
 * Data class for one construction entry and its profession; the skills list defaults to a fresh
 * empty list.
 */
package com.mj.workerunion.business.order.data.res

data class ConstructionListRes(
    val constructionId: String = "-1",
    val id: String = "-1",
    val professionId:String="-1",
    val professionName: String="",
    val professionSkillsList: List<ProfessionSkillsRes> = arrayListOf()
)
