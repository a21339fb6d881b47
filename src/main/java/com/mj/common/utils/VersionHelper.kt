/*
 * Compares dotted version strings, checks phone numbers against an 11-digit pattern, and formats a
 * coordinate pair as longitude then latitude.
 */
package com.mj.common.utils

object VersionHelper {
  fun isNewerVersion(
    newVersion: String,
    oldVersion: String,
    allowEquals: Boolean = false,
  ): Boolean {
    if (allowEquals && newVersion.equals(oldVersion)) {
      return true
    }

    if (newVersion.isEmpty() || oldVersion.isEmpty() || newVersion==oldVersion) {
      return false
    }

    val currentParts = newVersion.split(".")
    val otherParts = oldVersion.split(".")

    // Segments compare as numbers, so 1.10 is newer than 1.9; a segment that fails to parse counts
    // as 0.
    for (i in 0 until minOf(currentParts.size, otherParts.size)) {
      val currentNumber = currentParts[i].parseLongSafe()
      val otherNumber = otherParts[i].parseLongSafe()

      if (currentNumber > otherNumber) {
        return true
      } else if (currentNumber < otherNumber) {
        return false
      }
    }

    // When all shared segments are equal the longer one wins, so 1.2.0 is newer than 1.2.
    return currentParts.size > otherParts.size
  }

  /**
   * 验证手机号是否合法
   * @param phoneNumber 手机号
   * @return Boolean 是否合法
   */
  fun isValidPhoneNumber(phoneNumber: String): Boolean {
    val pattern = Regex("^1[3456789]\\d{9}$") // 中国大陆手机号正则
    return pattern.matches(phoneNumber)
  }

  fun formatPair(lng: Double, lat: Double): String {
    return "$lng,$lat"
  }

}
