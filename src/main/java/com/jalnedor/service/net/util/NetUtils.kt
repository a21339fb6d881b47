package com.jalnedor.service.net.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.jalnedor.service.net.NetException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Network helpers of the request launcher: connectivity, logging and the conversion of a failed
 * request's exception into a [NetException].
 */
object NetUtils {

    fun log(msg: String, tag: String) {
        Log.d(tag, msg)
    }

    fun isNetworkAvailable(app: Application): Boolean {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Failures of the connection and of the HTTP exchange become [NetException]s; anything else (a
     * NetException already, or a business error thrown by the request block) is passed on as it is.
     */
    fun convertException(exception: Throwable): Throwable = when (exception) {
        is NetException -> exception
        is HttpException -> exception.response()?.let { NetException.responseError(it) }
            ?: NetException.normal("请求失败", exception)
        is ConnectException, is UnknownHostException, is SocketTimeoutException ->
            NetException.connectError("网络连接失败", exception)
        is IOException -> NetException.normal("请求失败", exception)
        else -> exception
    }
}
