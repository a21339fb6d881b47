/*
 * Drives Sophix patch queries, once at startup and then on each activity resume, limited to one
 * successful query per hour and only while AppConfig reports agreement.
 */
package com.mj.workerunion.misc

import android.app.Activity
import lib.common.app.lifecycle.ActivityTracker
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.event.AppConfig
import com.taobao.sophix.SophixManager
import storage.kv.LongProperty

/**
 * Handler for Sophix hot-fix library.
 *
 */
object SophixPatchLoader {
    /**
     * Persisted time in milliseconds of the last query that returned without throwing, so the hour
     * limit spans app launches.
     */
    private val lastQueryTimeStore = LongProperty("AliSophix.QueryPatch")

    @JvmStatic
    fun startPatchQuery() {
        queryPatchThrottled(true)

        AppInitializer.application.registerActivityLifecycleCallbacks(object :
            ActivityTracker {

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                queryPatchThrottled(false)
            }
        })
    }

    /**
     * Throttle the sophix query at an hour
     * @param isStart Boolean
     */
    private fun queryPatchThrottled(isStart: Boolean) {
        if (AppConfig.instance.isAgreed()) {
            try {
                val currentTimeMillis = System.currentTimeMillis()
                // The window is 60 * 60 * 1000 = 3,600,000 ms: with a last query at T, a resume at
                // T + 30 min skips, and one at T + 61 min queries again.
                if (currentTimeMillis > lastQueryTimeStore.value + 60 * 60 * 1000) {
                    //主动查询补丁
                    SophixManager.getInstance().queryAndLoadNewPatch()
                    lastQueryTimeStore.value = currentTimeMillis
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed query leaves the stored time unchanged, so the next resume tries again;
                // at startup a second attempt is made right away.
                if (isStart) {
                    // 第一次启动补丁查询失败，连续再试一次
                    SophixManager.getInstance().queryAndLoadNewPatch()
                }
            }
        }
    }

    /**
     * Bypasses both the agreement check and the hour limit and leaves the stored time untouched;
     * null tags skip setTags.
     */
    fun queryPatchWithTags(tags: List<String>?) {
        tags?.apply { SophixManager.getInstance().setTags(this) }
        SophixManager.getInstance().queryAndLoadNewPatch()
    }
}
