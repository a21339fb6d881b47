package com.mj.nim.utils

import android.widget.TextView
import androidx.core.view.isVisible
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * The unread badge of an order's team chat.
 */
object UnreadBadgeHelper {
    /**
     * Shows team [tid]'s unread count on [badge]: hidden at 0, "99+" above 99. [reset] hides it,
     * for a chat that is being opened (opening it clears the count).
     */
    fun updateUnreadBadge(tid: String, badge: TextView, reset: Boolean) {
        if (reset) {
            badge.isVisible = false
            return
        }
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    val count = result?.firstOrNull { it.contactId == tid && it.sessionType == SessionTypeEnum.Team }
                        ?.unreadCount ?: 0
                    badge.isVisible = count > 0
                    badge.text = if (count > 99) "99+" else count.toString()
                }
            })
    }
}
