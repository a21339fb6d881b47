package com.mj.workerunion.base.arch.net

import android.content.pm.PackageManager
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.event.AppConfig

/**
 * The server the app talks to: the address stored in [AppConfig.DomainConfig.baseUrl] when one is
 * set, else the build's ENV_HOST setting in the manifest.
 */
object EnvHostConfig {

    fun getEnvHost(): String {
        val stored = AppConfig.DomainConfig.baseUrl.value
        if (stored.isNotEmpty()) return stored
        val app = AppInitializer.application
        return app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("ENV_HOST").orEmpty()
    }
}
