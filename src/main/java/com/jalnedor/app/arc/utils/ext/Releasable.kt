/*
 * Interface for types that free resources; release() does nothing by default.
 */
package com.jalnedor.app.arc.utils.ext

/**
 * 释放资源能力
 */
interface Releasable {

    fun release() {
    }

}
