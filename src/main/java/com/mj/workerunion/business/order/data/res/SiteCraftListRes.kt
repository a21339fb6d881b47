/*
 * A named craft with its construction list and selection flag; the flag is a val, so changing
 * selection needs copy().
 */
package com.mj.workerunion.business.order.data.res

import java.util.ArrayList

data class SiteCraftListRes(

    val constructionList: ArrayList<ConstructionListRes> = arrayListOf(),
    val id: String = "-1",
    val name: String = "",
    /**用于存储选中状态*/
    val defaultSelected: Boolean = false
)
