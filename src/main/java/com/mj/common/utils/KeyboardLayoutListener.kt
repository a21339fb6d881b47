/*
 * Detects soft keyboard changes by comparing the window's visible frame with a fixed screen height
 * on each layout pass, and reports only transitions through the callback.
 */
package com.mj.common.utils

import android.view.View
import android.view.ViewTreeObserver

internal class KeyboardLayoutListener(
    private val view: View,
    private val state: KeyboardState,
    private val height: Int,
    private val callback: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Posting runs the measurement after the current layout message, so it reads the frame
        // that this pass produced.
        view.post {
            view.rootView.getWindowVisibleDisplayFrame(state.visibleFrame)
            // 可见区域底部比屏幕高度少五分之一以上视为键盘弹出
            val heightDiff = height - state.visibleFrame.bottom
            // Example: with a height of 2000, a frame bottom of 1300 gives a difference of 700,
            // which is above 400, so the keyboard counts as shown; a bottom of 1900 gives 100, so
            // it counts as hidden.
            val isShown = heightDiff > height / 5
            // The first measurement always reports, because keyboardShown starts as null; after
            // that only changes are reported.
            if (state.keyboardShown == null || state.keyboardShown != isShown) {
                state.keyboardShown = isShown
                callback(state.keyboardShown!!)
            }
        }
    }
}
