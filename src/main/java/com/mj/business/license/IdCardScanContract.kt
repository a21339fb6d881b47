/*
 * Launches the Intent the caller passes, unchanged. On RESULT_OK it returns the "outputFilePath"
 * string extra after logging it. Any other result code, or a missing intent or extra, yields null.
 */
package com.mj.business.license

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.mj.workerunion.navigation.log

object IdCardScanContract : ActivityResultContract<Intent, String?>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        if (resultCode == Activity.RESULT_OK) {
            val idFile = intent?.getStringExtra("outputFilePath")
            intent?.getStringExtra("outputFilePath")
            "$idFile:".log("IdFile====")
            return idFile
        }
        return null
    }
}
