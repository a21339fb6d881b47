/*
 * Runs a one-shot callback on the next Activity the application creates. The listener's only
 * non-empty hook, onActivityCreated, passes the activity to the lambda and then unregisters the
 * listener, so later activities are not seen. The listener is returned so a caller can unregister
 * it before any activity appears.
 */
package com.mj.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

inline fun Application.doOnNextActivityCreated(
    crossinline onNextActivityCreated: (activity: Activity) -> Unit
): Application.ActivityLifecycleCallbacks {

    // 定义生命周期回调实例，稍后将作为参数传递给[Application.registerActivityLifecycleCallbacks]。
    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            onNextActivityCreated(activity)
            // Unregistering inside the callback, after the lambda, limits the listener to the
            // first creation.
            this@doOnNextActivityCreated.unregisterActivityLifecycleCallbacks(this)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    // 注册生命周期回调，以便我们可以监听每一个 Activity的创建。
    registerActivityLifecycleCallbacks(lifecycleCallbacks)
    return lifecycleCallbacks
}
