/*
 * Callback that EventDispatcher forwards each event and its activity to.
 */
package com.mj.nim

import androidx.appcompat.app.AppCompatActivity
import com.mj.nim.data.EventBean

interface EventHandler {
    fun handleEvent(activity: AppCompatActivity, event: EventBean)
}
