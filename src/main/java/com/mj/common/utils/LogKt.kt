/*
 * Logs the string with a timestamp at info level, only when isDebug is set.
 */
package com.mj.common.utils

import android.util.Log

fun String.log(secondTag: String) {
    if (AppContext.isDebug) {
        Log.i("arch--", "$secondTag $this ${System.currentTimeMillis()}")
    }

}
