/*
 * Shared helpers for the report checkers cover network and proxy state, app version, time
 * formatting and stack traces. runOnIoScope, which the checkers use, moves their work onto
 * Dispatchers.IO. The proxy result is kept in two mutable fields and refreshed at most once a
 * minute.
 */
package com.jalnedor.service.report.check

import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import com.jalnedor.service.report.ReportManager
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ReportUtils {
    val instance: ReportUtils get() = this


    private var cachedProxyFlag = false
    /**
     * Starts at 0, so the first isProxyConfiguredCached call always refreshes the flag.
     */
    private var lastCheckTime = 0L

    private fun isProxyConfigured(): Boolean {
        return try {
            val host = System.getProperty("http.proxyHost")
            // A non-numeric port throws NumberFormatException, which is caught below, so the proxy
            // counts as absent.
            val port = System.getProperty("http.proxyPort")?.toInt() ?: -1
            !TextUtils.isEmpty(host) && port != -1
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun getStackTraceString(e: Throwable): String = Log.getStackTraceString(e)

    fun formatTime(mills: Long, pattern: String): String {
        // A new SimpleDateFormat is built per call, using the default locale and time zone.
        return SimpleDateFormat(pattern).format(Date(mills))
    }

    fun getAppVersion(): String {
        return try {
            ReportManager.getApplication().packageManager
                .getPackageInfo(ReportManager.getApplication().packageName, 0).versionName ?: "unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "unknown"
        }
    }

    /**
     * 判断网络是否可用
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = ContextCompat.getSystemService(ReportManager.getApplication(), ConnectivityManager::class.java) ?: return false
        // Below API 23 activeNetwork is unavailable, so the older NetworkInfo check is used; from
        // 23 on, a network must be validated, not just connected.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        } else {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
    }

    /**
     * 获取是否存在代理
     */
    fun isProxyConfiguredCached(): Boolean {
        val currentTime = System.currentTimeMillis()
        // E.g. after a refresh at t=10000, calls return the cached flag until t exceeds 70000.
        if (currentTime - lastCheckTime > 60000) { // 缓存有效期1分钟
            cachedProxyFlag = isProxyConfigured()
            lastCheckTime = currentTime
        }
        return cachedProxyFlag
    }

    /**
     * Kb 转字节工具
     */
    fun kbToBytes(kb: Int): Int {
        return kb * 1024
    }

    /**
     * 执行 IO 线程
     */
    fun runOnIoScope(callback:(() -> Unit)) {
        // 协程异常处理器
        val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            // Failures in the callback are reported through ReportManager.reportError instead of
            // crashing, and the message embeds the lambda's toString.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // 当协程执行过程中发生异常时，会触发这个回调
                ReportManager
                    .reportError("协程执行异常，${callback}",exception)
            }
        }
        // GlobalScope means the work is not tied to any lifecycle and runs until it finishes.
        GlobalScope.launch(exceptionHandler + Dispatchers.IO) { callback()
        }
    }
}
