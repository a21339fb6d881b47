// Stand-in for the Umeng push SDK (its served AAR has another API and native code): see
// the README. Push is a remote service: registration succeeds with a device token made
// here, aliases are kept locally, and no message is ever delivered.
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
