// Stand-in for the NetEase IM SDK, which can't be had (see the README): (un)registers the
// observers of the message events that MsgStore raises (true adds, false removes the same instance).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.*;
import java.util.List;

public interface MsgServiceObserve {
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);
    void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register);
    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);
}
