/*
 * Draws a standard underline for spanned text. On Android Q and later, where TextPaint supports
 * it, the underline takes the base theme color and a scaled thickness of 3; older versions fall
 * back to the default underline.
 */
package com.mj.workerunion.business.order.detail

import android.os.Build
import android.text.TextPaint
import android.text.style.UnderlineSpan
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.findColor
import com.mj.workerunion.R

class ThemeUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ds.underlineColor = findColor(R.color.color_base_1)
            ds.underlineThickness = SizeUtils.scaleIntToFloatPx(3)
        }
        ds.isAntiAlias = true
        ds.isUnderlineText = true
    }
}
