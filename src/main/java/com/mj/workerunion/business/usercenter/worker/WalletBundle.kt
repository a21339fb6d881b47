/*
 * Sets fromType to 1 and receiveUserRechargedMsg to true in a navigation Bundle.
 */
package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle

object WalletBundle : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("fromType", 1)
        bundle.putBoolean("receiveUserRechargedMsg", true)
    }
}
