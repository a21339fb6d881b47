/*
 * Posts Runnables to the main looper through one shared Handler, by default first cancelling any
 * pending post of that same instance.
 */
package com.jalnedor.service.permission.ext

import android.os.Handler
import android.os.Looper

object MainThreadPoster {

    private val handler: Handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(removeExisting: Boolean = true, run: Runnable) {
        if (removeExisting) {
            handler.removeCallbacks(run)
        }
        handler.post(run)
    }
}
