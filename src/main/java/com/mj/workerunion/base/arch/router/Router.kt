/*
 * Builds Intents from a path string by looking up the target class in PathRegistry and attaching
 * params collected into a Bundle. It then either starts the Intent itself or passes it to
 * RouteLauncher.
 */
package com.mj.workerunion.base.arch.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mj.common.utils.safetyStartActivity
import com.mj.workerunion.base.arch.AppInitializer
import router.path.PathRegistry

class Router private constructor(private val context: Context) {

    private var path: String? = null
    private var params: Bundle? = null

    /**
     * Creates the Bundle on the first call; later calls add to the same Bundle.
     */
    fun withParams(params: (Bundle.() -> Unit)): Router {
        if (this.params == null) {
            this.params = Bundle()
        }
        params(this.params!!)
        return this
    }

    fun navigate(finish: Boolean = false) {
        val intent = buildIntent()
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.safetyStartActivity(intent)
        if (finish && context is Activity) {
            context.finish()
        }
    }

    fun buildIntent(): Intent {
        if (path.isNullOrEmpty()) {
            throw IllegalArgumentException("PRouter:path is null")
        }
        // 根据target和配置的page->class，生成intent
        val targetClass = findTargetClass(path!!)
        // In debug builds an unknown path throws inside findTargetClass; in other builds a null
        // class leads to the main/ fallback, whose Intent carries no params.
        if (targetClass != null) {
            val intent = Intent(context, targetClass)
            params?.let { intent.putExtras(it) }
            return intent
        }
        // 未找到target，回退到 main/ 路径
        return Intent(context, findTargetClass("main/")!!)
    }

    /**
     * Only the first path is kept and later calls are ignored, including on a Router reused by
     * RouteLauncher.
     */
    fun withPath(path: String): Router {
        if (this.path == null) {
            this.path = path
        }
        return this
    }

    companion object Factory {
        fun fromContext(context: Context): Router {
            return Router(context)
        }

        @Suppress("unused")
        fun fromFragment(frag: Fragment): Router {
            return Router(frag.requireActivity())
        }

        fun findTargetClass(path: String): Class<*>? {
            val findClass = PathRegistry.findClass(path)
            if (findClass == null && AppInitializer.isDebugBuild()) {
                throw IllegalArgumentException("can not find path:$path")
            }
            return findClass
        }
    }
}
