// Stand-in for the NetEase IM SDK, which can't be had (see the README): tells whether this is
// the app's main process (the process named after the package).
package com.netease.nimlib.sdk.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object NIMUtil {
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val name = am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == context.packageName
    }
}
