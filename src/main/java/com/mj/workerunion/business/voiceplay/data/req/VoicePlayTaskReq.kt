/*
 * Request body for voice play tasks: a coordinate string, plus optional task ids that default to
 * null.
 */
package com.mj.workerunion.business.voiceplay.data.req

data class VoicePlayTaskReq(
    val coordinate: String,
    val ids: List<String>? = null
)
