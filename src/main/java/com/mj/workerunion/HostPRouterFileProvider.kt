/*
 * A FileProvider that also registers PathRegistry routes in onCreate, which Android calls while
 * creating content providers, before Application.onCreate, and then defers to FileProvider.
 */
package com.mj.workerunion

import androidx.core.content.FileProvider
import com.mj.workerunion.navigation.log
import router.path.PathRegistry
import foundation.prouter.core.loader.registerRoutes

/**
 * 对接PRouter模块的FileProvider接入点
 */
class HostPRouterFileProvider : FileProvider() {
    override fun onCreate(): Boolean {
        "HostPRouterFileProvider".log("PRouterLoader>>>")
        registerRoutes(PathRegistry)
        return super.onCreate()
    }
}
