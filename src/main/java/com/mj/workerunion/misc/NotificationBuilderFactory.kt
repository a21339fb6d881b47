/*
 * Hands out Notification.Builder instances tied to a channel, plus a running sequence of
 * notification ids.
 */
package com.mj.workerunion.misc

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.mj.workerunion.base.arch.AppInitializer
import com.umeng.umzid.R

/**
 * Simplifies creating notification builders (with required channel)
 *
 */
object NotificationBuilderFactory {
    /**
     * The first call to nextNotificationId returns 2001; the counter lives in memory only, so it
     * restarts at 2000 with the process.
     */
    private var notificationIdCounter = 2000

    fun createNotificationBuilder(channelId: String = "900"): Notification.Builder {
        // From Android O a builder needs a channel, so the channel is created or updated on every
        // call, named after the app with high importance; older versions use the channel-less
        // constructor.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppInitializer.let {
                val nm = it.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = NotificationChannel(
                    channelId, it.application.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
                nm.createNotificationChannel(channel)

                Notification.Builder(it.application, channelId)
            }
        } else {
            Notification.Builder(AppInitializer.application)
        }
    }

    fun nextNotificationId(): Int {
        return ++notificationIdCounter
    }
}
