/*
 * Holds the same IDs and action type as PushMessageData, without the title or vendor click
 * settings.
 */
package com.mj.nim.data

data class PushTeamMessageData(
    val fromRole: String = "",
    val orderId: String = "",
    val workerId: String = "",
    val demandId: String = "",
    val shareId: String = "",
    val teamId: String = "",
    val actionType: String = ""
)
