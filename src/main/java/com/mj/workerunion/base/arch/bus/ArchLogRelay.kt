/*
 * Relays text messages across screens: logMessage posts a string onto the count-manager message
 * event, and observeLoginMessage subscribes an activity so the string is shown through
 * MessageDispatcher. Several activities can subscribe at once, so each observer checks the top
 * activity before showing the message.
 */
package com.mj.workerunion.base.arch.bus

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.message.MessageDispatcher
import activity.stack.ActivityStack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object ArchLogRelay {
    private val scope: CoroutineScope = MainScope()

    fun logMessage(msg: String) {
        EventKeys.CountManager.messageEvent().send2(msg)
    }

    /**
     * The observer is tied to the owner's lifecycle, while activity is only compared against the
     * top of the activity stack.
     */
    fun observeLoginMessage(owner: LifecycleOwner, activity: AppCompatActivity) {
        EventKeys.CountManager.messageEvent().getObservable().observe(owner, LogObserver(activity))
    }

    private class LogObserver(private val activity: AppCompatActivity) : Observer<String> {
        override fun onChanged(s: String) {
            // Only the observer whose activity is the top activity shows the message, so other
            // observing activities ignore the post.
            if (ActivityStack.getTopActivity() == activity) {
                MessageDispatcher.showMessage(s)
            }
        }
    }
}
