/*
 * Lets every call proceed unchanged, then builds a text record of URL, method, status, request
 * body, start time, duration and headers. It reports that record through
 * ReportManager.reportNetError when the call threw or returned a status outside 200–299, and
 * passes the timing to NetTimeChecker. URLs that contain an ignored domain string are skipped.
 * Errors raised while recording never change the response or exception the caller receives.
 */
package com.jalnedor.service.report.interceptor

import android.text.TextUtils
import com.jalnedor.service.report.ReportManager
import com.jalnedor.service.report.check.NetTimeChecker
import com.jalnedor.service.report.check.ReportUtils
import com.jalnedor.service.report.check.UrlDecoder
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.nio.charset.StandardCharsets

/**
 * okhttp的Interceptor的上报
 *
 */
class ReportInterceptor(
    vararg ignoreRespDomains: String
) :
    Interceptor {
    /**
     * Matched by plain substring against the whole URL, so "api.example.com" also matches a URL
     * that only carries it in a query parameter.
     */
    private val ignoredDomains: Array<out String> = ignoreRespDomains

    /**
     * Header names are compared without case, and matching values appear as *** in the record.
     */
    private fun isCredentialHeader(name: String): Boolean {
        return name.equals("Authorization", ignoreCase = true)
                || name.equals("Proxy-Authorization", ignoreCase = true)
                || name.equals("Cookie", ignoreCase = true)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Taken before proceed, so the measured cost includes the rest of the chain and the
        // network time until the response headers arrive.
        val startDate = System.currentTimeMillis()
        var exception: Exception? = null
        var response: Response? = null
        try {
            response = chain.proceed(chain.request())
        } catch (e: Exception) {
            exception = e
        }
        // recordRequest catches its own work, but the domain loop and its own catch block can
        // still throw; these are printed and swallowed here.
        try {
            recordRequest(chain, exception, response, startDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (response == null) {
            // The fallback RuntimeException is thrown only when proceed returned no response and
            // also threw nothing.
            throw exception ?: kotlin.RuntimeException("response和exception都null的未知错误")
        } else {
            return response
        }
    }

    private fun recordRequest(
        chain: Interceptor.Chain,
        exception: Exception?,
        response: Response?,
        startDate: Long
    ) {
        val request = chain.request()
        // Taken when recording starts, after proceed has returned, so any later reading of the
        // response body is not counted.
        val requestDate = System.currentTimeMillis()

        val testUrl = request.url.toString()
        var isWhite = false
        for (ignoreRespDomain in ignoredDomains) {
            if (testUrl.contains(ignoreRespDomain)) {
                isWhite = true
                break
            }
        }
        if (isWhite) {
            //忽略的域名不上报
            return
        }
        val recordBuilder = java.lang.StringBuilder()
        val code = response?.code
        try {
            val timeWarringBuilder = java.lang.StringBuilder()

            // The decoded URL serves both as the start of the error record and as the key text for
            // the time check.
            val testedUrl = UrlDecoder.instance.decodeUrl(testUrl)

            recordBuilder.append("链接：").append(testedUrl).append("，方式：").append(request.method)
                .append("，状态码：")
                .append(code)

            timeWarringBuilder.append(testedUrl)

            //入参
            val body = request.body
            body?.apply {
                recordBuilder.append("，入参：")
                val len = contentLength()
                // contentLength() returns -1 when the length is unknown, which is below the limit,
                // so such bodies are read as well.
                if (len < ReportUtils.instance.kbToBytes(100)) {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    // The body is read as UTF-8; an empty result is replaced by a note that the
                    // parameters may be in the URL.
                    val bodyString = buffer.readString(StandardCharsets.UTF_8)
                    val result = UrlDecoder.instance.decodeUrl(
                        if (TextUtils.isEmpty(bodyString)) "无参（可能在链接上）" else bodyString
                    )
                    recordBuilder.append(result)
                    timeWarringBuilder.append(result)
                } else {
                    // Large bodies are not copied; only their byte length is recorded.
                    recordBuilder.append("超出100kb大小——$len")
                }
            }

            val readableStartDate =
                ReportUtils.instance.formatTime(startDate, "yyyy-MM-dd HH:mm:ss.SSS")
            // The Long difference is truncated to Int milliseconds, for example start 1000 and
            // record 1250 give 250.
            val cost = (requestDate - startDate).toInt()
            recordBuilder.append("，开始时间：").append(readableStartDate)
                .append("，耗时：").append(cost).append("ms")

            val headers = request.headers
            recordBuilder.append("\nheaders：")
            // Each header is written as [name:value] on its own line, in the request's order.
            for (i in 0 until headers.size) {
                val name = headers.name(i)
                val value = if (isCredentialHeader(name)) "***" else headers.value(i)
                recordBuilder.append("[").append(name).append(":").append(value).append("]\n")
            }

            val errorInfo = recordBuilder.toString()
            // Examples: a thrown SocketTimeoutException gives type "Net:SocketTimeoutException"; a
            // 500 response with no exception has an empty name and gives "Net:500"; no response
            // and a short or empty exception name gives "Net:NoneResponseCodeException".
            if (response == null || !response.isSuccessful) {
                //错误上报
                val exceptionName = exception?.javaClass?.simpleName ?: ""
                // 类名过短时按状态码上报
                if (exceptionName.length > 5) {
                    ReportManager.reportNetError(
                        exceptionName,
                        errorInfo,
                        exception
                    )
                } else if (code == null) {
                    ReportManager.reportNetError(
                        "NoneResponseCodeException",
                        errorInfo,
                        exception
                    )
                } else {
                    ReportManager.reportNetError(
                        code.toString(),
                        errorInfo,
                        exception
                    )
                }
            }
            // Runs for every recorded request, successful or not; the key text is the decoded URL
            // followed by the decoded body, if any.
            NetTimeChecker.instance.checkNetTime(timeWarringBuilder.toString(), errorInfo, cost)
        } catch (e: Exception) {
            // The partial record gathered before the failure is sent through reportError, which
            // bypasses ReportFilter.
            recordBuilder.append("\n后续统计出错，请看下方日志")
            e.printStackTrace()
            ReportManager.reportError(
                "report Interceptor exception:${recordBuilder}",
                e
            )
        }
    }
}
