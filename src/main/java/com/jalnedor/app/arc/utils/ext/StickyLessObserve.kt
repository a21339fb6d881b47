package com.jalnedor.app.arc.utils.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observer wrapper, remove sticky .
 */
private class StickyLessObserver<T>(
    private val liveData:LiveData<T>,
    private val observer: Observer<in T>
) : Observer<T> {

    // A value the LiveData already holds when observing starts is skipped; later ones pass.
    private var skipHeld = liveData.value != null

    override fun onChanged(t: T) {
        if (skipHeld) {
            skipHeld = false
            return
        }
        observer.onChanged(t)
    }

    override fun equals(other: Any?): Boolean =
        other is StickyLessObserver<*> && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()

}

/**
 * 移除已注册的同一个 [observer]，再以包装后的观察者重新注册。
 */
internal fun <T> LiveData<T>.observerStickyLess(
    owner: LifecycleOwner,
    observer: Observer<in T>
) {
    // The raw observer and any wrapper of it from earlier calls are removed.
    removeObserver(observer)
    removeObserver(StickyLessObserver(this, observer))
    observe(owner, StickyLessObserver(this, observer))
}
