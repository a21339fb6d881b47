/*
 * Fetches the report ignore configuration as JSON over HTTP and keeps the parsed result for an
 * hour. Callers with a fresh cache return at once. Callers with a stale cache pass the attempt
 * counter, then rechecks the cache inside the lock one thread at a time before fetching. A failed
 * fetch keeps the previous config and backdates the load time, so the next attempt comes about six
 * minutes later.
 */
package com.jalnedor.service.report.cache

import json.GsonUtils
import com.jalnedor.service.report.ReportManager
import com.jalnedor.service.report.data.res.ReportConfigRes
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

object IgnoreConfigLoader {

    private var cachedConfig: ReportConfigRes? = null
    private var lastLoadTime: Long = 0
    private val loadAttempts = AtomicInteger(0)

    private fun buildUrl(): String {
        return "http://config.example/function/${ReportManager.appType?.code}/report_ignore_config2.json"
    }

    private fun isCacheValid(): Boolean {
        val now = System.currentTimeMillis()
        val timeDiff = now - lastLoadTime
        // The initial lastLoadTime of 0 makes the first call stale.
        return timeDiff < 3600_000L
    }

    fun loadConfig(): ReportConfigRes? {

        if (isCacheValid()) {
            return cachedConfig
        }

        // Once more than 5 callers pass a stale cache without the counter being reset, they get
        // the old, possibly null, config. The early return inside the lock also resets it.
        if (loadAttempts.incrementAndGet() > 5) {
            return cachedConfig
        }

        synchronized(this) {
            // 多线程的双重检验锁定，避免多余请求
            if (isCacheValid()) {
                loadAttempts.set(0)
                return cachedConfig
            }
            try {
                val client = OkHttpClient.Builder().apply {
                    connectTimeout(60, TimeUnit.SECONDS)
                    readTimeout(60, TimeUnit.SECONDS)
                    writeTimeout(60, TimeUnit.SECONDS)
                }.build()
                val request = Request.Builder().apply {
                    url(buildUrl())
                    get()
                }.build()
                client.newCall(request).execute().let {
                    val json = it.body?.string()
                    cachedConfig = GsonUtils.fromJson(json, ReportConfigRes::class.java)
                }

                lastLoadTime = System.currentTimeMillis()
            } catch (e: Exception) {
                e.printStackTrace()
                // Timeouts, refused connections and unknown hosts are only printed; any other
                // exception is sent through ReportManager.reportError.
                when (e) {
                    is SocketTimeoutException,
                    is java.net.ConnectException,
                    is TimeoutException,
                    is UnknownHostException -> {
                        // 网络不稳定错误不触发数据上报
                    }

                    else -> {
                        ReportManager.reportError("report load ignore list exception", e)
                    }
                }
                // 3,600,000 minus 3,240,000 leaves 360,000 ms, so the cache counts as valid for
                // six more minutes before the next fetch.
                lastLoadTime = System.currentTimeMillis() - 3_240_000L
            }
        }
        // Reached after a fetch attempt, whether it succeeded or not, so later stale callers start
        // a fresh count.
        loadAttempts.set(0)
        return cachedConfig
    }
}
