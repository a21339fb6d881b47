/*
 * Sets the value at once on the main thread and posts it from any other thread, because setValue
 * is only allowed on the main thread.
 */
package com.mj.common.utils

import android.os.Looper
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.smartPost(data: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        value = data
    } else {
        postValue(data)
    }
}
