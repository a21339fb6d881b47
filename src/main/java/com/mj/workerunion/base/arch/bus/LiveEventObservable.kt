/*
 * Adapts a LiveEventBus Observable to EventObservable by forwarding each of the three calls
 * unchanged to the wrapped observable, so the bus API hands out only EventObservable.
 */
package com.mj.workerunion.base.arch.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.core.Observable

/**
 * LiveEventBus被观察者的包装类
 */
class LiveEventObservable<T>(private val observable: Observable<T>) :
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
