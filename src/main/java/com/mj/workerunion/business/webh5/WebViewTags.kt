/*
 * Exposes the simple class name of CommonWebViewActivity as a log tag.
 */
package com.mj.workerunion.business.webh5

private val TAG: String = CommonWebViewActivity::class.java.simpleName

fun getTag(): String {
    return TAG
}
