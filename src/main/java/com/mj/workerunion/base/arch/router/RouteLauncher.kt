/*
 * Resolves a route into an Intent and starts it through an ActivityResultLauncher, so the result
 * comes back to the callback registered for it.
 */
package com.mj.workerunion.base.arch.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

class RouteLauncher(
    private val context: Context,
    private val resultCall: ActivityResultLauncher<Intent>,
) {
    private var router: Router? = null

    /**
     * Creates the Router on first use and keeps it, so path and params from earlier calls carry
     * over to later launches.
     */
    private fun ensureRouter(): Router {
        val router = router
        val result = router ?: Router.fromContext(context)
        this.router = result
        return result
    }

    fun withParams(params: (Bundle.() -> Unit)): RouteLauncher {
        ensureRouter().withParams(params)
        return this
    }

    fun withPath(path: String): RouteLauncher {
        ensureRouter().withPath(path)
        return this
    }

    private var intent: Intent? = null

    fun withIntent(intent: Intent): RouteLauncher {
        this.intent = intent
        return this
    }

    /**
     * An Intent set through withIntent takes precedence over the router; it is cleared after
     * launching, but the router is not.
     */
    fun launch() {
        if (intent == null) {
            intent = ensureRouter().buildIntent()
        }
        intent?.let { resultCall.launch(it) }
        intent = null
    }
}
