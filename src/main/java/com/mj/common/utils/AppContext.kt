/*
 * Holds the Application and debug flag set by init; reading application before init throws.
 */
package com.mj.common.utils

import android.app.Application

object AppContext {
    private var app: Application? = null

    val application: Application
        get() = app!!

    /**
     *  是否debug
     */
    var isDebug: Boolean = false
        private set

    fun init(app: Application, isDebug: Boolean) {
        this.app = app
        this.isDebug = isDebug
    }

}
