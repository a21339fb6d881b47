/*
 * Holds four counts as strings, each defaulting to an empty string.
 */
package com.mj.workerunion.business.home.data.res

data class HomeToDoByWorkerRes(
    val notStartingCount: String = "",
    val orderCount: String = "",
    val recommendCount: String = "",
    val startingCount: String = "",
)
