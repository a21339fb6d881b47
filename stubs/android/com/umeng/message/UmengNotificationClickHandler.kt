// Stand-in for the Umeng push SDK (its served AAR has another API and native code): see
// the README. PushAgent talks to the push service stand-in (stubs/server's Push).
package com.umeng.message

import android.content.Context
import com.umeng.message.entity.UMessage

/** Handles a tap on a push notification. */
open class UmengNotificationClickHandler {
    open fun dismissNotification(context: Context, msg: UMessage) {}

    /** Opens the app's launcher screen. */
    open fun launchApp(context: Context, msg: UMessage) {
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            it.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(it)
        }
    }

    open fun openActivity(context: Context, uMessage: UMessage) {}
}
