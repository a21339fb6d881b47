/*
 * Extensions that set text, styling and side drawables on a TextView, mostly as thin wrappers over
 * framework setters. setTextEllipsize truncates by character count and clears the view's own
 * ellipsize so the two do not combine. setTextEmptyGone ties visibility to whether the text is
 * empty.
 */
package com.mj.common.utils

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

/**
 * 添加必填星号
 */
fun TextView.addMustChooseSign(msg: String){
    val sign = "<font color='#ff4040'>*</font>"
    val result = sign+msg
    // The message is parsed as HTML together with the sign, so markup in msg is rendered and
    // literal angle brackets or ampersands must be escaped.
    this.text = HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
}


/**
 * 设置文字控件四周的图片
 */
fun TextView.setCompoundDrawablesWIB(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0) {
    this.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

/**
 * 设置文字控件四周的图片
 */
fun TextView.setCompoundDrawablesWIB(
    left: Drawable? = null,
    top: Drawable? = null,
    right: Drawable? = null,
    bottom: Drawable? = null) {
    this.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}


/**
 * 设置是否加粗
 */
fun TextView.isTextBold(bold: Boolean) {
    // 是否加粗
    if (bold) {
        // Passing the style to both Typeface.create and setTypeface lets the framework fake bold
        // when the family has no bold face.
        this.setTypeface(Typeface.create(this.typeface, Typeface.BOLD), Typeface.BOLD)
        this.invalidate()
    } else {
        this.setTypeface(Typeface.create(this.typeface, Typeface.NORMAL), Typeface.NORMAL)
        this.invalidate()
    }
}

/**
 * 设置文字颜色
 */
fun TextView.setTextColorRes(colorRes: Int){
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * 设置文字裁剪
 * @param newEllipsize 新的裁剪模式
 */
@SuppressLint("SetTextI18n")
fun TextView.setTextEllipsize(requestText: CharSequence?, maxWidth: Int, newEllipsize: TextUtils.TruncateAt){
    // maxWidth counts characters, not pixels. For abcdefghij with maxWidth 4, START gives …ghij,
    // MIDDLE splits the width 2 and 2 into ab…ij, and any other mode gives abcd….
    if(requestText.isNullOrEmpty() || maxWidth <= 0 || requestText.length <= maxWidth){
        // 如果不需要裁剪（或参数错误），直接设置text
        text = requestText
        return
    }

    // 移除Tv本身的裁剪规则，我们要自己写裁剪
    ellipsize = null

    // 按裁剪模式自行裁剪，默认裁剪末尾
    when(newEllipsize){
        TextUtils.TruncateAt.START ->{
            var startIndex = requestText.length - maxWidth
            text = "…" + requestText.subSequence(startIndex, requestText.length).toString()
        }
        TextUtils.TruncateAt.MIDDLE ->{
            val firstHalf = maxWidth / 2
            val lastHalf = maxWidth - firstHalf

            var firstText = requestText.subSequence(0, firstHalf).toString()
            var lastText = requestText.subSequence(requestText.length - lastHalf, requestText.length).toString()
            text = "$firstText…$lastText"
        }
        else ->{
            text = requestText.subSequence(0, maxWidth).toString()+"…"
        }
    }
}

/**
 * 设置文字，为空就隐藏自身
 */
fun TextView.setTextEmptyGone(msg: CharSequence) {
    // With empty msg the previous text stays in place and is only hidden.
    if (msg.isEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = msg
    }
}

/**
 * 设置文字的大小单位为像素(px)
 */
fun TextView.textSizePx(textSizePx: Int){
    // Pixel sizes are not scaled by the user's font-size setting.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
}
