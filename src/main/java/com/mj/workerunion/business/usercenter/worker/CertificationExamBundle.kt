/*
 * Puts UrlConfig.examVideoUrl under the url key and sets innerBusiness to true in a navigation
 * Bundle.
 */
package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle
import com.mj.workerunion.base.arch.net.UrlConfig

object CertificationExamBundle : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("url",UrlConfig.examVideoUrl)
        bundle.putBoolean("innerBusiness", true)
    }
}
