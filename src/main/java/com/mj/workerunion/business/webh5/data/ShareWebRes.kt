/*
 * Share content with link, main title, subtitle and icon URL, each defaulting to empty.
 */
package com.mj.workerunion.business.webh5.data

data class ShareWebRes(
    val shareUrl: String = "",
    val mainTitle: String = "",
    val subTitle: String = "",
    val iconUrl: String = "",
)
