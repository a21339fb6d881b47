/*
 * Turns Activity lifecycle callbacks into ActivityTracker records: each of six overridden events
 * calls addRecord with the activity and a fixed state label, so recorded history follows the order
 * in which the framework delivers callbacks.
 */
package com.jalnedor.service.report.cache

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Each lifecycle event is forwarded as a lowercase state name.
 */
internal class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * The bundle is not passed on, so an activity recreated from saved state is recorded the same
     * as a fresh one.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        ActivityTracker.addRecord(activity, "created")
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityTracker.addRecord(activity, "destroyed")
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityTracker.addRecord(activity, "paused")
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityTracker.addRecord(activity, "resumed")
    }

    /**
     * Saving instance state is deliberately not recorded in the history.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        ActivityTracker.addRecord(activity, "started")
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityTracker.addRecord(activity, "stopped")
    }

}
