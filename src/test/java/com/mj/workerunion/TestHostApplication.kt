package com.mj.workerunion

import activity.stack.ActivityStack
import org.robolectric.android.controller.ActivityController

/**
 * The app as the tests run it: Robolectric takes "Test" + the manifest's application name where there
 * is one. When a test ends, Robolectric terminates the application; its screens are then destroyed, as
 * they would be when a phone ends the process, so that what they started stops with them and their
 * views leave the window before the next test's app is set up.
 */
class TestHostApplication : HostApplication() {
    override fun onTerminate() {
        // Dialogs still showing (an ad, a prompt nobody answered) leave their windows too.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { runCatching { it.dismiss() } }
        var top = ActivityStack.getTopActivity()
        while (top != null) {
            runCatching { ActivityController.of(top).destroy() }
            top = ActivityStack.getTopActivity().takeIf { it !== top }
        }
        super.onTerminate()
    }
}
