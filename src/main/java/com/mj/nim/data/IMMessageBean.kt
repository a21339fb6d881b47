/*
 * Wraps an NIM SDK IMMessage so it can act both as the message itself and as a row in a multi-type
 * list adapter. Every IMMessage method is passed unchanged to the wrapped instance. Reads and
 * writes through the bean therefore act on that same object, and anyone else holding it sees the
 * changes. The row type comes from itemType, which maps the message's type value onto one of the
 * companion constants or onto -1. Equality and hashing depend only on the wrapped message.
 */
package com.mj.nim.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MemberPushOption
import com.netease.nimlib.sdk.msg.model.MsgThreadOption
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption
import com.netease.nimlib.sdk.msg.model.NIMMessage

/**
 * The constructor property is the bean's only state and it keeps no fields of its own, so copy()
 * with no arguments yields a bean that still points at the same IMMessage.
 */
data class IMMessageBean constructor(val imMessage: IMMessage) : MultiItemEntity, IMMessage {
    /**
     * Delegates directly, so comparing a bean with a message gives the same answer as comparing
     * the wrapped message.
     */
    override fun isTheSame(message: NIMMessage?): Boolean {
        return imMessage.isTheSame(message)
    }

    override fun setNIMAntiSpamOption(nimAntiSpamOption: NIMAntiSpamOption?) {
        imMessage.setNIMAntiSpamOption(nimAntiSpamOption)
    }

    override fun getRemoteExtension(): MutableMap<String, Any>? {
        return imMessage.getRemoteExtension()
    }

    override fun setRemoteExtension(remoteExtension: MutableMap<String, Any>?) {
        imMessage.setRemoteExtension(remoteExtension)
    }

    override fun setLocalExtension(localExtension: MutableMap<String, Any>?) {
        imMessage.setLocalExtension(localExtension)

    }

    override fun getFromAccount(): String? {
        return imMessage.getFromAccount()
    }

    override fun setFromAccount(fromAccount: String?) {
        imMessage.setFromAccount(fromAccount)
    }

    override fun getUuid(): String? {
        return imMessage.getUuid()
    }

    override fun getYidunAntiCheating(): String? {
        return imMessage.getYidunAntiCheating()
    }

    override fun setYidunAntiCheating(yidunAntiCheating: String?) {
        imMessage.setYidunAntiCheating(yidunAntiCheating)
    }

    override fun getCallbackExtension(): String? {
        return imMessage.getCallbackExtension()
    }

    override fun getSessionType(): SessionTypeEnum? {
        return imMessage.getSessionType()
    }

    override fun setClientAntiSpam(clientAntiSpam: Boolean) {
        imMessage.setClientAntiSpam(clientAntiSpam)
    }

    override fun setDirect(direct: MsgDirectionEnum?) {
        imMessage.setDirect(direct)
    }

    override fun getThreadOption(): MsgThreadOption? {
        return imMessage.getThreadOption()
    }

    /**
     * The setter takes a NIMMessage, but the getter reads the thread data back as a
     * MsgThreadOption; turning one into the other is left to the wrapped message.
     */
    override fun setThreadOption(threadOption: NIMMessage?) {
        imMessage.setThreadOption(threadOption)
    }

    override fun setSessionUpdate(sessionUpdate: Boolean) {
        imMessage.setSessionUpdate(sessionUpdate)

    }

    override fun getYidunAntiSpamExt(): String? {
        return imMessage.getYidunAntiSpamExt()
    }

    override fun setYidunAntiSpamExt(yidunAntiSpamExt: String?) {
        imMessage.setYidunAntiSpamExt(yidunAntiSpamExt)

    }

    override fun getYidunAntiSpamRes(): String? {
        return imMessage.getYidunAntiSpamRes()
    }

    override fun getFromClientType(): Int {
        return imMessage.getFromClientType()
    }

    override fun getTime(): Long {
        return imMessage.getTime()
    }

    override fun isSessionUpdate(): Boolean {
        return imMessage.isSessionUpdate()
    }

    override fun setPushContent(pushContent: String?) {
        imMessage.setPushContent(pushContent)
    }

    override fun getPushContent(): String? {
        return imMessage.getPushContent()
    }

    override fun setForceUploadFile(forceUploadFile: Boolean) {
        imMessage.setForceUploadFile(forceUploadFile)
    }

    override fun getAttachStatus(): AttachStatusEnum? {
        return imMessage.getAttachStatus()
    }

    override fun setAttachment(attachment: MsgAttachment?) {
        imMessage.setAttachment(attachment)
    }

    override fun setEnv(env: String?) {
        imMessage.setEnv(env)
    }

    override fun setSubtype(subtype: Int) {
        imMessage.setSubtype(subtype)
    }

    override fun getLocalExtension(): MutableMap<String, Any>? {
        return imMessage.getLocalExtension()
    }

    override fun getServerId(): Long {
        return imMessage.getServerId()
    }

    override fun getPushPayload(): MutableMap<String, Any>? {
        return imMessage.getPushPayload()
    }

    override fun isThread(): Boolean {
        return imMessage.isThread()
    }

    override fun getDirect(): MsgDirectionEnum? {
        return imMessage.getDirect()
    }

    override fun getContent(): String? {
        return imMessage.getContent()
    }

    override fun setContent(content: String?) {
        imMessage.setContent(content)
    }

    override fun setPushPayload(pushPayload: MutableMap<String, Any>?) {
        imMessage.setPushPayload(pushPayload)
    }

    override fun getSubtype(): Int {
        return imMessage.getSubtype()
    }

    /**
     * Null is passed through as is, and isChecked also returns a nullable Boolean, so callers must
     * treat null as a state separate from false.
     */
    override fun setChecked(checked: Boolean?) {
        imMessage.setChecked(checked)
    }

    override fun setAttachStatus(attachStatus: AttachStatusEnum?) {
        imMessage.setAttachStatus(attachStatus)
    }

    override fun getTeamMsgAckCount(): Int {
        return imMessage.getTeamMsgAckCount()
    }

    override fun getConfig(): CustomMessageConfig? {
        return imMessage.getConfig()
    }

    override fun getNIMAntiSpamOption(): NIMAntiSpamOption? {
        return imMessage.getNIMAntiSpamOption()
    }

    override fun getTeamMsgUnAckCount(): Int {
        return imMessage.getTeamMsgUnAckCount()
    }

    override fun setConfig(config: CustomMessageConfig?) {
        imMessage.setConfig(config)
    }

    override fun getMsgType(): MsgTypeEnum? {
        return imMessage.getMsgType()
    }

    override fun setStatus(status: MsgStatusEnum?) {
        imMessage.setStatus(status)

    }

    override fun setMsgAck() {
        imMessage.setMsgAck()
    }

    override fun getMemberPushOption(): MemberPushOption? {
        return imMessage.getMemberPushOption()
    }

    override fun needMsgAck(): Boolean {
        return imMessage.needMsgAck()
    }

    override fun setMemberPushOption(memberPushOption: MemberPushOption?) {
        imMessage.setMemberPushOption(memberPushOption)
    }

    override fun getStatus(): MsgStatusEnum? {
        return imMessage.getStatus()
    }

    override fun getQuickCommentUpdateTime(): Long {
        return imMessage.getQuickCommentUpdateTime()
    }

    override fun isDeleted(): Boolean {
        return imMessage.isDeleted()
    }

    override fun isInBlackList(): Boolean {
        return imMessage.isInBlackList()
    }

    override fun isRemoteRead(): Boolean {
        return imMessage.isRemoteRead()
    }

    override fun getEnv(): String? {
        return imMessage.getEnv()
    }

    override fun getSessionId(): String? {
        return imMessage.getSessionId()
    }

    override fun getAttachment(): MsgAttachment? {
        return imMessage.getAttachment()
    }

    override fun isChecked(): Boolean? {
        return imMessage.isChecked()
    }

    override fun hasSendAck(): Boolean {
        return imMessage.hasSendAck()
    }

    override fun getAttachStr(): String? {
        return imMessage.getAttachStr()
    }

    override fun getFromNick(): String? {
        return imMessage.getFromNick()
    }

    /**
     * Item type codes that itemType can return. Each is compared with the wrapped message's type
     * value, so a constant must equal that value for a message to keep its own type.
     */
    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_IMAGE = 1
        const val TYPE_TIP = 10

        //自定义
        const val TYPE_CUSTOM = 100
    }

    /**
     * Computed on each access rather than stored, so it always reflects the wrapped message.
     */
    override val itemType: Int get() {
        // Only the four listed values pass through as their own item type. For example, a type
        // value of 1 yields item type 1, while any other value, such as 2, yields -1, so all
        // unsupported messages share one item type in the adapter.
        return if (imMessage.getMsgType().value == TYPE_TEXT || imMessage.getMsgType().value == TYPE_IMAGE || imMessage.getMsgType().value == TYPE_TIP || imMessage.getMsgType().value == TYPE_CUSTOM) {
            imMessage.getMsgType().value
        } else {
            -1
        }
    }

    /**
     * Two beans are equal when their wrapped messages are equal, whatever the bean identity. The
     * data-class hashCode also comes only from imMessage, so equal beans hash alike in sets, maps
     * or list diffing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IMMessageBean) return false
        // Uses the wrapped message's own equals, so whether two separately loaded copies of one
        // message match depends on IMMessage's implementation; no uuid comparison happens here.
        if (imMessage != other.imMessage) return false
        return true
    }
}
