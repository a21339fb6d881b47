/*
 * Fills a Bundle with flags that show a back button and mark the page as not opened from login.
 */
package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle

internal object BackButtonBundleInitializer : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("showBackBtn", true)
        bundle.putBoolean("isFromLogin", false)
    }
}
