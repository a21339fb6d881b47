/*
 * Registers PassThroughContract on the caller and returns a RouteLauncher bound to it. Each result
 * goes to onSuccess for RESULT_OK and to onError otherwise, then always to onResult.
 */
package com.mj.workerunion.base.arch.router

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import com.mj.workerunion.base.arch.AppInitializer

fun ActivityResultCaller.registerResult(
    onResult: ((resultCode: Int, intent: Intent) -> Unit)? = null,
    onError: ((resultCode: Int) -> Unit)? = null,
    onSuccess: ((intent: Intent) -> Unit)? = null,
): RouteLauncher {
    val stringActivityResultLauncher =
        registerForActivityResult(PassThroughContract) { intent ->
            val resultCode =
                intent.getIntExtra("ActivityResultContractCode", 0)
            // A missing code reads as 0, which equals Activity.RESULT_CANCELED, so the result goes
            // to onError.
            if (resultCode == Activity.RESULT_OK) {
                onSuccess?.invoke(intent)
            } else {
                onError?.invoke(resultCode)
            }
            onResult?.invoke(resultCode, intent)
        }
    return RouteLauncher(AppInitializer.application, stringActivityResultLauncher)
}
