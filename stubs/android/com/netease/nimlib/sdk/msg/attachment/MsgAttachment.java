// Stand-in for the NetEase IM SDK, which can't be had (see the README): what a message carries
// besides its text (an image, or an app-defined attachment).
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
}
