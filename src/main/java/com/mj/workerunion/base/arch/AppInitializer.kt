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
import i.d0
import l.u

object AppInitializer {
    private var app: Application? = null
    private var versionName: String = ""
    private var channel: String = ""
    private val isDebug = false

    /**
     * This throws NullPointerException if read before attach.
     */
    val application: Application
        get() = app!!

    /**
     * isDebug is a constant false, so this always returns false.
     */
    fun isDebugBuild(): Boolean {
        return isDebug
    }

    fun getChannel(): String {
        // An empty value means not yet read. After the first read the value is cached.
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
        // A missing INSTALL_CHANNEL key yields Build.UNKNOWN.
        return appInfo.metaData.getString("INSTALL_CHANNEL") ?: android.os.Build.UNKNOWN
    }

    private fun readVersionName(): String {
        val packageManager = application.packageManager
        val info = try {
            packageManager.getPackageInfo(application.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is only logged, and the version falls back to Build.UNKNOWN.
            e.printStackTrace()
            null
        }
        return info?.versionName ?: Build.UNKNOWN
    }


    fun initNetworkAndSdks() {
        LoadingConfig.setBackgroundColor(Color.parseColor("#f8f8f8"))
        FileUtils.initDirs()
        f.e.b.d.a.h(application)
        val builder = d0.b()
        setIgnoreRespDomains(builder)
        val clientHolder = ClientHolder.getClient()
        // The holder's client is applied only when getClient returns non-null.
        clientHolder?.let(builder::a)
        // Because isDebug is false, this block never runs.
        if (isDebug) {
            ImagePickerHelper.initImagePicker(application, builder)
            builder.a(f.e.b.a.a(isDebug))
            builder.a(f.e.b.a.b(isDebug))
        }
        val client = builder.c()
        val retrofitBuilder = u.b()
        retrofitBuilder.b(EnvHostConfig.getEnvHost())
        retrofitBuilder.f(client)
        retrofitBuilder.a(f.e.b.b.a.a())
        val retrofit = retrofitBuilder.d()
        // NetManager receives the finished instance, the application and the constant debug flag.
        NetManager.init(retrofit, application, isDebug)
    }

    fun attach(app: Application) {
        this.app = app
    }
}
