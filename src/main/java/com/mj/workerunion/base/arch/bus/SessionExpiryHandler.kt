/*
 * Broadcasts session expiry and reacts to it: logMessage posts a message on the user events'
 * tokenOverdue channel, and observeSessionExpiry binds a per-activity observer that shows an alert
 * the user can't cancel. The observer acts only when its activity is on top and no token is held.
 * The alert's confirm button routes to the "login/" path and then dismisses the alert.
 */
package com.mj.workerunion.base.arch.bus

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import activity.stack.ActivityStack
import com.mj.common.utils.orIfEmpty
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.router.Router

object SessionExpiryHandler {
    fun logMessage(msg: String) {
        EventKeys.UserEvents.instance.tokenOverdue.send2(msg)
    }

    fun observeSessionExpiry(owner: LifecycleOwner, activity: AppCompatActivity) {
        EventKeys.UserEvents.instance.tokenOverdue.getObservable().observe(
            owner,
            SessionExpiryObserver(activity)
        )
    }

    private class SessionExpiryObserver(private val activity: AppCompatActivity) :
        Observer<String> {
        private var dialog: Dialog? = null

        override fun onChanged(s: String) {
            // The dialog opens only while this observer's activity is the top activity and no
            // token is held.
            if (ActivityStack.getTopActivity() == activity && !AppConfig.UserInfo.hasToken) {
                // The dialog is built once per observer and reused, so repeated expiry posts show
                // the same dialog again instead of stacking new ones; its text comes from the
                // first message, or the fallback text when that message is empty.
                if (dialog == null) {
                    AlertDialog.Builder(activity).apply {
                        setMessage(s.orIfEmpty("登录失效啦"))
                        setPositiveButton("确定") { dialog, _ ->
                            val router = Router.fromContext(activity)
                            router.withPath("login/")
                            router.navigate()
                            dialog.dismiss()
                        }
                        setCancelable(false)
                        dialog = create()
                    }
                }
                dialog?.show()
            }
        }
    }
}
