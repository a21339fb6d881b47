package com.mj.workerunion

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowPausedLooper

/**
 * Each test starts its app as a new process would: with nothing queued on the main thread. Work the
 * previous test's app started (server calls, the IM's sync, a location fix) may still post there after
 * that test ended; run while the next test's app is being set up, it would meet no app. Registered in
 * META-INF/services for Robolectric's set-up.
 */
class FreshMainLooper : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = ShadowPausedLooper.resetLoopers()
}
