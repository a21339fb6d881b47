/*
 * Holds the background colour each PageLoadingView reads once when constructed; white until
 * setBackgroundColor changes it.
 */
package com.jalnedor.widget.loading

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * App-wide look of the loading overlays.
 */
object LoadingConfig {
    @ColorInt
    var backgroundColor: Int = Color.WHITE
        private set

    fun setBackgroundColor(@ColorInt color: Int) {
        backgroundColor = color
    }
}
