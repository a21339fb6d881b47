/*
 * Describes one skill by id, name and two flags, and only assignWorker can be changed after
 * construction.
 */
package com.mj.workerunion.business.order.data.res

data class ProfessionSkillsRes(
    val skillsId: String = "", val skillsName: String = "", val defaultSelected: Boolean = false, var assignWorker: Boolean = false
)
