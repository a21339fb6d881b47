package com.mj.workerunion.base.arch.net

import android.content.pm.PackageManager
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.event.AppConfig

/**
 * Which server environment the app talks to. Only the release one is known to the build: its API
 * host is the manifest's ENV_HOST and its web pages live under ENV_WEB_HOST; a test or
 * pre-release host is whatever the stored domain setting names.
 */
object EnvironmentConfig {

    enum class Environment2 {
        DEBUG, PRE, RELEASE;

        val apiHost: String
            get() = if (this == RELEASE) metaData("ENV_HOST") else ""
    }

    /** The base address of the app's H5 pages: the stored one, else the build's. */
    val webBaseUrl: String
        get() = AppConfig.DomainConfig.baseH5.value.ifEmpty { metaData("ENV_WEB_HOST") }

    fun isReleaseEnv() = EnvHostConfig.getEnvHost() == Environment2.RELEASE.apiHost

    private fun metaData(key: String): String {
        val app = AppInitializer.application
        return app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(key).orEmpty()
    }
}
