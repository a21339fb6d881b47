/*
 * Keeps an ordered, in-memory log of lifecycle state strings for each activity instance and
 * renders it as a text report. addRecord either appends a state to the newest record or opens a
 * new one, then trims the list and clears the cached report. getReport rebuilds the text only when
 * that cache is empty. register attaches an ActivityCallbacks instance to the application.
 */
package com.jalnedor.service.report.cache

import android.app.Activity
import android.app.Application
import java.util.LinkedList
import java.util.TimeZone

/**
 * 管理Activity生命周期的缓存类。
 * 使用LinkedList来存储Activity的状态信息。
 */
object ActivityTracker {
    val instance: ActivityTracker get() = this


    /**
     * 用于表示一个Activity实例及其状态记录。
     */
    private class ActivityRecord(
        val activityName: String,
        val activityHash: Int
    ) {
        /**
         * States for this instance, in arrival order; each entry records the wall-clock time at
         * which it was created.
         */
        val states = LinkedList<StateEntry>()

        class StateEntry(stateDesc: String) {
            val description: String = stateDesc
            val timeMillis: Long = System.currentTimeMillis()
        }
    }

    private val rawOffset: Int = TimeZone.getDefault().rawOffset

    private val activities = LinkedList<ActivityRecord>()
    private var cachedReport: String? = null

    /**
     * 记录Activity的状态更新。
     * @param activity 状态发生变化的Activity
     * @param state Activity的当前状态
     */
    internal fun addRecord(activity: Activity, state: String) {

        val lastActivity = activities.lastOrNull()
        val name = activity.javaClass.simpleName
        val statusData = ActivityRecord.StateEntry(state)

        // A new record starts whenever the newest one belongs to a different class or instance, so
        // returning to an earlier activity adds a fresh record instead of reusing the old one.
        if (lastActivity == null || lastActivity.activityName != name || lastActivity.activityHash != activity.hashCode()) {
            activities += ActivityRecord(name, activity.hashCode()).also {
                it.states += statusData
            }
        } else {
            lastActivity.apply {
                states += statusData
            }
        }
        trimRecords()
        cachedReport = null
    }

    /**
     * 如果缓存的Activity记录达到200条，则修剪记录。
     * 该方法删除中间部分的记录，保留列表开头25条和结尾50条，
     * 并插入一条省略标记。
     */
    private fun trimRecords() {
        val size = activities.size
        if (size < 200) return

        // 删除中间的记录，保留开头25条和结尾50条
        activities.subList(25, size - 50).clear()

        // 插入一条省略标记
        activities.add(
            25,
            ActivityRecord("…忽略部分超限内容", 0)
        )
    }

    /**
     * 将时间戳格式化为易读的时间字符串。
     * @param time 以毫秒为单位的时间戳
     * @return 格式化后的时间字符串，格式为 HH:mm:ss.S
     */
    private fun formatTime(time: Long): String {
        val timeWithOffset = time + rawOffset
        val millisecond = timeWithOffset % 1000
        // Example: with the offset applied, 3,723,456 ms gives hour 1, minute 2, second 3 and
        // tenths 4, printed as 01:02:03.4; only tenths of a second are shown.
        val hour = (timeWithOffset % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
        val minute = timeWithOffset % (60 * 60 * 1000) / (60 * 1000)
        val second = timeWithOffset % (60 * 1000) / 1000
        return "${padZero(hour)}:${padZero(minute)}:${padZero(second)}.${millisecond / 100}"
    }

    /**
     * 生成所有Activity状态变化的格式化报告。
     * @return 包含Activity状态变化信息的格式化字符串
     */
    private fun buildReport(): String {
        if (activities.isEmpty()) {
            return "无页面信息"
        }

        return buildString {
            activities.forEach { record ->
                append("\n${record.activityName}:${record.activityHash}")
                record.states.forEach { state ->
                    append("\n''${formatTime(state.timeMillis)} ${state.description}")
                }
            }
        }
    }

    private fun padZero(num: Long): String {
        return if (num < 10) "0$num" else "$num"
    }

    /**
     * 获取报告字符串
     */
    fun getReport(): String {
        // The cached string stays in use until the next addRecord clears it.
        return cachedReport ?: buildReport().also {
            cachedReport = it
        }
    }

    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(ActivityCallbacks())
    }
}
