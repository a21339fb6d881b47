/*
 * TextView for tab use that ignores its own layout requests while skipRequestLayout is true.
 * Callers can then change its properties without triggering a relayout.
 */
package com.mj.common.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class ScaleTexViewTabView @JvmOverloads constructor(
    context: Context
) : AppCompatTextView(context) {

    /**
     * 跳过requestLayout
     */
    var skipRequestLayout = false

    override fun requestLayout() {
        if (!skipRequestLayout) {
            super.requestLayout()
        }
    }
}
