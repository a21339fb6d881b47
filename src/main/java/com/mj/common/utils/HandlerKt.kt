/*
 * Schedules Runnables on the main thread through one shared main-looper Handler. It can first
 * remove an earlier pending post of the same Runnable, or drop a delayed task when a
 * LifecycleOwner is destroyed. Removal matches by Runnable instance, so replacing and
 * cancelCallback only affect posts made with that same object on this Handler.
 */
package com.mj.common.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private val mainHandler: Handler = Handler(Looper.getMainLooper())

fun Handler.postDelayed(delay: Long, run: Runnable) {
  postDelayed(run, delay)
}

fun Handler.postDelayedLifecycle(
  owner: LifecycleOwner,
  delay: Long,
  run: Runnable,
) {
  postDelayed(delay, run)
  // Assigned before the observer is registered because its ON_DESTROY branch reads it, and a
  // lateinit read before assignment throws.
  lateinit var cleanup: Runnable
  val observer =
    object : LifecycleEventObserver {
      override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
      ) {
        when (event) {
          Lifecycle.Event.ON_DESTROY -> {
            removeCallbacks(run)
            removeCallbacks(cleanup)
          }
          else -> {}
        }
      }
    }
  // Posted after the task with the same delay, so it runs once the task has run or been dropped.
  cleanup = Runnable { runOnMain { owner.lifecycle.removeObserver(observer) } }
  owner.lifecycle
    .addObserver(observer)
  postDelayed(delay, cleanup)
}

fun postReplacing(
  replacing: Boolean = true,
  run: Runnable,
) {
  if (replacing) {
    mainHandler.removeCallbacks(run)
  }
  mainHandler.post(run)
}

fun postDelayedReplacing(
  delay: Long,
  replacing: Boolean = true,
  run: Runnable,
) {
  if (replacing) {
    cancelCallback(run)
  }
  mainHandler.postDelayed(delay, run)
}

fun postDelayedLifecycleReplacing(
  owner: LifecycleOwner,
  delay: Long,
  replacing: Boolean = true,
  run: Runnable,
) {
  if (replacing) {
    cancelCallback(run)
  }
  mainHandler.postDelayedLifecycle(owner, delay, run)
}

fun runOnMain(run: Runnable) {
  // Runs inline when already on the main thread, otherwise queues it.
  if (Looper.myLooper() == Looper.getMainLooper()) {
    run.run()
  } else {
    mainHandler.post(run)
  }
}

fun cancelCallback(runnable: Runnable) {
  mainHandler.removeCallbacks(runnable)
}
