/*
 * Pairs a name with its list of skills strings.
 */
package com.mj.workerunion.business.order.data

data class WorkerRecruitItemEntity(
        val name: String = "name",
        val skills: MutableList<String> = mutableListOf()
)
