/*
 * Application that serves as the app-wide ViewModelStoreOwner: one ViewModelStore is created on
 * the first getViewModelStore call and returned on every later call, so its ViewModels live as
 * long as the Application.
 */
package com.jalnedor.app.arc.app

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.jalnedor.app.arc.utils.ext.lazyPublication

/**
 * Application 作为全局的 [ViewModelStoreOwner]，用来在全局范围保持 [ViewModel]。
 */
open class BaseVMApplication : Application(), ViewModelStoreOwner {

    private val storeLazy by lazyPublication {
        ViewModelStore()
    }

    override fun getViewModelStore() = getStoreInstance()

    private fun getStoreInstance() = storeLazy
}
