/*
 * Extension helpers for views; the bitmap snapshot depends on the view's current size, and the
 * click throttle keeps its timestamp in the listener's closure.
 */
package com.mj.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

/**
 * 将view布局到左上角
 */
fun View.autoLayoutToTopLeft() {
    this.layout(0, 0, this.measuredWidth, this.measuredHeight)
}

/**
 * 将view绘制成bitmap,可带背景颜色
 */
@JvmOverloads
fun View.getBitmap(color: Int = Color.TRANSPARENT): Bitmap {
    // This uses the current width and height, so the view must already be laid out; createBitmap
    // throws when either is zero.
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(color)
    this.layout(0, 0, this.width, this.height)
    this.draw(canvas)
    this.requestLayout()
    this.invalidate()
    return bitmap
}

/**
 * viewGroup child防崩溃
 */
fun ViewGroup.getChildOrNull(index: Int): View? {
    if (index < 0 || index >= this.childCount) {
        return null
    }
    return getChildAt(index)
}

/**
 * 防抖点击：距上次点击不足 interval 毫秒时不响应
 */
inline fun <T : View> T.setOnShakeLessClickListener(interval: Long = 300, crossinline block: T.() -> Unit) {
    // The timer starts when the listener is set, so a click within interval ms of setting it is
    // also ignored.
    var lastClickTime = System.currentTimeMillis()
    this.setOnClickListener {
        if (System.currentTimeMillis() - lastClickTime >= interval) {
            block(this)
        }
        // This is updated on every click, including ignored ones, so rapid taps keep extending the
        // blocked period.
        lastClickTime = System.currentTimeMillis()
    }
}

/**
 * Each side defaults to its current padding, so only the named sides change.
 */
fun View.setPaddingExt(
    left: Int = getPaddingLeft(),
    top: Int = getPaddingTop(),
    right: Int = getPaddingRight(),
    bottom: Int = getPaddingBottom(),
) {
    setPadding(
        left, top, right, bottom
    )
}
