/*
 * Request wrapping one banner type string, chosen from the companion constants.
 */
package com.mj.workerunion.business.banner.data.req

class BannerReq(val type: String) {
    companion object {
        const val HOME_BANNER_TOP = "1"
        const val HOME_BANNER_BOTTOM = "3"
    }
}
