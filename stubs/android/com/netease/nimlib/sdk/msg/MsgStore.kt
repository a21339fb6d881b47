// Stand-in for the NetEase IM SDK, which can't be had (see the README): the in-process "server"
// behind MsgService and MsgServiceObserve. It keeps each session's messages in time order, counts the
// unread ones and tells the registered observers what changed. Callbacks run on the calling thread.
package com.netease.nimlib.sdk.msg

import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.*
import java.util.concurrent.CopyOnWriteArrayList

internal object MsgStore : MsgService, MsgServiceObserve {
    private const val REVOKE_LIMIT_MS = 2 * 60 * 1000L

    private class Session(val contact: RecentContact) {
        val messages = mutableListOf<IMMessage>()
        var listed = false // in the recent list even without messages (createEmptyRecentContact)
    }

    private val sessions = LinkedHashMap<String, Session>()
    private var chatting: String? = null
    private var sids = 0L
    /** Kept only: in-process attachments travel as objects, so no attachment string needs parsing. */
    private var parser: MsgAttachmentParser? = null
    private val received = CopyOnWriteArrayList<Observer<List<IMMessage>>>()
    private val statuses = CopyOnWriteArrayList<Observer<IMMessage>>()
    private val revoked = CopyOnWriteArrayList<Observer<RevokeMsgNotification>>()
    private val notices = CopyOnWriteArrayList<Observer<CustomNotification>>()
    private val recents = CopyOnWriteArrayList<Observer<List<RecentContact>>>()

    private fun key(id: String?, type: SessionTypeEnum?) = "$type/$id"
    private fun find(m: IMMessage) = sessions[key(m.sessionId, m.sessionType)]
    private fun open(id: String, type: SessionTypeEnum) = sessions.getOrPut(key(id, type)) { Session(RecentContact(id, type)) }
    private fun incoming(m: IMMessage) = m.fromAccount != NIMClient.account()
    private fun <T> done(result: T?) = InvocationFuture(200, result)
    private fun <T> MutableList<T>.toggle(o: T?, on: Boolean) { if (o != null) { remove(o); if (on) add(o) } }

    /** Files [m] by time (replacing the one with its uuid); an incoming message counts as unread
     * unless its config says not to or its session is the one on screen. */
    private fun store(m: IMMessage): Session {
        if (m.fromAccount == null) m.fromAccount = NIMClient.account()
        val s = open(m.sessionId ?: "", m.sessionType ?: SessionTypeEnum.None)
        s.messages.removeAll { it.uuid == m.uuid }
        s.messages.add(s.messages.indexOfLast { it.time <= m.time } + 1, m)
        if (incoming(m) && m.config?.enableUnreadCount != false && chatting != key(m.sessionId, m.sessionType)) s.contact.unreadCount++
        return s.also(::refresh)
    }

    private fun refresh(s: Session) { s.contact.last = s.messages.lastOrNull { it.isSessionUpdate } }
    private fun changed(s: Session) = recents.forEach { it.onEvent(mutableListOf(s.contact)) }

    /** The session's messages other than [anchor] timed within [from]..[to], at most [limit] of them
     * next to the anchor, oldest first. */
    private fun page(anchor: IMMessage, from: Long, to: Long, dir: QueryDirectionEnum, limit: Int): List<IMMessage> {
        val hit = find(anchor)?.messages.orEmpty().filter { it.uuid != anchor.uuid && it.time in from..to }
        return if (dir == QueryDirectionEnum.QUERY_OLD) hit.takeLast(limit) else hit.take(limit)
    }

    override fun registerCustomAttachmentParser(parser: MsgAttachmentParser?) { this.parser = parser }

    /** Stores the message as sent; status observers always hear of it, receive observers when it
     * comes from another account than the logged-in one. */
    @Synchronized
    override fun sendMessage(message: IMMessage, resend: Boolean): InvocationFuture<Void> {
        (message as? LocalMessage)?.sid = ++sids
        message.status = MsgStatusEnum.success
        val s = store(message)
        statuses.forEach { it.onEvent(message) }
        if (incoming(message)) received.forEach { it.onEvent(listOf(message)) }
        changed(s)
        return done(null)
    }

    /** Stores the message at [time]; with [notify] receive observers hear of it. */
    @Synchronized
    override fun saveMessageToLocalEx(message: IMMessage, notify: Boolean, time: Long): InvocationFuture<Void> {
        (message as? LocalMessage)?.at = time
        val s = store(message)
        if (notify) received.forEach { it.onEvent(listOf(message)) }
        changed(s)
        return done(null)
    }

    /** Fails with 404 for a message not stored and 508 past two minutes; otherwise removes it, and
     * revoke observers hear of it when it came from another account. */
    @Synchronized
    override fun revokeMessage(message: IMMessage): InvocationFuture<Void> {
        val s = find(message)?.takeIf { s -> s.messages.any { it.uuid == message.uuid } } ?: return InvocationFuture(404, null)
        if (System.currentTimeMillis() - message.time > REVOKE_LIMIT_MS) return InvocationFuture(508, null)
        s.messages.removeAll { it.uuid == message.uuid }
        refresh(s)
        if (incoming(message)) revoked.forEach { it.onEvent(RevokeMsgNotification(message)) }
        changed(s)
        return done(null)
    }

    @Synchronized
    override fun updateIMMessage(message: IMMessage) {
        val s = find(message) ?: return
        val i = s.messages.indexOfFirst { it.uuid == message.uuid }
        if (i >= 0) s.messages[i] = message
        refresh(s)
    }

    /** Removes the message; there is no remote copy, so [alsoRemote] changes nothing. */
    @Synchronized
    override fun deleteChattingHistory(message: IMMessage, alsoRemote: Boolean) {
        val s = find(message) ?: return
        if (s.messages.removeAll { it.uuid == message.uuid }) { refresh(s); changed(s) }
    }

    /** Time 0 on the anchor stands for "now" when looking back. */
    @Synchronized
    override fun queryMessageListEx(anchor: IMMessage, direction: QueryDirectionEnum, limit: Int, asc: Boolean): InvocationFuture<List<IMMessage>> {
        val list = if (direction == QueryDirectionEnum.QUERY_OLD) page(anchor, 0, anchor.time.takeIf { it > 0 } ?: Long.MAX_VALUE, direction, limit)
        else page(anchor, anchor.time, Long.MAX_VALUE, direction, limit)
        return done(if (asc) list else list.reversed())
    }

    /** The store is the "server" history too: newer reads anchor..toTime, older toTime..anchor. */
    @Synchronized
    override fun pullMessageHistoryEx(anchor: IMMessage, toTime: Long, limit: Int, direction: QueryDirectionEnum, persist: Boolean): InvocationFuture<List<IMMessage>> =
        done(if (direction == QueryDirectionEnum.QUERY_NEW) page(anchor, anchor.time, toTime, direction, limit)
        else page(anchor, toTime, anchor.time.takeIf { it > 0 } ?: Long.MAX_VALUE, direction, limit))

    /** The session's messages whose content holds the search text (any case), newest first. */
    @Synchronized
    override fun searchMessage(sessionType: SessionTypeEnum, sessionId: String, option: MsgSearchOption): InvocationFuture<List<IMMessage>> {
        val text = option.searchContent.orEmpty()
        return done(sessions[key(sessionId, sessionType)]?.messages.orEmpty().filter { it.content?.contains(text, true) == true }.reversed())
    }

    @Synchronized
    override fun queryLastMessage(account: String, sessionType: SessionTypeEnum): IMMessage? = sessions[key(account, sessionType)]?.messages?.lastOrNull()

    /** Sessions with a message (or saved empty), latest first. */
    @Synchronized
    override fun queryRecentContacts(): InvocationFuture<List<RecentContact>> =
        done(sessions.values.filter { it.listed || it.contact.last != null }.map { it.contact }.sortedByDescending { it.time })

    /** [tag] has no use here; with [saveToDB] the contact joins the recent list. */
    @Synchronized
    override fun createEmptyRecentContact(contactId: String, sessionType: SessionTypeEnum, tag: Long, time: Long, saveToDB: Boolean): RecentContact =
        (if (saveToDB) open(contactId, sessionType).also { it.listed = true }.contact else RecentContact(contactId, sessionType)).also { it.emptyTime = time }

    @Synchronized
    override fun getTotalUnreadCount() = sessions.values.sumOf { it.contact.unreadCount }

    @Synchronized
    override fun getUnreadCountBySessionType(sessionType: SessionTypeEnum) =
        sessions.values.filter { it.contact.sessionType == sessionType }.sumOf { it.contact.unreadCount }

    @Synchronized
    override fun clearUnreadCount(account: String, sessionType: SessionTypeEnum) {
        val s = sessions[key(account, sessionType)] ?: return
        if (s.contact.unreadCount != 0) { s.contact.unreadCount = 0; changed(s) }
    }

    /** The session on screen gets no unread counts; its count is cleared now. */
    @Synchronized
    override fun setChattingAccount(account: String, sessionType: SessionTypeEnum) {
        chatting = if (account == MsgService.MSG_CHATTING_ACCOUNT_NONE) null else key(account, sessionType)
        if (chatting != null) clearUnreadCount(account, sessionType)
    }

    override fun observeReceiveMessage(observer: Observer<List<IMMessage>>?, register: Boolean) = received.toggle(observer, register)
    override fun observeMsgStatus(observer: Observer<IMMessage>?, register: Boolean) = statuses.toggle(observer, register)
    override fun observeRevokeMessage(observer: Observer<RevokeMsgNotification>?, register: Boolean) = revoked.toggle(observer, register)
    override fun observeCustomNotification(observer: Observer<CustomNotification>?, register: Boolean) = notices.toggle(observer, register)
    override fun observeRecentContact(observer: Observer<List<RecentContact>>?, register: Boolean) = recents.toggle(observer, register)
}
