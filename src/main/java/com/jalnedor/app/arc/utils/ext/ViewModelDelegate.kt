/*
 * A Lazy that resolves a ViewModel on first read. It calls the provider function, asks that
 * provider for viewModelClass, caches the result and returns the cached one afterwards, so no
 * provider is built before first use.
 */
package com.jalnedor.app.arc.utils.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * [androidx.fragment.app.viewModels]
 */
class ViewModelDelegate<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val viewModelProvider: () -> ViewModelProvider
) : Lazy<VM> {

    private var cachedViewModel: VM? = null

    override val value: VM
        get() {
            return cachedViewModel ?: viewModelProvider()
                .get(viewModelClass.java)
                .also { cachedViewModel = it }
        }

    override fun isInitialized(): Boolean = cachedViewModel != null

}
