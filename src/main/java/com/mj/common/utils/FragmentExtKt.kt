/*
 * Delegates to the Fragment lifecycle's doOnResumed and returns the observer it gives back.
 */
package com.mj.common.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleEventObserver

fun Fragment.doOnResumed(once: Boolean, callback: Runnable): LifecycleEventObserver = lifecycle.doOnResumed(once, callback)
