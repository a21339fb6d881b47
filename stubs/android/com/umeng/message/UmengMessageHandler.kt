// Stand-in for the Umeng push SDK (its served AAR has another API and native code): see
// the README. Push is a remote service: registration succeeds with a device token made
// here, aliases are kept locally, and no message is ever delivered.
package com.umeng.message

import android.app.Notification
import android.content.Context
import com.umeng.message.entity.UMessage

/** Receives the messages the push service delivers. */
open class UmengMessageHandler {
    open fun dealWithCustomMessage(context: Context, msg: UMessage) {}

    open fun dealWithNotificationMessage(context: Context, msg: UMessage) {}

    open fun getNotification(context: Context, msg: UMessage): Notification? = null
}
