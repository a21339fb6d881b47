/*
 * Hides the soft keyboard for a view, and tracks keyboard visibility by installing a
 * KeyboardLayoutListener on the view's tree observer. The active listener is stored as a view tag,
 * so a later call can remove it before adding its replacement. Each call creates a fresh
 * KeyboardState, so the new listener reports the current state on its first layout.
 */
package com.mj.common.utils

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.mj.common.R

object KeyboardUtils {

    /**
     * 隐藏键盘
     */
    fun hideKeyboard(view: View) {
        view.apply {
            clearFocus()
            val imm =
                this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 监听键盘显示状态，重复调用时替换之前的监听
     */
    fun listenKeyboardVisibility(view: View, onShowListener: (Boolean) -> Unit) {
        KeyboardState().let { state ->
            val height = view.resources.displayMetrics.heightPixels
            val tagId = R.id.tag_keyboard_tree_listener
            (view.getTag(tagId) as? ViewTreeObserver.OnGlobalLayoutListener)?.let { oldListener ->
                view.viewTreeObserver.removeOnGlobalLayoutListener(oldListener)
            }
            // Storing the new listener under the tag lets the next call find it and remove it.
            KeyboardLayoutListener(view, state, height, onShowListener).let {
                view.setTag(tagId, it)
                view.viewTreeObserver.addOnGlobalLayoutListener(it)
            }
        }
    }
}
