/*
 * Receives the picker outcome: a list of selected strings, or a cancellation.
 */
package com.jalnedor.widget.basepictureselect

interface SelectCallback {
    fun onSuccess(reults: MutableList<String>?)

    fun onCancel()
}
