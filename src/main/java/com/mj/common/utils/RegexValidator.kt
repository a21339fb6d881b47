/*
 * Checks that a verification code is exactly six digits, and that a phone number has eleven
 * digits, starts with 1 and has a second digit from 3 to 9. Any exception yields false.
 */
package com.mj.common.utils

object RegexValidator {


    fun isValidVerifyCode(str: String): Boolean {
        return try {
            Regex("^\\d{6}$").matches(str)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isValidPhone(str: String): Boolean {
        return try {
            Regex("^1[3456789]\\d{9}$").matches(str)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
