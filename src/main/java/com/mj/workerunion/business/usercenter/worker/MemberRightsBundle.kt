/*
 * Puts UrlConfig.memberInterestsUrl under the url key and sets innerBusiness to true in a
 * navigation Bundle.
 */
package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle
import com.mj.workerunion.base.arch.net.UrlConfig

object MemberRightsBundle : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("url", UrlConfig.memberInterestsUrl)
        bundle.putBoolean("innerBusiness", true)
    }
}
