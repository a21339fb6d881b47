/*
 * Small helpers for closing activities by route path, launching a result launcher from a lambda,
 * and debug-only logging.
 */
package com.mj.workerunion.navigation

import activity.stack.ActivityStack
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.router.Router

/**
 * 根据路由路径关闭对应的Activity
 */
fun ActivityStack.finishByRouter(path: String) {
    // If the router knows no class for the path, nothing is finished.
    Router.findTargetClass(path)?.let { ActivityStack.finish(it) }
}

@Suppress("NOTHING_TO_INLINE")
inline fun ActivityResultLauncher<Intent?>.launch(crossinline block: () -> Intent?) {
    launch(block())
}

@Suppress("NOTHING_TO_INLINE")
inline fun String.log(secondTag: String = "") {
    // Outside debug builds nothing is logged and neither the time nor the thread is read.
    if (AppInitializer.isDebugBuild()) {
        val time = System.currentTimeMillis()
        val thread = Thread.currentThread()
        Log.i("arch--", "$secondTag ${this} $time:Thread:${thread.name}")
    }
}
