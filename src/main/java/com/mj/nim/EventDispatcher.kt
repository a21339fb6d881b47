/*
 * Holds one EventHandler and forwards each dispatched event to it; until setHelper is called,
 * dispatch does nothing.
 */
package com.mj.nim

import androidx.appcompat.app.AppCompatActivity
import com.mj.nim.data.EventBean

object EventDispatcher {
    private var helper: EventHandler? = null
    fun dispatch(activity: AppCompatActivity, event: EventBean) {
        helper?.handleEvent(activity, event)
    }

    fun setHelper(helper: EventHandler) {
        EventDispatcher.helper = helper
    }
}
