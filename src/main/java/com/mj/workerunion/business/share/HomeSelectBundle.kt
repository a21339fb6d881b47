/*
 * Fills a router Bundle with selectedName set to "home" for main navigation.
 */
package com.mj.workerunion.business.share

import android.os.Bundle

object HomeSelectBundle : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("selectedName", "home")
    }
}
