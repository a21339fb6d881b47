/*
 * Holds a list of year strings, empty when none is supplied.
 */
package com.mj.workerunion.business.home.data.res

data class WorkingYearsRes(
    val workYearList: List<String> = arrayListOf(),
)
