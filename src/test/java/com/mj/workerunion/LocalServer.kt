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

/**
 * Creates the manifest's content providers, as a phone does when it starts the app's process
 * (Robolectric leaves them out); the app's route providers register its pages here.
 */
fun installManifestProviders() = ManifestProviders.installed

private object ManifestProviders {
    /** Once per run: what they register outlives each test's application, as in one process. */
    val installed by lazy {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(it.name) as Class<out android.content.ContentProvider>
            org.robolectric.Robolectric.buildContentProvider(cls).create(it)
        }
    }
}

/** A user's tap: the app ignores taps that come within 300 ms of the last one or of the setup. */
fun android.view.View.tap() {
    Thread.sleep(350)
    performClick()
}

/** Runs the main looper (and its clock) until [done] holds, while the app's calls to the server complete. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The text of the app's latest toast (its toasts show their text in their own view). */
fun lastToast(): String? =
    (org.robolectric.shadows.ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString()
