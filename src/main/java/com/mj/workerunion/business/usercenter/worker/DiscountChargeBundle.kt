/*
 * Writes UrlConfig.phoneCodeUrl under the url key of a navigation Bundle and adds nothing else.
 */
package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle
import com.mj.workerunion.base.arch.net.UrlConfig

object DiscountChargeBundle : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("url", UrlConfig.phoneCodeUrl)
    }
}
