/*
 * Pairs a numeric flag with a mutable list of rich text.
 */
package com.mj.workerunion.business.usercenter.data.res

import com.mj.workerunion.business.order.data.res.RichTextRes

data class DigitalCertificateConditionRes(
    val flag: Long = -1,
    val textList: MutableList<RichTextRes> = mutableListOf(),
) {
    /**
     * True only when flag is 0, so the default of -1 fails.
     */
    fun isPass() = flag == 0L
}
