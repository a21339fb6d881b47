/*
 * Accepts a result Intent and ignores it, for callers that must pass a success handler.
 */
package com.mj.workerunion.business.usercenter.worker

import android.content.Intent

object NoOpIntentHandler : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        //no-op
    }
}
