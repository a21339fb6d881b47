/*
 * Writes info logs in debug builds only, as secondTag, message and current millis.
 */
package com.mj.common.ossfile

import android.util.Log
import com.mj.common.utils.AppContext

fun logWithTag(log: String, secondTag: String = "") {
    if (AppContext.isDebug) {
        Log.i("arch--", "$secondTag $log ${System.currentTimeMillis()}")
    }
}
