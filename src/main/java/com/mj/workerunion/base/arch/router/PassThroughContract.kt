/*
 * Launches the given Intent unchanged and returns the result Intent with the result code stored in
 * the ActivityResultContractCode extra, so one callback gets both; a result with no data still
 * yields a non-null Intent.
 */
package com.mj.workerunion.base.arch.router

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

object PassThroughContract : ActivityResultContract<Intent, Intent>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        // 透传
        return input
    }

    // 将resultCode写入intent一并返回
    override fun parseResult(resultCode: Int, intent: Intent?): Intent {
        val resultIntent = intent ?: Intent()
        resultIntent.putExtra("ActivityResultContractCode", resultCode)
        return resultIntent
    }
}
