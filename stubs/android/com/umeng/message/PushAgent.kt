// Stand-in for the Umeng push SDK (its served AAR has another API and native code): see the README.
// The client of the push service stand-in (stubs/server's Push, under /umeng/ at the host of the app's
// own setting): registration gets this device's token there, aliases are bound there, and what the
// service sends to the device comes through a long-polled sync to the message handler the app set,
// on the main thread.
package com.umeng.message

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.mj.workerunion.base.arch.net.EnvHostConfig
import com.umeng.message.api.UPushAliasCallback
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import kotlin.concurrent.thread

class PushAgent private constructor(private val context: Context) {
    private val prefs = context.getSharedPreferences("umeng.push", Context.MODE_PRIVATE)

    var displayNotificationNumber = 1
    var messageHandler: UmengMessageHandler? = null
    private var clickHandler: UmengNotificationClickHandler? = null

    /** Bumped by each registration: a sync of an earlier one stops. */
    @Volatile
    private var listening = 0

    fun setNotificationClickHandler(handler: UmengNotificationClickHandler) {
        clickHandler = handler
    }

    /** Asks the service for this device's token (it keeps one it knows), then takes what it sends here. */
    fun register(callback: UPushRegisterCallback) {
        call("register", JSONObject().put("deviceToken", token())) { data ->
            if (data == null) {
                callback.onFailure("-1", "push service unreachable")
            } else {
                prefs.edit().putString("deviceToken", data.getString("deviceToken")).apply()
                callback.onSuccess(token())
                listen(token(), ++listening)
            }
        }
    }

    /** Binds [alias] of [type] to this device, in place of the one it had. */
    fun setAlias(alias: String, type: String, callback: UPushAliasCallback) =
        call("alias/set", aliasOf(alias, type)) { callback.onMessage(it != null, alias) }

    fun deleteAlias(alias: String, type: String, callback: UPushAliasCallback) =
        call("alias/delete", aliasOf(alias, type)) { callback.onMessage(it != null, alias) }

    fun onAppStart() {}

    private fun token() = prefs.getString("deviceToken", "")!!

    private fun aliasOf(alias: String, type: String) = JSONObject().put("deviceToken", token()).put("alias", alias).put("type", type)

    private fun call(path: String, body: JSONObject, done: (JSONObject?) -> Unit) {
        val host = EnvHostConfig.getEnvHost()
        io.execute {
            val data = runCatching { request(host, path, body) }.getOrNull()
            onMain { done(data) }
        }
    }

    /** Asks for what is sent to the device, hands each message to the handler, and asks again. */
    private fun listen(token: String, gen: Int) {
        val host = EnvHostConfig.getEnvHost()
        thread(isDaemon = true, name = "umeng-sync") {
            while (gen == listening && instance === this) {
                val news = runCatching { request(host, "sync?deviceToken=$token&wait=$WAIT_MS", null) }.getOrNull()
                if (news == null) {
                    Thread.sleep(500)
                    continue
                }
                val messages = news.getJSONArray("messages")
                for (i in 0 until messages.length()) onMain { deliver(UMessage(messages.getJSONObject(i))) }
            }
        }
    }

    private fun deliver(msg: UMessage) {
        val handler = messageHandler ?: return
        if (msg.displayType == "notification") handler.dealWithNotificationMessage(context, msg)
        else handler.dealWithCustomMessage(context, msg)
    }

    private fun onMain(block: () -> Unit) = Handler(Looper.getMainLooper()).post(block)

    companion object {
        private const val WAIT_MS = 3000
        private val io = Executors.newSingleThreadExecutor { Thread(it, "umeng-io").apply { isDaemon = true } }

        @Volatile
        private var instance: PushAgent? = null

        /** The data of the service's {"code","msg","data"} answer; another code than 200 is a failure. */
        private fun request(host: String, path: String, body: JSONObject?): JSONObject {
            val c = URL(host.trimEnd('/') + "/umeng/" + path).openConnection() as HttpURLConnection
            c.connectTimeout = 5000
            c.readTimeout = WAIT_MS + 10_000
            if (body != null) {
                c.requestMethod = "POST"
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                c.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            val answer = JSONObject((if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().use { it.readText() })
            check(answer.optInt("code") == 200) { answer.optString("msg") }
            return answer.optJSONObject("data") ?: JSONObject()
        }

        /** One agent per application (a new one for a new application object). */
        @JvmStatic
        fun getInstance(context: Context): PushAgent = synchronized(this) {
            instance?.takeIf { it.context === context.applicationContext }
                ?: PushAgent(context.applicationContext).also { instance = it }
        }
    }
}
