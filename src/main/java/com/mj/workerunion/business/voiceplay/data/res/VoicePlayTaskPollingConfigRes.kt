/*
 * Polling interval in seconds, kept as the string received; time parses it and falls back to 60
 * when parsing fails.
 */
package com.mj.workerunion.business.voiceplay.data.res

data class VoicePlayTaskPollingConfigRes(
    val second: String = "60"
) {
    val time: Long
        get() = try {
            second.toLong()
        } catch (t: Throwable) {
            t.printStackTrace()
            60L
        }
}
