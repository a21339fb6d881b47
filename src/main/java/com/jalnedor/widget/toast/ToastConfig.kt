package com.jalnedor.widget.toast

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Look of the app's toasts: background drawable and text colour.
 */
class ToastConfig {
    @DrawableRes
    var backgroundRes: Int = 0

    @ColorInt
    var textColor: Int = -1
}
