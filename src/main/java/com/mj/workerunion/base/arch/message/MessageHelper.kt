/*
 * Contract for showing a text message, which MessageDispatcher delegates to.
 */
package com.mj.workerunion.base.arch.message

interface MessageHelper {
    fun showMessage(content: String)
}
