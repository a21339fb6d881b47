package com.mj.common.utils

import java.security.MessageDigest

object MD5Utils {
    /** Lower-case hex MD5 of the string's UTF-8 bytes. */
    fun encoderByMd5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
