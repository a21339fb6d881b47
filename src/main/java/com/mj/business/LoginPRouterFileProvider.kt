/*
 * Uses the provider's start at app launch to log and register the login routes into PathRegistry
 * before the normal FileProvider setup runs.
 */
package com.mj.business

import androidx.core.content.FileProvider
import com.mj.workerunion.navigation.log
import app.router.login.LoginRouter
import router.path.PathRegistry

class LoginPRouterFileProvider : FileProvider() {
    override fun onCreate(): Boolean {
        "LoginPRouterFileProvider".log("PRouterLoader>>>")
        LoginRouter.registerRoutes(PathRegistry)
        return super.onCreate()
    }
}
