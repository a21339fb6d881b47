/*
 * Wraps ReportManager for error reporting: initReport registers the application with its keys and
 * a listener for extra fields, setIgnoreRespDomains adds domains to skip on an OkHttp builder, and
 * the report functions send camera and service errors.
 */
package com.mj.workerunion.base.arch.report

import com.jalnedor.service.net.NetException
import com.jalnedor.service.report.ReportManager
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.net.NetBusinessException
import okhttp3.OkHttpClient

/**
 * 日志上报
 */

/**
 * 设置忽略上报的域名
 */
fun setIgnoreRespDomains(okHttpBuilder: OkHttpClient.Builder, vararg ignoreRespDomains: String) {
    ReportManager.addIgnoredDomains(okHttpBuilder, *ignoreRespDomains)
}

/**
 * 日志上报初始化
 */
fun initReport(appKey: String, appSecret: String, additionalFieldsListener: (HashMap<String, String>) -> Unit) {
    ReportManager.init(AppInitializer.application, appKey, appSecret, ReportManager.AppType.ZXS, additionalFieldsListener)
}

/**
 * 相机异常上报
 */
fun reportCameraError(content: String, e: Throwable?) {
    ReportManager.reportBusinessError("相机", content, e)
}

fun reportError(content: String, e: Throwable?) {
    // A NetException sends only its cause and is dropped when it has none; a NetBusinessException
    // is never reported; any other value, null included, is passed through as is.
    when (e) {
        is NetException -> {
            // 网络异常只上报其内部原因
            val cause = e.cause ?: return
            ReportManager.reportServiceError(content, cause)
        }
        is NetBusinessException -> {
        }
        else -> {
            ReportManager.reportServiceError(content, e)
        }
    }
}
