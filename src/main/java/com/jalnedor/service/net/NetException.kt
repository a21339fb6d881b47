/*
 * Carries a network failure as a Throwable with a numeric code, a message and, for HTTP failures,
 * the request that was sent; the private constructor leaves the factory methods as the only way to
 * build one.
 */
package com.jalnedor.service.net

import okhttp3.Request
import retrofit2.Response

class NetException private constructor(private val errorCode: ErrorCode, res: Response<*>? = null, e: Throwable? = null) :
    Throwable(e) {
    var code = errorCode.code
        private set
    var netMsg = ""

    /**
     * 请求对象：用于一些错误排查
     */
    private var request: Request? = null

    init {
        if (res != null) {
            netMsg = res.message()
            // The HTTP status replaces the ErrorCode value, so a 404 response gives code 404
            // rather than -9003.
            code = res.code()
            res.errorBody()
            request = res.raw().request
        }
    }

    override fun toString(): String {
        // cause is the Throwable passed as e, so it is null for networkOff and responseError.
        return "netCode:$code netMsg:$netMsg request:${request} e:${cause?.toString()}"
    }

    companion object ExceptionFactory {
        // networkOff
        fun networkOff(msg: String): NetException {
            val netException = NetException(ErrorCode.CODE_NETWORK_OFF)
            // netMsg is set after construction, because init leaves it empty when no response is
            // given.
            netException.netMsg = msg
            return netException;
        }

        // connectError
        fun connectError(msg: String, e: Throwable): NetException {
            val netException = NetException(ErrorCode.CODE_CONNECT_ERROR, e = e)
            netException.netMsg = msg
            return netException
        }

        // responseError
        fun responseError(res: Response<*>): NetException {
            return NetException(ErrorCode.CODE_RESPONSE_ERROR, res = res)
        }

        // normal
        fun normal(msg: String, e: Throwable): NetException {
            val netException = NetException(ErrorCode.CODE_NORMAL, e = e)
            netException.netMsg = msg
            return netException
        }
    }
}
