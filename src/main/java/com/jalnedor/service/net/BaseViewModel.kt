/*
 * Lets view models start requests in viewModelScope through NetRequestLauncher.launchImmediate, so
 * the block begins on the main dispatcher and is cancelled with the view model.
 */
package com.jalnedor.service.net

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel:ViewModel() {



        fun launch(
            callback: NetCallback?,
            name: String?,
            block: suspend CoroutineScope.() -> Unit
        ) {
            NetRequestLauncher.launchImmediate(callback, name, viewModelScope, block)
        }


    /**
     * Same as launch, but with the block as the first argument.
     */
    fun  launchWithCallback(
        block: suspend CoroutineScope.() -> Unit,
        callback: NetCallback?,
        name: String?
    ){
        NetRequestLauncher.launchImmediate(callback, name, viewModelScope,block)
    }
}
