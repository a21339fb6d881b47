package com.mj.common.utils

import android.content.res.Resources

val Float.scaleToIntPx: Int
    get() = scalePx.toInt()
val Int.scaleIntPx: Int
    get() = toInt() * Resources.getSystem().displayMetrics.widthPixels / 375
val Int.scaleIntToFloatPx: Float
    get() = toInt().scaleIntPx.toFloat()

val Float.scalePx: Float
    get() = toFloat() * Resources.getSystem().displayMetrics.widthPixels / 375

val Int.pxToDp: Float
    get() = (toFloat() / Resources.getSystem().displayMetrics.density) + 0.5f
