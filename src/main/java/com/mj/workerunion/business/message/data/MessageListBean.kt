/*
 * Pairs a NIM session with the row type MessageListAdapter uses, 1 or 2.
 */
package com.mj.workerunion.business.message.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nimlib.sdk.msg.model.RecentContact

class MessageListBean(val type: Int, val recentContact: RecentContact) : MultiItemEntity {
    override val itemType: Int
        get() = type
}
