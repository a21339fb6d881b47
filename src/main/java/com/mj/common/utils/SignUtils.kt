package com.mj.common.utils

/**
 * The request signature: MD5 of the key and the request time.
 */
object SignUtils {
    fun sign(key: String, requestTime: String): String = MD5Utils.encoderByMd5(key + requestTime)
}
