/*
 * Groups an optional Body, a display_type string and the PushExtraData extras.
 */
package com.mj.workerunion.push.data

data class Payload(
    val body: Body?,
    val display_type: String,
    val extra: PushExtraData
)
