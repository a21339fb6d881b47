package com.mj.workerunion

import activity.stack.ActivityStack
import android.view.WindowManagerGlobal
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The app as the tests run it: Robolectric takes "Test" + the manifest's application name where there
 * is one. When a test ends, Robolectric terminates the application; its screens are then destroyed, as
 * they would be when a phone ends the process, so that what they started stops with them, and every
 * window (screens, dialogs, popups) leaves the window manager before the next test's app is set up.
 */
class TestHostApplication : HostApplication() {
    override fun onTerminate() {
        // Dialogs still showing (an ad, a prompt nobody answered) are dismissed, as their screens end.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        // Newest first; each one's onDestroy takes it off the stack.
        while (true) {
            val top = ActivityStack.getTopActivity() ?: break
            ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(top)
            check(ActivityStack.getTopActivity() !== top) { "$top stayed on the stack after onDestroy" }
        }
        // On a phone the system closes a destroyed screen's windows; here each one left is removed.
        val windows = WindowManagerGlobal.getInstance()
        windows.windowViews.forEach { windows.removeView(it, true) }
        super.onTerminate()
    }
}
