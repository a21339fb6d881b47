// Stand-in for the NetEase IM SDK, which can't be had (see the README): the client's local store
// behind MsgService and MsgServiceObserve. It mirrors the logged-in account's sessions from the IM
// server stand-in (sends, revokes and read marks go there through ImLink; its news come back through
// synced), keeps each session's messages in time order, counts the unread ones and tells the
// registered observers what changed. Callbacks and observers run on the main thread.
package com.netease.nimlib.sdk.msg

import android.util.Base64
import com.netease.nimlib.sdk.ImLink
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.*
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

internal object MsgStore : MsgService, MsgServiceObserve {
    private class Session(val contact: RecentContact) {
        val messages = mutableListOf<IMMessage>()
        var listed = false // in the recent list even without messages (createEmptyRecentContact)
    }

    private val sessions = LinkedHashMap<String, Session>()
    private var chatting: String? = null
    /** The app's reader of its own attachment strings (custom messages). */
    private var parser: MsgAttachmentParser? = null
    private val received = CopyOnWriteArrayList<Observer<List<IMMessage>>>()
    private val statuses = CopyOnWriteArrayList<Observer<IMMessage>>()
    private val revoked = CopyOnWriteArrayList<Observer<RevokeMsgNotification>>()
    private val notices = CopyOnWriteArrayList<Observer<CustomNotification>>()
    private val recents = CopyOnWriteArrayList<Observer<List<RecentContact>>>()

    /** The server's name of a session, "P2P/<account>" or "Team/<tid>". */
    private fun key(id: String?, type: SessionTypeEnum?) = "$type/$id"
    private fun find(m: IMMessage) = sessions[key(m.sessionId, m.sessionType)]
    private fun open(id: String, type: SessionTypeEnum) = sessions.getOrPut(key(id, type)) { Session(RecentContact(id, type)) }
    private fun incoming(m: IMMessage) = m.fromAccount != NIMClient.account()
    private fun <T> done(result: T?) = InvocationFuture(200, result)
    private fun <T> MutableList<T>.toggle(o: T?, on: Boolean) { if (o != null) { remove(o); if (on) add(o) } }

    /** A new process: nothing stored, nobody listening. */
    @Synchronized
    fun reset() {
        loggedIn(null)
        listOf(received, statuses, revoked, notices, recents).forEach { it.clear() }
    }

    /** Replaces the store with a login's [history] (the server's whole sync from 0, with its unread
     * counts), or empties it when logged out. */
    @Synchronized
    fun loggedIn(history: JSONObject?) {
        sessions.clear()
        chatting = null
        history ?: return
        synced(history, quiet = true)
        val unread = history.optJSONObject("unread") ?: JSONObject()
        unread.keys().forEach { sessions[it]?.contact?.unreadCount = unread.getInt(it) }
        if (sessions.isNotEmpty()) recents.forEach { it.onEvent(sessions.values.map { s -> s.contact }) }
    }

    /** The server's news: new messages (counted unread unless their session is on screen) and
     * messages taken back. [quiet] stores them without telling the observers. */
    @Synchronized
    fun synced(news: JSONObject, quiet: Boolean = false) {
        val touched = LinkedHashSet<Session>()
        val arrived = mutableListOf<IMMessage>()
        news.optJSONArray("messages").objects().map(::fromServer).forEach { m ->
            if (find(m)?.messages?.any { it.uuid == m.uuid } == true) return@forEach
            val s = store(m).also { touched += it }
            if (!incoming(m) || quiet) return@forEach
            arrived += m
            if (m.config?.enableUnreadCount != false && chatting != key(m.sessionId, m.sessionType)) s.contact.unreadCount++
        }
        news.optJSONArray("revokes").objects().forEach { j ->
            val s = sessions[key(j.getString("sessionId"), SessionTypeEnum.valueOf(j.getString("sessionType")))] ?: return@forEach
            val m = s.messages.firstOrNull { it.uuid == j.getString("uuid") } ?: return@forEach
            s.messages.remove(m)
            refresh(s)
            touched += s
            if (incoming(m) && !quiet) revoked.forEach { it.onEvent(RevokeMsgNotification(m)) }
        }
        if (quiet) return
        if (arrived.isNotEmpty()) received.forEach { it.onEvent(arrived) }
        if (touched.isNotEmpty()) recents.forEach { it.onEvent(touched.map { s -> s.contact }) }
    }

    /** Files [m] by time, replacing the one with its uuid. */
    private fun store(m: IMMessage): Session {
        if (m.fromAccount == null) m.fromAccount = NIMClient.account()
        val s = open(m.sessionId ?: "", m.sessionType ?: SessionTypeEnum.None)
        s.messages.removeAll { it.uuid == m.uuid }
        s.messages.add(s.messages.indexOfLast { it.time <= m.time } + 1, m)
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

    // ---- what travels to and from the server ----

    private fun JSONArray?.objects() = (0 until (this?.length() ?: 0)).map { this!!.getJSONObject(it) }

    private fun JSONObject.toMap(): MutableMap<String, Any> = keys().asSequence().associateWithTo(LinkedHashMap()) { plain(get(it)) }

    private fun plain(v: Any): Any = when (v) {
        is JSONObject -> v.toMap()
        is JSONArray -> (0 until v.length()).map { plain(v.get(it)) }
        else -> v
    }

    private fun fromServer(j: JSONObject): IMMessage {
        val type = MsgTypeEnum.valueOf(j.getString("type"))
        val attach = j.optString("attach")
        return LocalMessage(j.getString("uuid"), j.getString("sessionId"), SessionTypeEnum.valueOf(j.getString("sessionType")), type, j.getLong("time")).apply {
            sid = j.getLong("serverId")
            fromAccount = j.getString("from")
            subtype = j.optInt("subtype")
            content = j.optString("content")
            attachment = when {
                attach.isEmpty() -> null
                type == MsgTypeEnum.image -> ImageAttachment.fromString(attach)
                else -> parser?.parse(attach)
            }
            remoteExtension = j.optJSONObject("ext")?.toMap()
            pushPayload = j.optJSONObject("pushPayload")?.toMap()
            pushContent = j.optString("pushContent")
            env = j.optString("env")
            if (!j.optBoolean("unread", true)) config = CustomMessageConfig().apply { enableUnreadCount = false }
            isSessionUpdate = j.optBoolean("sessionUpdate", true)
            status = MsgStatusEnum.success
        }
    }

    /** The message as sent; an image that is still a local file goes with it. */
    private fun toServer(m: IMMessage): JSONObject {
        val json = JSONObject().put("uuid", m.uuid).put("sessionType", m.sessionType?.name).put("sessionId", m.sessionId)
            .put("type", m.msgType?.name).put("subtype", m.subtype).put("content", m.content).put("attach", m.attachStr)
            .put("ext", m.remoteExtension?.let(::JSONObject)).put("pushContent", m.pushContent)
            .put("pushPayload", m.pushPayload?.let(::JSONObject)).put("env", m.env)
            .put("unread", m.config?.enableUnreadCount != false).put("sessionUpdate", m.isSessionUpdate)
        val file = (m.attachment as? ImageAttachment)?.url?.takeUnless { it.startsWith("http") }?.let(::File)
        if (file != null) json.put("file", Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)).put("fileName", file.name)
        return json
    }

    /** Tells the server the account has read [sessionKey] up to now. */
    private fun markRead(sessionKey: String) {
        val (type, id) = sessionKey.split("/", limit = 2)
        if (NIMClient.account() != null) ImLink.call("read", { JSONObject().put("sessionType", type).put("sessionId", id) }) { _, _ -> }
    }

    override fun registerCustomAttachmentParser(parser: MsgAttachmentParser?) { this.parser = parser }

    /** Sends the message through the server, which stamps it (an image gets the server's copy);
     * then it is stored and status observers hear of it. A refusal is the server's code. */
    override fun sendMessage(message: IMMessage, resend: Boolean): InvocationFuture<Void> {
        val future = InvocationFuture<Void>()
        if (message.fromAccount == null) message.fromAccount = NIMClient.account()
        ImLink.call("send", { toServer(message) }) { code, sent ->
            if (sent != null) synchronized(this) {
                (message as? LocalMessage)?.apply { sid = sent.getLong("serverId"); at = sent.getLong("time") }
                (message.attachment as? ImageAttachment)?.let { it.url = ImageAttachment.fromString(sent.getString("attach")).url }
                message.status = MsgStatusEnum.success
                val s = store(message)
                statuses.forEach { it.onEvent(message) }
                changed(s)
            }
            future.complete(code, null)
        }
        return future
    }

    /** Stores the message at [time] on this device only; with [notify] receive observers hear of it. */
    @Synchronized
    override fun saveMessageToLocalEx(message: IMMessage, notify: Boolean, time: Long): InvocationFuture<Void> {
        (message as? LocalMessage)?.at = time
        val s = store(message)
        if (notify) received.forEach { it.onEvent(listOf(message)) }
        changed(s)
        return done(null)
    }

    /** The server takes it back (it refuses with 404 for a message it doesn't hold, 403 for another's
     * and 508 past two minutes); then it leaves this store, and the other members' revoke observers
     * hear of it when their clients sync. */
    override fun revokeMessage(message: IMMessage): InvocationFuture<Void> {
        val future = InvocationFuture<Void>()
        ImLink.call("revoke", { JSONObject().put("uuid", message.uuid) }) { code, _ ->
            if (code == 200) synchronized(this) {
                find(message)?.let { s -> if (s.messages.removeAll { it.uuid == message.uuid }) { refresh(s); changed(s) } }
            }
            future.complete(code, null)
        }
        return future
    }

    @Synchronized
    override fun updateIMMessage(message: IMMessage) {
        val s = find(message) ?: return
        val i = s.messages.indexOfFirst { it.uuid == message.uuid }
        if (i >= 0) s.messages[i] = message
        refresh(s)
    }

    /** Removes the message from this device; the server's copy is not deleted ([alsoRemote] is not done). */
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

    /** The store mirrors the server's history (synced at login and since): newer reads anchor..toTime,
     * older toTime..anchor. */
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

    /** Clears the count here and marks the session read on the server. */
    @Synchronized
    override fun clearUnreadCount(account: String, sessionType: SessionTypeEnum) {
        markRead(key(account, sessionType))
        val s = sessions[key(account, sessionType)] ?: return
        if (s.contact.unreadCount != 0) { s.contact.unreadCount = 0; changed(s) }
    }

    /** The session on screen gets no unread counts; its count is cleared now, and what came while it
     * was on screen is marked read when it leaves. */
    @Synchronized
    override fun setChattingAccount(account: String, sessionType: SessionTypeEnum) {
        val left = chatting
        chatting = if (account == MsgService.MSG_CHATTING_ACCOUNT_NONE) null else key(account, sessionType)
        if (left != null && left != chatting) markRead(left)
        if (chatting != null) clearUnreadCount(account, sessionType)
    }

    override fun observeReceiveMessage(observer: Observer<List<IMMessage>>?, register: Boolean) = received.toggle(observer, register)
    override fun observeMsgStatus(observer: Observer<IMMessage>?, register: Boolean) = statuses.toggle(observer, register)
    override fun observeRevokeMessage(observer: Observer<RevokeMsgNotification>?, register: Boolean) = revoked.toggle(observer, register)
    override fun observeCustomNotification(observer: Observer<CustomNotification>?, register: Boolean) = notices.toggle(observer, register)
    override fun observeRecentContact(observer: Observer<List<RecentContact>>?, register: Boolean) = recents.toggle(observer, register)
}
