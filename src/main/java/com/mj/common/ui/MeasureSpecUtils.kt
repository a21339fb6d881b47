/*
 * Wraps View.MeasureSpec: exactMeasureSpec(100) demands exactly 100 pixels.
 */
package com.mj.common.ui

import android.view.View

fun exactMeasureSpec(size: Int): Int {
    return makeExactMeasureSpec(size)
}

private fun makeExactMeasureSpec(size: Int): Int {
    return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}
