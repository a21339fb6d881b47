/*
 * Starts activities either directly or with a guard. The guarded variants print any exception
 * thrown by the start call. When AppContext.isDebug is true they rethrow it; otherwise the failure
 * is swallowed and the caller gets no signal.
 */
package com.mj.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * 开启Activity（直接）
 */
fun Context.notSafetyStartActivity(intent: Intent){
    this.startActivity(intent)
}

/**
 * 开启Activity（安全）
 */
fun Context.safetyStartActivity(intent: Intent){
    try {
        this.startActivity(intent)
    } catch (error: Exception){
        error.printStackTrace()
        if (AppContext.isDebug){
            throw error  // 调试时弹出异常警告
        }
    }
}

/**
 * 开启Activity（安全）
 */
fun Activity.safetyStartActivityForResult(intent: Intent, requestCode: Int){
    try {
        this.startActivityForResult(intent, requestCode)
    } catch (error: Exception){
        error.printStackTrace()
        if (AppContext.isDebug){
            throw error  // 调试期弹出异常警告
        }
    }
}
