/*
 * Copies plain text to the system clipboard under the fixed label Label, replacing the current
 * primary clip, and by default shows a toast confirming the copy.
 */
package com.mj.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 剪切板工具类
 */
object ClipboardUtils {
    /**
     * 设置（复制）
     */
    fun copyText(text: String, showToast: Boolean = true) {
        val clipboard: ClipboardManager = AppContext.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)

        if(showToast){
            "已添加到剪切板".toast()
        }
    }
}
