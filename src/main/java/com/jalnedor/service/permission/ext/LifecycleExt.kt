/*
 * Attaches a lambda-driven lifecycle observer that can skip the catch-up events Lifecycle replays
 * synchronously inside addObserver. On top of that, it builds a one-shot helper that posts a
 * Runnable to the main thread on the next ON_RESUME. Each function returns the observer it
 * registered, so callers can remove it early themselves.
 */
package com.jalnedor.service.permission.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// 这边保证onCreate中的状态同步的回调不会被调用
fun Lifecycle.addObserver(
    ignoreSyncEvents: Boolean,
    callback: (LifecycleEventObserver, LifecycleOwner, Lifecycle.Event) -> Unit
): LifecycleEventObserver {
    if (ignoreSyncEvents) {
        var finish = false
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (!finish) return
                callback.invoke(this, source, event)
            }
        }
        addObserver(observer)
        finish = true
        return observer
    } else {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                callback.invoke(this, source, event)
            }
        }
        addObserver(observer)
        return observer
    }
}

/**
 * With ignoreSyncEvents true and the lifecycle already RESUMED, the replayed ON_RESUME is skipped,
 * so the Runnable runs only on a later resume.
 */
fun Lifecycle.doOnResumed(ignoreSyncEvents: Boolean, callback: Runnable): LifecycleEventObserver {
    return addObserver(ignoreSyncEvents, object : (LifecycleEventObserver, LifecycleOwner, Lifecycle.Event) -> Unit {
        override fun invoke(thisObs: LifecycleEventObserver, any: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // The default removeExisting=true cancels a still-pending post of the same
                    // Runnable instance before posting again.
                    MainThreadPoster.post(run = callback)
                    this@doOnResumed.removeObserver(thisObs)
                }
                // Removing the observer on ON_DESTROY keeps a never-resumed owner from holding the
                // observer and its Runnable.
                Lifecycle.Event.ON_DESTROY -> this@doOnResumed.removeObserver(thisObs)
                else -> {}
            }
        }
    })
}
