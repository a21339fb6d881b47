/*
 * Wraps one bus key: observers are fetched and removed through MessageBus, while send is protected
 * so only subclasses can expose posting.
 */
package com.mj.workerunion.base.arch.bus

import androidx.lifecycle.Observer

/**
 * 事件频道
 * 只能取消订阅，不能发送消息
 */
sealed class EventChannel<T>(private val key: String) {
    fun getObservable() = MessageBus.getObservable<T>(key)

    fun unsubscribe(observer: Observer<T>) {
        getObservable().removeObserver(observer)
    }

    protected fun send(o: T) {
        MessageBus.send(key, o)
    }
}
