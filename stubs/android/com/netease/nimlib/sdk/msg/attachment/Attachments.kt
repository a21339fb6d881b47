// Stand-in for the NetEase IM SDK, which can't be had (see the README): the image attachment
// (a local file the app hands in; nothing is uploaded) and the team-notification attachment type.
package com.netease.nimlib.sdk.msg.attachment

import org.json.JSONObject
import java.io.File

class ImageAttachment internal constructor(file: File, private val displayName: String?) : MsgAttachment {
    /** Where the image is loaded from: the local file's path, since nothing is uploaded. */
    val url: String? = file.absolutePath

    /** What getAttachStr() gives: {"url": ..., "name": ...}. */
    override fun toString() = JSONObject().put("url", url).put("name", displayName ?: "").toString()
}

/** Team notices come from a server; none arise here, so this type is only checked against. */
abstract class NotificationAttachment : MsgAttachment
