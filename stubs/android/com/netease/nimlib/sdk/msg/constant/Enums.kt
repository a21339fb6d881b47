// Stand-in for the NetEase IM SDK, which can't be had (see the README): the message constants
// the app uses. MsgTypeEnum.value is what IMMessageBean takes as its list item type.
package com.netease.nimlib.sdk.msg.constant

enum class SessionTypeEnum { None, P2P, Team }

enum class MsgTypeEnum(val value: Int) { text(0), image(1), tip(10), custom(100) }

enum class MsgStatusEnum { sending, success }

/** Declared for IMMessage's signatures only; this stand-in sets none. */
enum class MsgDirectionEnum

/** Declared for IMMessage's signatures only; this stand-in sets none. */
enum class AttachStatusEnum
