/*
 * Holds a year count and a type, each defaulting to -1 when omitted.
 */
package com.mj.workerunion.business.home.data.res

data class WorkingYearsDataRes(
    val yearNumber: Long = -1,
    val type : Long = -1
)
