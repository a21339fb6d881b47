/*
 * Keeps the application and a ToastConfig from init, then builds each toast as a centred TextView
 * styled by that config. showToast forwards to show, so init must run before any toast appears.
 */
package com.jalnedor.widget.toast

import android.app.Application
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/**
 * Shows the app's toasts in the style given at start-up.
 */
object ToastUtils {
    private var app: Application? = null
    private var config = ToastConfig()

    fun init(app: Application, config: ToastConfig) {
        this.app = app
        this.config = config
    }

    internal fun show(text: CharSequence, isLong: Boolean) {
        // Before init has stored the application, show returns quietly and no toast is shown.
        val context = app ?: return
        // The padding is 12 dp in pixels. At density 2.0 it is 24 px left and right and 12 px top
        // and bottom.
        val padding = (context.resources.displayMetrics.density * 12).toInt()
        val view = TextView(context).apply {
            this.text = text
            setTextColor(config.textColor)
            // A backgroundRes of 0 means no drawable, so the TextView keeps its default
            // background.
            if (config.backgroundRes != 0) setBackgroundResource(config.backgroundRes)
            setPadding(padding, padding / 2, padding, padding / 2)
            gravity = Gravity.CENTER
        }
        // Setting a custom view on a Toast is deprecated, hence the suppression for this block.
        @Suppress("DEPRECATION")
        Toast(context).apply {
            duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            this.view = view
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
}

/** Shows [text] as a toast; call it on the main thread. */
fun showToast(text: CharSequence, isLong: Boolean = false) = ToastUtils.show(text, isLong)
