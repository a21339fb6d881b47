/*
 * Stacks an invisible TextView under a ScaleTexViewTabView in a FrameLayout, and getMsg reads the
 * visible one's text with orIfEmpty applied to the hidden one's text.
 */
package com.mj.common.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.mj.common.utils.orIfEmpty

class FixedWidthTextTabView(context: Context) : FrameLayout(context) {
    /**
     * INVISIBLE views are still measured, so this text sets the frame's size without being drawn.
     */
    val boundSizeTextView = TextView(context).apply { visibility = View.INVISIBLE }
    val dynamicSizeTextView = ScaleTexViewTabView(context).apply {
        gravity = Gravity.CENTER

    }

    init {
        addView(this.boundSizeTextView)
        addView(this.dynamicSizeTextView)
    }

    fun getMsg():String{
        return dynamicSizeTextView.text.toString()
            .orIfEmpty(boundSizeTextView.text.toString())
    }

}
