// Stand-in for the Umeng push SDK (its served AAR has another API and native code): see
// the README. Messages come from the push service stand-in through PushAgent.
package com.umeng.message.entity

import org.json.JSONObject

/** A push message as the service sends it: its display type, body (title, text) and extra fields. */
class UMessage(val raw: JSONObject) {
    val displayType: String = raw.optString("display_type")
    val title: String = raw.optJSONObject("body")?.optString("title").orEmpty()
    val text: String = raw.optJSONObject("body")?.optString("text").orEmpty()
    val extra: Map<String, String> = raw.optJSONObject("extra")?.let { json ->
        json.keys().asSequence().associateWith { json.optString(it) }
    }.orEmpty()
}
