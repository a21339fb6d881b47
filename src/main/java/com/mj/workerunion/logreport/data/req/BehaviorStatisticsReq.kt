/*
 * Carries one behavior statistics event; every field defaults to empty, so callers set only needed
 * fields.
 */
package com.mj.workerunion.logreport.data.req

data class BehaviorStatisticsReq(
    val eventName: String="",
    val eventAction: String="",
    val token: String="",
    val url: String="",
    val platform: String="",
    val commonData: String="",
    val payOrderId :String="",
    val extra : String = ""
)
