/*
 * Looks up the host app's BuildConfig class by reflection and remembers its DEBUG flag. It answers
 * false whenever that class or field cannot be read.
 */
package com.jalnedor.service.permission

import android.content.Context

/**
 * Reads BuildConfig.DEBUG of the host app and caches the result.
 */
object DebugChecker {
    /**
     * Null until the first call; after that, every call returns this stored value.
     */
    private var cachedDebug: Boolean? = null

    fun isDebug(context: Context): Boolean {
        return cachedDebug ?: run {
            val result = try {
                val buildConfigClass = Class.forName("${context.packageName}.BuildConfig")
                (buildConfigClass.getField("DEBUG").get(null) as? Boolean) ?: false
            } catch (e: Exception) {
                false
            }
            cachedDebug = result
            result
        }
    }
}
