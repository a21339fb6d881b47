package com.mj.workerunion

import android.content.pm.PackageManager
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The stand-in server (stubs/server) on the port of the manifest's ENV_HOST setting, started once
 * for the whole test run.
 */
object LocalServer {
    val server: StubServer by lazy {
        val app = RuntimeEnvironment.getApplication()
        val host = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("ENV_HOST")
        StubServer.start(Uri.parse(host).port)
    }
}

/** Runs the main looper until [done] holds, while the app's calls to the server complete. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
