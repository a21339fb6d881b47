// Stand-in for the NetEase IM SDK, which can't be had (see the README): the IMMessage that
// MessageBuilder makes and MsgStore reads from the server; plain fields, set by the app and by MsgStore.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.*;
import com.netease.nimlib.sdk.msg.model.*;
import java.util.Map;
import java.util.UUID;

class LocalMessage implements IMMessage {
    private final String uuid;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    long at, sid; // set by MsgStore on save / send (the server's time and id)
    private int subtype;
    private String fromAccount, content, pushContent, env, antiCheating, antiSpamExt;
    private MsgDirectionEnum direct;
    private MsgStatusEnum status;
    private AttachStatusEnum attachStatus;
    private MsgAttachment attachment;
    private Map<String, Object> remoteExtension, localExtension, pushPayload;
    private CustomMessageConfig config;
    private MemberPushOption memberPushOption;
    private NIMAntiSpamOption antiSpamOption;
    private MsgThreadOption threadOption;
    private Boolean checked;
    private boolean sessionUpdate = true, msgAck;

    LocalMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, long time) {
        this(UUID.randomUUID().toString(), sessionId, sessionType, msgType, time);
    }

    LocalMessage(String uuid, String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, long time) {
        this.uuid = uuid;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.at = time;
    }

    @Override public String getUuid() { return uuid; }
    @Override public boolean isTheSame(NIMMessage m) { return m instanceof IMMessage && uuid.equals(((IMMessage) m).getUuid()); }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public int getSubtype() { return subtype; }
    @Override public void setSubtype(int subtype) { this.subtype = subtype; }
    @Override public long getTime() { return at; }
    @Override public long getServerId() { return sid; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public void setFromAccount(String fromAccount) { this.fromAccount = fromAccount; }
    @Override public String getFromNick() { return null; } // no user profiles here
    /**
     * Fixed at 0 in this stub, whereas the SDK reports the sender's client type.
     */
    @Override public int getFromClientType() { return 0; }
    @Override public MsgDirectionEnum getDirect() { return direct; }
    @Override public void setDirect(MsgDirectionEnum direct) { this.direct = direct; }
    @Override public MsgStatusEnum getStatus() { return status; }
    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }
    @Override public AttachStatusEnum getAttachStatus() { return attachStatus; }
    @Override public void setAttachStatus(AttachStatusEnum s) { attachStatus = s; }
    @Override public String getContent() { return content; }
    @Override public void setContent(String content) { this.content = content; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public void setAttachment(MsgAttachment attachment) { this.attachment = attachment; }
    @Override public String getAttachStr() { return attachment == null ? null : attachment.toString(); }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    @Override public void setRemoteExtension(Map<String, Object> m) { remoteExtension = m; }
    @Override public Map<String, Object> getLocalExtension() { return localExtension; }
    @Override public void setLocalExtension(Map<String, Object> m) { localExtension = m; }
    @Override public String getCallbackExtension() { return null; } // set by a server hook: none here
    @Override public String getPushContent() { return pushContent; }
    @Override public void setPushContent(String pushContent) { this.pushContent = pushContent; }
    @Override public Map<String, Object> getPushPayload() { return pushPayload; }
    @Override public void setPushPayload(Map<String, Object> m) { pushPayload = m; }
    @Override public CustomMessageConfig getConfig() { return config; }
    @Override public void setConfig(CustomMessageConfig config) { this.config = config; }
    @Override public MemberPushOption getMemberPushOption() { return memberPushOption; }
    @Override public void setMemberPushOption(MemberPushOption o) { memberPushOption = o; }
    @Override public NIMAntiSpamOption getNIMAntiSpamOption() { return antiSpamOption; }
    @Override public void setNIMAntiSpamOption(NIMAntiSpamOption o) { antiSpamOption = o; }
    @Override public void setClientAntiSpam(boolean on) { } // no word list to check against here
    @Override public String getYidunAntiCheating() { return antiCheating; }
    @Override public void setYidunAntiCheating(String s) { antiCheating = s; }
    @Override public String getYidunAntiSpamExt() { return antiSpamExt; }
    @Override public void setYidunAntiSpamExt(String s) { antiSpamExt = s; }
    @Override public String getYidunAntiSpamRes() { return null; } // no moderation service here
    @Override public String getEnv() { return env; }
    @Override public void setEnv(String env) { this.env = env; }
    @Override public boolean isSessionUpdate() { return sessionUpdate; }
    @Override public void setSessionUpdate(boolean b) { sessionUpdate = b; }
    @Override public void setForceUploadFile(boolean b) { } // nothing is uploaded
    @Override public MsgThreadOption getThreadOption() { return threadOption; }
    @Override public void setThreadOption(NIMMessage parent) { threadOption = new MsgThreadOption(parent); }
    @Override public boolean isThread() { return threadOption != null; }
    @Override public Boolean isChecked() { return checked; }
    @Override public void setChecked(Boolean checked) { this.checked = checked; }
    @Override public boolean needMsgAck() { return msgAck; }
    @Override public void setMsgAck() { msgAck = true; }
    /**
     * The receipt and quick-comment queries from here give fixed values in this stub. The SDK
     * reports the receipt state, the team ack counts and the comment time that the server keeps
     * for the message.
     */
    @Override public boolean hasSendAck() { return false; }
    @Override public int getTeamMsgAckCount() { return 0; }
    @Override public int getTeamMsgUnAckCount() { return 0; }
    @Override public long getQuickCommentUpdateTime() { return 0; }
    /**
     * The deleted, blacklist and remote-read checks are fixed at false in this stub, whereas the
     * SDK reports the message's real state.
     */
    @Override public boolean isDeleted() { return false; }
    @Override public boolean isInBlackList() { return false; }
    @Override public boolean isRemoteRead() { return false; }
}
