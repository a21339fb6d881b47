/*
 * Makes the channel's protected send public through send2, so callers can post values.
 */
package com.mj.workerunion.base.arch.bus

/**
 * 可以发送消息的事件频道
 *
 */
class EventSender<T>(key: String) : EventChannel<T>(key) {
    fun send2(o: T) {
        send(o)
    }
}
