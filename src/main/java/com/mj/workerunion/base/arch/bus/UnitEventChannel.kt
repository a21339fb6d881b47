/*
 * A payload-free channel: emitUnit posts Unit, so observers receive a bare signal.
 */
package com.mj.workerunion.base.arch.bus

class UnitEventChannel(key: String) : EventChannel<Unit>(key) {
    fun emitUnit() {
        send(Unit)
    }
}
