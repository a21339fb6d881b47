package com.mj.nim.attachment

import com.mj.nim.data.OrderCardBean
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import json.GsonUtils

/**
 * The order card sent into a chat: [info] holds the card's JSON.
 */
class OrderCardAttachment(private val info: String) : MsgAttachment {
    fun parseOrderCard(): OrderCardBean? = GsonUtils.fromJson(info, OrderCardBean::class.java)

    override fun toString(): String = info
}
