/*
 * Passes each message to the helper last set; messages sent before any helper is set are dropped,
 * not queued.
 */
package com.mj.workerunion.base.arch.message

object MessageDispatcher : MessageHelper {

    private var helper: MessageHelper? = null

    override fun showMessage(content: String) {
        helper?.showMessage(content)
    }

    fun setHelper(helper: MessageHelper) {
        this.helper = helper
    }
}
