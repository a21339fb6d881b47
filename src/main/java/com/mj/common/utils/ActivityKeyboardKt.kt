/*
 * Hides the soft keyboard for an activity through its window's decor view, and does nothing when
 * the activity has no window.
 */
package com.mj.common.utils

import android.app.Activity

fun Activity.hideKeyboard() {
    window?.decorView?.let {
        KeyboardUtils.hideKeyboard(it)
    }
}
