// Stand-in for the NetEase IM SDK, which can't be had (see the README): the small message-side
// value types (recent contact, notices, search and query options, per-message options).
package com.netease.nimlib.sdk.msg.model

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/** One session in the recent list: its last message's fields, live from MsgService's store. */
class RecentContact internal constructor(val contactId: String, val sessionType: SessionTypeEnum) {
    internal var last: IMMessage? = null
    internal var emptyTime = 0L
    var unreadCount = 0
        internal set
    var extension: MutableMap<String, Any>? = null
    val fromAccount: String? get() = last?.fromAccount
    val time: Long get() = last?.time ?: emptyTime
    val msgType: MsgTypeEnum? get() = last?.msgType
    val content: String? get() = last?.content
    val attachment: MsgAttachment? get() = last?.attachment
}

/** A message the other side took back, as passed to revoke observers. */
class RevokeMsgNotification internal constructor(val message: IMMessage)

/** An app-defined notice that is not a message. The IM server stand-in sends none, so none arrive. */
class CustomNotification internal constructor(val content: String?)

enum class QueryDirectionEnum { QUERY_OLD, QUERY_NEW }

class MsgSearchOption {
    /** The text a message's content must contain. */
    var searchContent: String? = null
}

class CustomMessageConfig {
    /** False keeps the message out of its session's unread count. */
    var enableUnreadCount = true
}

class MemberPushOption

class MsgThreadOption internal constructor(internal val parent: NIMMessage?)

class NIMAntiSpamOption
