/*
 * Contact details response whose three string fields default to empty.
 */
package com.mj.common.ui.data.res

data class ContactInfoRes(
    val vxImage: String = "",
    val vxNumber: String = "",
    val mobile: String = ""
)
