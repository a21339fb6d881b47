/*
 * Lenient string helpers that turn null, empty or malformed input into defaults (empty string, 0,
 * 0.0) instead of throwing, and that show toasts from any thread by moving to the main thread.
 */
package com.mj.common.utils

import android.os.Looper

fun <T : String?> T?.orIfEmpty(def: T): T = if (this.isNullOrEmpty()) def else this

fun safeSubstring(
  content: String?,
  startIndex: Int,
  endIndex: Int,
): String {
  if (content.isNullOrEmpty() || startIndex < 0 || content.length < endIndex) {
    return ""
  }
  return content.substring(startIndex, endIndex)
}

/**
 * Any value above 99 becomes 99+; "150" gives 99+, while "12.9" parses as 12 and stays as is.
 */
fun String.toMaxMessage(): String =
  if (parseIntSafe() > 99) {
    "99+"
  } else {
    this
  }

/**
 * 将字符串转换为浮点数，保留指定小数位
 *
 * @param decimalPlaces 小数位数，小于 0 时不截取
 * @return Double 转换后的浮点数
 */
fun CharSequence?.parseDoubleWithPrecision(decimalPlaces: Int = -1): Double {
  var number = this
  if (number.isNullOrEmpty()) return 0.0

  if (number.endsWith(".")) {
    number = "${number}0"
  } else if (number.startsWith(".")) {
    number = "0$number"
  }

  return try {
    // Digits past decimalPlaces are cut, not rounded: "3.14159" with 2 ends at index 4 and gives
    // 3.14, and with 0 it cuts at the point and gives 3.0.
    if (decimalPlaces >= 0) {
      val pointIndex = number.indexOf(".")
      if (pointIndex >= 0) {
        var endIndex = 0
        if (decimalPlaces > 0) {
          endIndex = pointIndex + decimalPlaces + 1
        } else if (decimalPlaces == 0) {
          endIndex = pointIndex
        }
        return number.subSequence(0, if (endIndex <= number.length) endIndex else number.length).toString().toDouble()
      }
    }
    number.toString().toDouble()
  } catch (e: Exception) {
    e.printStackTrace()
    0.0
  }
}

fun CharSequence?.parseIntSafe(): Int = parseLongSafe().toInt()

fun CharSequence?.parseLongSafe(): Long {
  return if (this == null ||
    this == "null" ||
    this == "Null" ||
    this == "NULL" ||
    this == ""
  ) {
    0
  } else {
    try {
      // Keeps only the part before the first point, so "3.7" gives 3; text that still fails to
      // parse gives 0.
      this.toString().split(".")[0].toLong()
    } catch (e: Exception) {
      e.printStackTrace()
      0L
    }
  }
}

@JvmOverloads
fun String.toast(isLong: Boolean = false) {
  if (Looper.myLooper() == Looper.getMainLooper()) {
    com.jalnedor.widget.toast.showToast(this, isLong = isLong)
  } else {
    postReplacing {
      com.jalnedor.widget.toast.showToast(this@toast, isLong = isLong)
    }
  }
}
