// Stand-in for the NetEase IM SDK, which can't be had (see the README): the base type of a
// message, as IMMessage.isTheSame and setThreadOption take it.
package com.netease.nimlib.sdk.msg.model;

public interface NIMMessage {
}
