/*
 * Wraps a list of rich-text pieces, which is empty by default.
 */
package com.mj.workerunion.business.order.data.res

data class OrderCheckNameAuthRes(
    val textList: MutableList<RichTextRes> = ArrayList()
)
