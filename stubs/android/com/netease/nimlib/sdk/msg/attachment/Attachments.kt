// Stand-in for the NetEase IM SDK, which can't be had (see the README): the image attachment
// (a local file the app hands in, which travels to the IM server with its message) and the
// team-notification attachment type.
package com.netease.nimlib.sdk.msg.attachment

import org.json.JSONObject

class ImageAttachment internal constructor(url: String?, private val displayName: String?) : MsgAttachment {
    /** Where the image is loaded from: the local file until it is sent, then the server's copy. */
    var url: String? = url
        internal set

    /** What getAttachStr() gives: {"url": ..., "name": ...}. */
    override fun toString() = JSONObject().put("url", url).put("name", displayName ?: "").toString()

    internal companion object {
        fun fromString(attach: String) = JSONObject(attach).let { ImageAttachment(it.optString("url"), it.optString("name")) }
    }
}

/** Team notices come from a server; none arise here, so this type is only checked against. */
abstract class NotificationAttachment : MsgAttachment
