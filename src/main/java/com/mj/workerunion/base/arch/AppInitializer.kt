/*
 * Holds the Application, reads channel and version name once and caches them, and builds the
 * networking stack. attach must run before anything that reads application, or the !! there
 * throws. initNetworkAndSdks sets up loading style, directories and key-value storage. It then
 * builds one OkHttp client and a Retrofit instance on it, and passes that Retrofit to NetManager.
 */
package com.mj.workerunion.base.arch

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import com.jalnedor.service.net.NetManager
import com.jalnedor.widget.loading.LoadingConfig
import com.mj.common.utils.ImagePickerHelper
import com.mj.workerunion.base.arch.client.ClientHolder
import com.mj.workerunion.base.arch.file.FileUtils
import com.mj.workerunion.base.arch.net.EnvHostConfig
import com.mj.workerunion.base.arch.report.setIgnoreRespDomains
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.kv.KvStore

object AppInitializer {
    private var app: Application? = null
    private var versionName: String = ""
    private var channel: String = ""
    /**
     * Fixed at false, so the debug branch in initNetworkAndSdks is skipped and NetManager receives
     * false.
     */
    private val isDebug = false

    /**
     * Throws NullPointerException when read before attach.
     */
    val application: Application
        get() = app!!

    fun isDebugBuild(): Boolean {
        return isDebug
    }

    fun getChannel(): String {
        // An empty string marks "not read yet"; after the first read the result is cached,
        // including a fallback value.
        if (channel.isEmpty()) {
            channel = readInstallChannel()
        }
        return channel
    }

    fun getVersionName(): String {
        if (versionName.isEmpty()) {
            versionName = readVersionName()
        }
        return versionName
    }

    private fun readInstallChannel(): String {
        val appInfo = application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        // A missing metaData bundle or missing INSTALL_CHANNEL key gives Build.UNKNOWN, which is
        // non-empty and so is cached too.
        return appInfo.metaData?.getString("INSTALL_CHANNEL") ?: android.os.Build.UNKNOWN
    }

    private fun readVersionName(): String {
        val packageManager = application.packageManager
        // An unknown package name is caught and turned into null, giving Build.UNKNOWN below.
        val info = try {
            packageManager.getPackageInfo(application.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        return info?.versionName ?: Build.UNKNOWN
    }


    /**
     * KvStore is initialised before the client is built. The Retrofit base URL comes from
     * EnvHostConfig at call time, and JSON bodies use Gson.
     */
    fun initNetworkAndSdks() {
        LoadingConfig.setBackgroundColor(Color.parseColor("#f8f8f8"))
        FileUtils.initDirs()
        KvStore.init(application)
        val builder = OkHttpClient.Builder()
        setIgnoreRespDomains(builder)
        val clientHolder = ClientHolder.getClient()
        // The extra interceptor is added only when getClient returns non-null.
        clientHolder?.let(builder::addInterceptor)
        if (isDebug) {
            ImagePickerHelper.initImagePicker(application, builder)
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        val client = builder.build()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(EnvHostConfig.getEnvHost())
        retrofitBuilder.client(client)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        val retrofit = retrofitBuilder.build()
        NetManager.init(retrofit, application, isDebug)
    }

    fun attach(app: Application) {
        this.app = app
    }
}
