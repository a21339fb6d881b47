// Stand-in for the NetEase IM SDK, which can't be had (see the README): the message service.
// Its implementation is MsgStore: the local mirror of the IM server's sessions, unread counts, recent contacts.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.*;
import java.util.List;

public interface MsgService {
    /** Given to setChattingAccount when no session is on screen. */
    String MSG_CHATTING_ACCOUNT_NONE = "";

    void registerCustomAttachmentParser(MsgAttachmentParser parser);
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);
    InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time);
    InvocationFuture<Void> revokeMessage(IMMessage message);
    void updateIMMessage(IMMessage message);
    void deleteChattingHistory(IMMessage message, boolean alsoRemote);
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);
    InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, boolean persist);
    InvocationFuture<List<IMMessage>> searchMessage(SessionTypeEnum sessionType, String sessionId, MsgSearchOption option);
    IMMessage queryLastMessage(String account, SessionTypeEnum sessionType);
    InvocationFuture<List<RecentContact>> queryRecentContacts();
    RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB);
    int getTotalUnreadCount();
    int getUnreadCountBySessionType(SessionTypeEnum sessionType);
    void clearUnreadCount(String account, SessionTypeEnum sessionType);
    void setChattingAccount(String account, SessionTypeEnum sessionType);
}
