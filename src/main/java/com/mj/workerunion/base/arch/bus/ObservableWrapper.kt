/*
 * Adds a second layer of delegation over LiveEventObservable: each EventObservable call passes
 * straight to the wrapped instance, which forwards it on to LiveEventBus.
 */
package com.mj.workerunion.base.arch.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * 被观察者的包装类，包装LiveEventObservable
 */
class ObservableWrapper<T>(private val observable: LiveEventObservable<T>) :
    EventObservable<T> {

    override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        observable.observe(owner, observer)
    }

    override fun observeForever(observer: Observer<T>) {
        observable.observeForever(observer)
    }

    override fun removeObserver(observer: Observer<T>) {
        observable.removeObserver(observer)
    }
}
