/*
 * Keeps the live activities in creation order, fed by lifecycle callbacks: each one is appended
 * when created and removed when destroyed, and the lookups and finish calls read that list.
 */
package activity.stack

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

/**
 * The app's open activities, oldest first.
 */
object ActivityStack {
    private val activities = LinkedList<Activity>()

    val instance: ActivityStack get() = this

    /**
     * Activities created before this call are never listed; calling it again adds a second
     * callback, so each later activity is listed twice.
     */
    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities += activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities -= activity
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** The most recently opened activity that is still open. */
    fun getTopActivity(): Activity? = activities.lastOrNull()

    /** Finishes every open activity of [cls]. */
    fun finish(cls: Class<*>) {
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    fun isOpen(cls: Class<*>): Boolean = activities.any { it.javaClass == cls }

    fun finishAllActivities() {
        // Finishes a copy of the list, so removals made by onActivityDestroyed cannot disturb the
        // loop.
        activities.toList().forEach { it.finish() }
    }
}
