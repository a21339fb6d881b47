/*
 * Stores UrlConfig.afterSaleListUrl with "1" appended under the url key of a navigation Bundle.
 */
package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle
import com.mj.workerunion.base.arch.net.UrlConfig

object CompensationBundle : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("url", UrlConfig.afterSaleListUrl + "1")
    }
}
