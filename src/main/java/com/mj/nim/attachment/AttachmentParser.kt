package com.mj.nim.attachment

import com.mj.nim.data.AttachmentBean
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import json.GsonUtils

/**
 * Reads the app's custom attachment string, an [AttachmentBean] whose info is the order card.
 */
class AttachmentParser : MsgAttachmentParser {
    override fun parse(attach: String): MsgAttachment? =
        GsonUtils.fromJson(attach, AttachmentBean::class.java)?.let { OrderCardAttachment(it.info) }
}
