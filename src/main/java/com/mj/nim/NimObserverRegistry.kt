/*
 * Registers or unregisters observers on the NIM SDK's MsgServiceObserve service for custom
 * notifications and recent-contact list updates. Pass register true to add an observer, and false
 * with the same instance to remove it.
 */
package com.mj.nim

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.RecentContact

object NimObserverRegistry {
    fun observeCustomNotification2(register: Boolean, observe: Observer<CustomNotification>) {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(observe, register)
    }

    fun observeRecentContacts(register: Boolean, observe: Observer<MutableList<RecentContact>>) {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(observe, register)

    }
}
