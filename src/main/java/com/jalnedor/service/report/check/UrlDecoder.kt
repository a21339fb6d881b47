/*
 * Percent-decodes URL strings as UTF-8 without throwing: null input gives an empty string, and
 * malformed escapes return the input unchanged.
 */
package com.jalnedor.service.report.check

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Url 解码
 */
object UrlDecoder {
    val instance: UrlDecoder get() = this

    /**
     * 解码 Url 字符串
     */
    fun decodeUrl(encodedUrl: String?): String {
        return encodedUrl?.run {
            try {
                URLDecoder.decode(encodedUrl, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                ""
            } catch (e: IllegalArgumentException) {
                // E.g. "50%" has an incomplete escape, so it comes back as "50%".
                encodedUrl
            }
        } ?: ""
    }
}
