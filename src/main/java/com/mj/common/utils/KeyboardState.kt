/*
 * Holds the mutable state of one keyboard listener across passes: the last reported visibility and
 * a Rect that each pass reuses for the visible frame.
 */
package com.mj.common.utils

import android.graphics.Rect

class KeyboardState internal constructor() {
        var keyboardShown: Boolean? = null
        val visibleFrame: Rect = Rect()
    }
