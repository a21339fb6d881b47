// Stand-in for the NetEase IM SDK, which can't be had (see the README): the app's reader of its
// own attachment strings, registered through MsgService.registerCustomAttachmentParser.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
