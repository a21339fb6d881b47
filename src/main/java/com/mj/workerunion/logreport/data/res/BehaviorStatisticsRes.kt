/*
 * Behavior event record where name and action are required and other fields default to empty.
 */
package com.mj.workerunion.logreport.data.res

data class BehaviorStatisticsRes(
    val eventName: String,
    val eventAction : String,
    val url : String="",
    val commonData : String="",
    val payOrderId :String="",
    val extra : String = ""
)
