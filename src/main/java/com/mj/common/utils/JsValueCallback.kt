/*
 * Adapts a Kotlin lambda to WebView's ValueCallback, so each JavaScript result, including null,
 * reaches the lambda unchanged.
 */
package com.mj.common.utils

import android.webkit.ValueCallback

internal class JsValueCallback(private val callback: (String?) -> Unit) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) { callback(value) }
}
