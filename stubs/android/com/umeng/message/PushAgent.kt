// Stand-in for the Umeng push SDK (its served AAR has another API and native code): see
// the README. Push is a remote service: registration succeeds with a device token made
// here, aliases are kept locally, and no message is ever delivered.
package com.umeng.message

import android.content.Context
import com.umeng.message.api.UPushAliasCallback
import com.umeng.message.api.UPushRegisterCallback
import java.util.UUID

class PushAgent private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("umeng.push", Context.MODE_PRIVATE)

    var displayNotificationNumber = 1
    var messageHandler: UmengMessageHandler? = null
    private var clickHandler: UmengNotificationClickHandler? = null

    fun setNotificationClickHandler(handler: UmengNotificationClickHandler) {
        clickHandler = handler
    }

    /** Hands back this device's token, made once and kept. */
    fun register(callback: UPushRegisterCallback) {
        val token = prefs.getString("deviceToken", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("deviceToken", it).apply()
        }
        callback.onSuccess(token)
    }

    fun setAlias(alias: String, type: String, callback: UPushAliasCallback) {
        prefs.edit().putString("alias.$type", alias).apply()
        callback.onMessage(true, alias)
    }

    fun deleteAlias(alias: String, type: String, callback: UPushAliasCallback) {
        val had = prefs.getString("alias.$type", null) == alias
        prefs.edit().remove("alias.$type").apply()
        callback.onMessage(had, alias)
    }

    fun onAppStart() {}

    companion object {
        @Volatile
        private var instance: PushAgent? = null

        @JvmStatic
        fun getInstance(context: Context): PushAgent =
            instance ?: synchronized(this) { instance ?: PushAgent(context).also { instance = it } }
    }
}
