/*
 * A history entry for one construction and docking order, with images; hasLike and likeCount are
 * vars, so like state can change in place.
 */
package com.mj.workerunion.business.order.data.res

import java.util.ArrayList

class SiteHistoryListRes(

    val completeDate: String = "",
    val constructionId: String = "-1",
    val constructionName: String = "",
    val dockingOrderId: String = "-1",
    var hasLike: Long = -1,
    val imageUrl: ArrayList<String> = arrayListOf(),
    var likeCount: String = "-1"
)
