/*
 * Registers NimRouter's routes into PathRegistry when the provider is created, which Android does
 * before Application.onCreate, then runs the normal FileProvider setup.
 */
package com.mj.nim

import androidx.core.content.FileProvider
import router.path.PathRegistry
import app.router.nim.NimRouter
import com.mj.workerunion.navigation.log

class NimPRouterFileProvider : FileProvider() {
    override fun onCreate(): Boolean {
        "NimPRouterFileProvider".log("PRouterLoader>>>")
        NimRouter.registerRoutes(PathRegistry)
        return super.onCreate()
    }
}
