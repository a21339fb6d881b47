/*
 * Stores UrlConfig.afterSaleListUrl with "0" appended under the url key of a navigation Bundle.
 */
package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle
import com.mj.workerunion.base.arch.net.UrlConfig

object ProtocolBundle : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("url", UrlConfig.afterSaleListUrl + "0")
    }
}
