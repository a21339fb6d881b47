/*
 * Fills a Bundle with the exam video URL under "url" and sets the "innerBusiness" flag to true.
 */
package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle
import com.mj.workerunion.base.arch.net.UrlConfig

internal object WebBundleInitializer : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("url", UrlConfig.examVideoUrl)
        bundle.putBoolean("innerBusiness", true)
    }
}
