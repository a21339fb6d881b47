/*
 * As a (Bundle) -> Unit function, it writes the demand order center URL under "url" and true under
 * "innerBusiness" into the given Bundle.
 */
package com.mj.workerunion.business.home.boss

import android.os.Bundle
import com.mj.workerunion.base.arch.net.UrlConfig

internal object InnerWebArgs : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInnerWebArgs()
    }

    fun Bundle.putInnerWebArgs() {
        putString("url", UrlConfig.demandOrderCenterUrl)
        putBoolean("innerBusiness", true)
    }
}
