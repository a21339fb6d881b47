/*
 * Keeps, in one process-wide instance, the listeners for base address changes.
 */
package sdk.env.base.url.manager

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the listeners of base address changes.
 */
class UrlManager private constructor() {
    /**
     * Copy-on-write, so adding a listener is safe from any thread.
     */
    private val listeners = CopyOnWriteArrayList<OnUrlChangeListener>()

    fun addUrlChangeListener(listener: OnUrlChangeListener) {
        listeners += listener
    }

    companion object {
        private val instance = UrlManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
