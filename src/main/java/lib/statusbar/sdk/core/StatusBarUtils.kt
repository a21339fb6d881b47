package lib.statusbar.sdk.core

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Lets a screen's content run under a transparent status bar.
 */
object StatusBarUtils {
    fun setTranslucentStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
