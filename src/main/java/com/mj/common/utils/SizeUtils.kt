/*
 * Scales sizes from a 375-unit-wide design to the current screen width in pixels, and converts
 * between px and dp, using the system display metrics. SizeUtils offers the same conversions as
 * functions.
 */
package com.mj.common.utils

import android.content.res.Resources

/**
 * The float result is truncated, so 10.5f on a 1080 px wide screen gives 30.24 and then 30.
 */
val Float.scaleToIntPx: Int
    get() = scalePx.toInt()
/**
 * Integer math truncates, so on a 1080 px wide screen 10 gives 10800 / 375 = 28.
 */
val Int.scaleIntPx: Int
    get() = this * Resources.getSystem().displayMetrics.widthPixels / 375
val Int.scaleIntToFloatPx: Float
    get() = scaleIntPx.toFloat()

val Float.scalePx: Float
    get() = this * Resources.getSystem().displayMetrics.widthPixels / 375

val Int.pxToDp: Float
    get() = toFloat() / Resources.getSystem().displayMetrics.density

/**
 * The same sizes for callers that use them as functions.
 */
object SizeUtils {
    fun scaleIntPx(value: Int) = value.scaleIntPx
    fun scaleIntToFloatPx(value: Int) = value.scaleIntToFloatPx
    fun scalePx(value: Float) = value.scalePx
    fun scaleToIntPx(value: Float) = value.scaleToIntPx
    fun pxToDp(value: Int) = value.pxToDp
    /**
     * Adding 0.5 rounds to the nearest pixel, so 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75,
     * which becomes 8.
     */
    fun dp2px(dp: Int) = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
