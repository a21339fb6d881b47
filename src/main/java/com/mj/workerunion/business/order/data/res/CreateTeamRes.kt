/*
 * Holds a single tid string, empty unless given at construction.
 */
package com.mj.workerunion.business.order.data.res

data class CreateTeamRes(
    val tid: String = ""
)
