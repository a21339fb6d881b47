/*
 * Registers an activity-result launcher for a payment screen and turns its integer payState result
 * extra into one of the caller's callbacks: success, cancel or failure. An error from the launch
 * itself also reports failure.
 */
package com.mj.common.ui.pay

import androidx.activity.result.ActivityResultCaller
import com.mj.workerunion.base.arch.router.RouteLauncher
import com.mj.workerunion.base.arch.router.registerResult

object PaymentLauncher {

    fun launch(
        caller: ActivityResultCaller,
        onCancel: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onSuccess: (() -> Unit)?
    ): RouteLauncher {

        // onFinish runs only from onSuccess, never from onError.
        return caller.registerResult(
            onError = {
                onFail?.invoke()
            },
            onSuccess = { result ->
                onFinish?.invoke()
                when (result.getIntExtra("payState", -2)) {
                    0 -> { //支付成功
                        onSuccess?.invoke()
                    }

                    2 -> { //支付取消
                        onCancel?.invoke()
                    }

                    else -> {
                        // A missing payState extra reads as the default -2 and falls here, as does
                        // any code other than 0 or 2.
                        onFail?.invoke()
                    }
                }
            }
        )
    }

}
