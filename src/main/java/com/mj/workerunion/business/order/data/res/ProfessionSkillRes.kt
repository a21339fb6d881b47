/*
 * Maps one profession string to a list of skill strings, which is empty by default.
 */
package com.mj.workerunion.business.order.data.res

data class ProfessionSkillRes(val profession: String = "", val skillList: List<String> = ArrayList())
