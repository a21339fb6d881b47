// Stand-in for the NetEase IM SDK, which can't be had (see the README): builds messages from the
// logged-in account, stamped with the time they are made.
package com.netease.nimlib.sdk.msg

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.File

object MessageBuilder {
    /** A query anchor: no type, no sender, the given time (0 stands for "now"). */
    fun createEmptyMessage(sessionId: String, sessionType: SessionTypeEnum, time: Long): IMMessage =
        LocalMessage(sessionId, sessionType, null, time)

    fun createTextMessage(sessionId: String, sessionType: SessionTypeEnum, text: String?): IMMessage =
        build(sessionId, sessionType, MsgTypeEnum.text).apply { content = text }

    fun createImageMessage(sessionId: String, sessionType: SessionTypeEnum, file: File, displayName: String?): IMMessage =
        build(sessionId, sessionType, MsgTypeEnum.image).apply { attachment = ImageAttachment(file.absolutePath, displayName) }

    fun createTipMessage(sessionId: String, sessionType: SessionTypeEnum): IMMessage =
        build(sessionId, sessionType, MsgTypeEnum.tip)

    private fun build(sessionId: String, sessionType: SessionTypeEnum, type: MsgTypeEnum) =
        LocalMessage(sessionId, sessionType, type, System.currentTimeMillis()).apply { fromAccount = NIMClient.account() }
}
