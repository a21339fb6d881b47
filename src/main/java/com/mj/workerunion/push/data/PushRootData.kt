/*
 * Top-level push message: alias, app and mode strings, a timestamp, and a Payload that may be
 * null.
 */
package com.mj.workerunion.push.data

data class PushRootData(
    val alias: String,
    val alias_type: String,
    val appkey: String,
    val payload: Payload?,
    val production_mode: String,
    val timestamp: String,
    val type: String,
)
