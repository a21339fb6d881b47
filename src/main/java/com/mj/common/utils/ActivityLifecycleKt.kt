/*
 * Runs a callback when an activity resumes, through its lifecycle.
 */
package com.mj.common.utils

import androidx.activity.ComponentActivity

fun ComponentActivity.doOnResumed(
  once: Boolean,
  callback: Runnable,
) = lifecycle.doOnResumed(once, callback)
