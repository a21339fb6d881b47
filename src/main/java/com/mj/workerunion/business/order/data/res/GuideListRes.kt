/*
 * A help guide entry: reminder text plus an image address.
 */
package com.mj.workerunion.business.order.data.res

class GuideListRes(
    //帮助指引提醒
    val note: String = "",
    //说明图片地址
    val url: String = ""
)
