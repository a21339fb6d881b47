/*
 * Defines the subscribe, subscribe-forever and remove operations that the bus wrappers implement
 * for one event key.
 */
package com.mj.workerunion.base.arch.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * 可订阅的被观察者接口
 */
interface EventObservable<T> {
    fun observe(owner: LifecycleOwner, observer: Observer<T>)

    fun observeForever(observer: Observer<T>)

    fun removeObserver(observer: Observer<T>)
}
