/*
 * Calls JavaScript functions in a WebView with string arguments, and reads the page title. callJS
 * quotes each argument and joins them with commas. When no result is wanted it loads a javascript:
 * URL; otherwise it uses evaluateJavascript to deliver the result to the callback. In both cases
 * it then logs the script.
 */
package com.mj.common.utils

import android.webkit.WebView

fun WebView.callJS(functionSt: String, parameters: Array<out String>, parametersEscape: Boolean = true, callback: ((String?) -> Unit)? = null) {
    val builder = StringBuilder()
    parameters.forEach {
        var p = it
        // JSONObject.quote wraps the value in double quotes and escapes inner quotes and
        // backslashes, so every escaped argument already starts with a quote.
        if (parametersEscape) {
            p = org.json.JSONObject.quote(p)
        }
        if (builder.isNotEmpty()) {
            builder.append(",")
        }
        // An unescaped argument that already starts with a quote is used as it is; any other is
        // wrapped in quotes without escaping. Two arguments x and y give fn("x","y").
        if (p.startsWith("\"")) {
            builder.append(p)
        } else {
            builder.append("\"").append(p).append("\"")
        }
    }
    val urlStr: String
    // Only evaluateJavascript can return a result, so the javascript: URL path is used just when
    // no callback is given.
    if (callback == null) {
        urlStr = "javascript:$functionSt($builder)"
        loadUrl(urlStr)
    } else {
        urlStr = "$functionSt($builder)"
        evaluateJavascript(urlStr, JsValueCallback(callback))
    }
    urlStr.log("js调用方法")

}

/**
 * Returns the page title only when initTitle is not null, the title is not empty and initTitle
 * does not contain it; otherwise it returns defTitle. An initTitle of Home with a page title of
 * Shop gives Shop, while a page title of Home gives defTitle.
 */
fun WebView.getWebTitle(initTitle: String?, defTitle: String): String {
    if (initTitle != null) {
        title?.apply {
            if (isNotEmpty()) {//默认和网页不同，取网页标题
                if (!initTitle.contains(this)) {
                    return this
                }
            }
        }
    }
    return defTitle
}
