/*
 * Appends text to a SpannableStringBuilder and colors it, and can also make it clickable. Each
 * span covers exactly the appended range. Clickable spans react only when the TextView has a
 * movement method such as LinkMovementMethod.
 */
package com.mj.common.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt

fun SpannableStringBuilder.addClickableSpan(msg: CharSequence, @ColorInt color: Int, onClick: () -> Unit) {
    // start is the old length, so the spans cover only the text appended here. An empty msg gives
    // an empty range.
    val start = length
    append(msg)
    // INCLUSIVE_EXCLUSIVE makes text inserted at the start take the color, while text appended
    // after the range does not.
    setSpan(ForegroundColorSpan(color), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick.invoke()
        // Overriding updateDrawState keeps the given color and drops the default link underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.addColorSpan(msg: CharSequence, @ColorInt color: Int) {
    val start = length
    append(msg)
    setSpan(ForegroundColorSpan(color), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}
