/*
 * Application that registers itself with AppInitializer in its constructor, so application is
 * usable before onCreate. It owns one ViewModelStore, created on first request. onCreate then sets
 * up app context, activity tracking and networking in that order.
 */
package com.mj.workerunion.base.arch

import android.app.Application
import activity.stack.ActivityStack
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.utils.AppContext

open class ArchApplication : Application(), ViewModelStoreOwner {
    init {
        AppInitializer.attach(this)
    }

    private val viewModelStoreHolder = lazyNone { ViewModelStore() }

    override fun getViewModelStore(): ViewModelStore {
        return lazyViewModelStore()
    }

    override fun onCreate() {
        super.onCreate()
        AppContext.init(this, AppInitializer.isDebugBuild())
        ActivityStack.register(this)
        AppInitializer.initNetworkAndSdks()
    }

    private fun lazyViewModelStore(): ViewModelStore {
        return viewModelStoreHolder.value
    }
}
