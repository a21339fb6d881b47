/*
 * Registers lifecycle observers from a lambda that also receives the observer, so the lambda can
 * unregister itself, and builds a one-shot resume callback on top.
 */
package com.mj.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun Lifecycle.addObserver(
  once: Boolean = false,
  callback: (self: LifecycleEventObserver, source: LifecycleOwner, event: Lifecycle.Event) -> Unit,
): LifecycleEventObserver =
  if (once) {
    // Events replayed while the observer is being registered are ignored
    var ready = false
    object : LifecycleEventObserver {
      override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
      ) {
        if (!ready) return
        callback(this, source, event)
      }
    }.also { addObserver(it) }.also { ready = true }
  } else {
    object : LifecycleEventObserver {
      override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
      ) = callback(this, source, event)
    }.also { addObserver(it) }
  }

fun Lifecycle.doOnResumed(
  once: Boolean,
  callback: Runnable,
) = addObserver(once) { thisObs, _, event ->
  when (event) {
    // With once false, an already resumed lifecycle replays ON_RESUME on registration and fires at
    // once; with once true it waits for the next resume. Either way the observer is removed after
    // the first fire.
    Lifecycle.Event.ON_RESUME -> {
      postReplacing(run = callback)
      removeObserver(thisObs)
    }

    Lifecycle.Event.ON_DESTROY -> {
      removeObserver(thisObs)
    }

    else -> {}
  }
}
