/*
 * Entry point for error reporting. init starts the Alibaba HA crash reporter once and adds extra
 * fields to every crash. The report methods wrap messages in ReportException with a typed prefix
 * and pass them to ReportFilter, except reportError, which goes straight to the adapter.
 * addIgnoredDomains installs ReportInterceptor so OkHttp failures reach reportNetError.
 * getApplication throws until init has run.
 */
package com.jalnedor.service.report

import android.app.Application
import com.jalnedor.service.report.check.ReportFilter
import com.jalnedor.service.report.check.ReportUtils
import com.jalnedor.service.report.exception.ReportException
import com.jalnedor.service.report.interceptor.ReportInterceptor
import com.jalnedor.service.report.cache.ActivityTracker
import com.alibaba.ha.adapter.AliHaAdapter
import com.alibaba.ha.adapter.AliHaConfig
import com.alibaba.ha.adapter.Plugin
import okhttp3.OkHttpClient
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLException
import retrofit2.HttpException

/**
 * 对外的日志上报
 *
 */
object ReportManager {

    /**
     * Null until init stores the app; init also uses the null check to ignore repeat calls.
     */
    @Volatile
    private var application: Application? = null

    var appType: AppType? = null
        private set

    fun getApplication(): Application {
        return application!!
    }

    /**
     * 自定义忽略某些域名的请求
     */
    @JvmStatic
    fun addIgnoredDomains(okHttpBuilder: OkHttpClient.Builder, vararg ignoreRespDomains: String) {
        // Adds an application interceptor; requests whose full URL contains any of the given
        // strings are not recorded at all.
        okHttpBuilder.addInterceptor(ReportInterceptor(*ignoreRespDomains))
    }

    @JvmStatic
    fun init(
        app: Application,
        appKey: String,
        appSecret: String,
        appType: AppType,
        additionalFieldsListener: (HashMap<String, String>) -> Unit
    ) {
        // Second and later calls return early, keeping the first appType and HA configuration.
        if (application != null) {
            return
        }
        application = app
        this.appType = appType
        val config = AliHaConfig()
        config.appKey = appKey
        // 版本号
        config.appVersion = ReportUtils.instance.getAppVersion()
        config.appSecret = appSecret
        config.channel = "mqc_test"
        config.userNick = null

        config.application = app
        config.context = app.applicationContext
        config.isAliyunos = false
        AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter)

        AliHaAdapter.getInstance().start(config)
        AliHaAdapter.getInstance().setCrashReportListener(object : com.alibaba.ha.protocol.crash.CrashReportListener {
            // Runs at crash time: the caller's fields go in first, so caller keys named
            // activityStack or isProxy are overwritten by the values set next.
            override fun onCrashReport(info: com.alibaba.ha.protocol.crash.CrashInfo?): Map<String, String> {
                val map = HashMap<String, String>()
                additionalFieldsListener.invoke(map)
                map["activityStack"] = ActivityTracker.instance.getReport()
                map["isProxy"] = ReportUtils.instance.isProxyConfiguredCached().toString()
                return map
            }
        })
        ActivityTracker.instance.register(app)
    }

    //region 业务中需要上报的异常类型
    @JvmStatic
    fun reportBusinessError(businessType: String, content: String, throwable: Throwable?) {
        // The report type becomes "Business:" plus businessType, for example "Business:order".
        ReportFilter.instance.report(ReportException("Business:$businessType", content, throwable))
    }

    //接口业务里抛出的异常
    @JvmStatic
    fun reportServiceError(content: String, exception: Throwable?) {
        // 网络类异常不上报
        if (exception is UnknownHostException
            || exception is InterruptedIOException
            || exception is TimeoutException
            || exception is ConnectException
            || exception is SocketException
            || exception is SSLException
            || exception is HttpException
        ) {
            // Connectivity failures and HTTP status errors are dropped here;
            // SocketTimeoutException counts too, since it extends InterruptedIOException.
            return
        }
        val exceptionName = exception?.javaClass?.simpleName ?: ""
        // 类名过短时上报默认类型
        if (exceptionName.length > 5) {
            ReportFilter.instance.report(
                ReportException(
                    "Service:$exceptionName",
                    content,
                    exception
                )
            )
        } else {
            ReportFilter.instance.report(
                ReportException(
                    "Service:Default",
                    content,
                    exception
                )
            )
        }
    }

    fun reportNetError(netType: String, content: String, exception: Throwable?) {
        ReportFilter.instance.report(ReportException("Net:$netType", content, exception))
    }

    fun reportTimeWarning(subType: String, content: String) {
        // No throwable is attached, so the report text ends with the no-exception marker from
        // ReportException.
        ReportFilter.instance.report(ReportException("TimeWarring:$subType", content))
    }

    //直接上报异常
    fun reportError(content: String, exception: Throwable?) {
        // Skips ReportFilter and hands the exception to the HA adapter directly under type
        // "Report"; ReportInterceptor uses it when its own recording fails.
        AliHaAdapter.getInstance().reportCustomError(ReportException("Report", content, exception))
    }
    //endregion 业务中需要上报的

    enum class AppType(val code: String) {
        XPX("xpx"),
        ZXS("zxs"),
        PDA("pda"),
        CRM("crm"),
        TMS("tms")
    }
}
