/*
 * Wraps an OkHttp response body so that every read from its source reports the declared content
 * length and the running count of bytes read to an optional listener. Content type and length pass
 * straight through from the wrapped body, with length reported as 0 when that body is null. The
 * counting source is built and buffered on the first source() call and cached, so later callers
 * share one byte count.
 */
package com.mj.workerunion.business.upgrade

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody(
    private val responseBody: ResponseBody?,
    private val progressListener: ((Long, Long) -> Unit)?
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody?.contentLength() ?: 0
    }

    override fun contentType(): MediaType? {
        return responseBody?.contentType()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = responseBody?.source()?.wrapSource()
                ?.buffer()
        }
        return bufferedSource!!
    }

    private fun Source.wrapSource(): Source {
        return object : ForwardingSource(this) {
            /**
             * The counter belongs to this wrapper, so it grows across reads only because the
             * cached bufferedSource keeps the same wrapper.
             */
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                // Fires on every read, including the final -1 read, so the listener can see the
                // same total twice. OkHttp reports a length of -1 when it is unknown.
                progressListener?.invoke(responseBody?.contentLength() ?: 0, totalBytesRead)
                return bytesRead
            }
        }
    }
}
