/*
 * Fills a navigation Bundle with showBackBtn set to true and isFromLogin set to false.
 */
package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle

object BackButtonBundle : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("showBackBtn", true)
        bundle.putBoolean("isFromLogin", false)
    }
}
