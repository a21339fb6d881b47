// Stand-in for the NetEase IM SDK, which can't be had (see the README): the client's link to the IM
// server stand-in (stubs/server's Im, under /nim/ at the host of the app's own setting). Calls run
// on a background thread; their answers, and what the server tells while the account is logged in
// (a long-polled sync), are handed to the main thread, where the app's callbacks and observers run.
package com.netease.nimlib.sdk

import android.os.Handler
import android.os.Looper
import com.mj.workerunion.base.arch.net.EnvHostConfig
import com.netease.nimlib.sdk.msg.MsgStore
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

internal object ImLink {
    private const val WAIT_MS = 3000
    /** The vendor's code for a call that did not reach the server. */
    private const val NETWORK_ERROR = 415
    private val io = Executors.newSingleThreadExecutor { Thread(it, "nim-io").apply { isDaemon = true } }

    /** Bumped by each login and logout: answers that belong to an earlier one are dropped. */
    @Volatile
    private var generation = 0
    @Volatile
    private var session = Session("", "", "")

    private class Session(val host: String, val account: String, val token: String)
    private class Failure(val code: Int) : Exception()

    /** Checks the token, then fetches the account's history; [done] gets 200 and it, or the failure
     * code. While logged in, the server's news go to MsgStore.synced. */
    fun login(account: String, token: String, done: (Int, JSONObject?) -> Unit) {
        val gen = ++generation
        val s = Session(EnvHostConfig.getEnvHost(), account, token).also { session = it }
        io.execute {
            val (code, history) = attempt {
                request(s, "POST", "login", JSONObject())
                request(s, "GET", "sync?since=0&wait=0", null)
            }
            onMain(gen) { done(code, history) }
            if (history != null) poll(gen, s, history.getLong("cursor"))
        }
    }

    fun stop() {
        generation++
        session = Session("", "", "")
    }

    /** POSTs [body] (made off the main thread) to [path] as the logged-in account; [done] gets the
     * code and the answer's data on the main thread. */
    fun call(path: String, body: () -> JSONObject, done: (Int, JSONObject?) -> Unit) {
        val gen = generation
        val s = session
        io.execute {
            val (code, data) = attempt { request(s, "POST", path, body()) }
            onMain(gen) { done(code, data) }
        }
    }

    /** Asks for news again once the main thread has taken the last (a process that no longer runs
     * its main thread stops asking). */
    private fun poll(gen: Int, s: Session, from: Long) = thread(isDaemon = true, name = "nim-sync") {
        var cursor = from
        while (gen == generation) {
            val news = attempt { request(s, "GET", "sync?since=$cursor&wait=$WAIT_MS", null) }.second
            if (news == null) {
                Thread.sleep(500)
                continue
            }
            cursor = news.getLong("cursor")
            val taken = CountDownLatch(1)
            onMain(gen) {
                MsgStore.synced(news)
                taken.countDown()
            }
            while (gen == generation && !taken.await(1, TimeUnit.SECONDS)) continue
        }
    }

    private fun <T> attempt(work: () -> T): Pair<Int, T?> = try {
        200 to work()
    } catch (e: Failure) {
        e.code to null
    } catch (e: IOException) {
        NETWORK_ERROR to null
    }

    /** The data of the server's {"code","msg","data"} answer; a code other than 200 is a Failure. */
    private fun request(s: Session, method: String, path: String, body: JSONObject?): JSONObject {
        val c = URL(s.host.trimEnd('/') + "/nim/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.connectTimeout = 5000
        c.readTimeout = WAIT_MS + 10_000
        c.setRequestProperty("X-Nim-Account", s.account)
        c.setRequestProperty("X-Nim-Token", s.token)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().use { it.readText() }
        val answer = JSONObject(text)
        if (answer.optInt("code") != 200) throw Failure(answer.optInt("code"))
        return answer.optJSONObject("data") ?: JSONObject()
    }

    private fun onMain(gen: Int, block: () -> Unit) {
        Handler(Looper.getMainLooper()).post { if (gen == generation) block() }
    }
}
