// Stand-in for the Umeng push SDK (its served AAR has another API and native code): see
// the README. Push is a remote service: registration succeeds with a device token made
// here, aliases are kept locally, and no message is ever delivered.
package com.umeng.message.entity

import org.json.JSONObject

/** A push message: its raw JSON, title, text and extra fields. */
class UMessage(val raw: JSONObject) {
    val title: String = raw.optString("title")
    val text: String = raw.optString("text")
    val extra: Map<String, String> = raw.optJSONObject("extra")?.let { json ->
        json.keys().asSequence().associateWith { json.optString(it) }
    }.orEmpty()
}
