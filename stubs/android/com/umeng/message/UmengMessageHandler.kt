// Stand-in for the Umeng push SDK (its served AAR has another API and native code): see
// the README. PushAgent talks to the push service stand-in (stubs/server's Push).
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
