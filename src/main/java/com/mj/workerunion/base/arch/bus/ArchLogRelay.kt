package com.mj.workerunion.base.arch.bus

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.message.MessageDispatcher
import kotlinx.coroutines.n0
import kotlinx.coroutines.o0

object ArchLogRelay {
    private val scope: n0 = o0.b()

    fun logMessage(msg: String) {
        // Every observer registered through observeLoginMessage receives this post.
        EventKeys.CountManager.messageEvent().send2(msg)
    }

    fun observeLoginMessage(owner: LifecycleOwner, activity: AppCompatActivity) {
        EventKeys.CountManager.messageEvent().getObservable().observe(owner, LogObserver(activity))
    }

    private class LogObserver(private val activity: AppCompatActivity) : Observer<String> {
        override fun onChanged(s: String) {
            // Only the observer whose activity equals f.e.a.a.a.i() shows the message, so other
            // observing activities ignore the post.
            if (f.e.a.a.a.i() == activity) {
                MessageDispatcher.instance.showMessage(s)
            }
        }
    }
}
