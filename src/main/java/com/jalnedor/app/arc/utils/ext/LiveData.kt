package com.jalnedor.app.arc.utils.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * [LiveData] “观察类事件” 观察方式
 *
 * 先移除已注册的同一个 [observer]，再以包装后的观察者注册。
 */
public fun <T> observeStickyLess(
    data: LiveData<T>,
    owner: LifecycleOwner,
    observer: Observer<in T>
) {
    // Each call replaces a directly registered observer; the wrapped observer skips the value held now.
    data.observerStickyLess(owner, observer)
}
