/*
 * Exposes UserActivityManager as the single shared ActivityTracker for callers.
 */
package com.mj.workerunion.business.usercenter.activity

object ActivityTrackerHolder {
    val tracker: ActivityTracker = UserActivityManager
}
