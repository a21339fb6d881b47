/*
 * Share link details: URL, two titles and icon URL, each empty by default.
 */
package com.mj.workerunion.business.share.data.res

data class CreateShareLinkRes(
    val shareUrl: String = "",
    val mainTitle: String = "",
    val subTitle: String = "",
    val iconUrl: String = "",
)
