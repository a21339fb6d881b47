/*
 * Puts UrlConfig.workerHelpUrl under the url key and sets innerBusiness to false in a navigation
 * Bundle.
 */
package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle
import com.mj.workerunion.base.arch.net.UrlConfig

object HelpCenterBundle : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("url", UrlConfig.workerHelpUrl)
        bundle.putBoolean("innerBusiness", false)
    }
}
