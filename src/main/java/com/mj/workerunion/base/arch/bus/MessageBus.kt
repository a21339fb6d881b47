/*
 * Gives string-keyed access to LiveEventBus: getObservable hands out wrapped observables and send
 * posts values, and both log with a timestamp in debug builds.
 */
package com.mj.workerunion.base.arch.bus

import com.jeremyliao.liveeventbus.LiveEventBus
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.navigation.log

object MessageBus {
    private val tag = MessageBus::class.java.simpleName

    /**
     * 获取key的被观察者
     */
    fun <T> getObservable(key: String): EventObservable<T> {
        if (AppInitializer.isDebugBuild()) "${MessageBus::class.java.simpleName} find $key :${System.currentTimeMillis()}".log(tag)
        // Each call builds fresh wrappers around the library observable for key, and the wrappers
        // hold nothing but their delegate.
        return ObservableWrapper(LiveEventObservable(LiveEventBus.get(key)))
    }

    /**
     * 给key对应的被观察者发消息
     */
    fun <T> send(key: String, o: T, delay: Long = 0) {
        if (AppInitializer.isDebugBuild()) {
            "${MessageBus::class.java.simpleName} send $key with $o :${System.currentTimeMillis()}".log(tag)
        }
        // A delay of 0 posts at once, and any other value goes to postDelay.
        if (delay == 0L) {
            LiveEventBus.get<T>(key).post(o)
        } else {
            LiveEventBus.get<T>(key).postDelay(o, delay)
        }
    }

}
