package com.mj.common.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

object SpannableHelper {
  /**
   * 构建带颜色的文本
   * @param msg 原始文本
   * @param start 颜色开始位置（包含）
   * @param end 颜色结束位置（不包含）
   * @param color 文本颜色
   * @return 带颜色的文本
   */
  fun buildColoredText(
    msg: String,
    start: Int,
    end: Int,
    @ColorInt color: Int,
  ): SpannableString {
    val spannableString = SpannableString(msg)
    // Needs 0 <= start <= end <= msg.length, or setSpan throws IndexOutOfBoundsException. For
    // example, "abc" with 0 and 2 colors "ab".
    spannableString.setSpan(
      ForegroundColorSpan(color),
      start,
      end,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
    )
    return spannableString
  }
}
