/*
 * Holds a home search filter tree: two lists of groups, each with child options that carry
 * selection state through isSelected. deepCopy rebuilds the whole tree from the root through each
 * group to each option, so the copy gets its own lists and flags. reqCopy walks the same path but
 * builds HomeOrderReq.HomeSearchReq objects, carrying each option's title, code, sort and
 * isSelected across.
 */
package com.mj.workerunion.business.home.worker.data.res

import com.mj.common.utils.selection.Selectable
import com.mj.workerunion.business.home.worker.data.req.HomeOrderReq

data class HomeSearchRes(
    val baseSearchList: ArrayList<BaseSearchRes> = arrayListOf(),
    val outerPackList: ArrayList<BaseSearchRes> = arrayListOf()
) {

    data class BaseSearchRes(
        val child: ArrayList<SearchCommonRes> = arrayListOf(),
        val type: String = "",
        val title: String = "",
        val checkBox: Boolean = false
    ) {
        fun deepCopy(): BaseSearchRes {
            // child is not passed, so the copy starts with its own new empty list and never shares
            // the original's; each option is then copied into it.
            val copy = BaseSearchRes(
                type = type,
                title = title,
                checkBox = checkBox
            )
            child.forEach {
                copy.child.add(it.deepCopy())
            }
            return copy
        }

        fun reqCopy(): HomeOrderReq.HomeSearchReq.BaseSearchReq {
            val copy = HomeOrderReq.HomeSearchReq.BaseSearchReq(
                type = type,
                title = title,
                checkBox = checkBox
            )
            // Each option is converted in list order, so the request group keeps the same child
            // order as this group.
            child.forEach {
                copy.child.add(it.reqCopy())
            }
            return copy
        }
    }

    data class SearchCommonRes(
        val code: Long = -1L,
        val sort: String = "",
        val title: String = ""
    ) : Selectable {
        // Kept out of the constructor so it takes no part in equals/hashCode/copy
        override var isSelected: Boolean = false

        fun reqCopy(): HomeOrderReq.HomeSearchReq.SearchCommonReq {
            return HomeOrderReq.HomeSearchReq.SearchCommonReq(
                code = code,
                sort = sort,
                title = title
            ).also {
                // isSelected is not a constructor parameter, so it is set after construction or
                // the request would lose the option's selection.
                it.isSelected = this.isSelected
            }
        }

        fun deepCopy(): SearchCommonRes {
            // copy() only copies constructor properties, so isSelected on the copy starts as false
            // and must be set again here.
            return copy().also {
                it.isSelected = this.isSelected
            }
        }
    }

    fun deepCopy(): HomeSearchRes {
        // HomeSearchRes() starts with two new empty lists, so the copied groups are appended
        // without touching this object's lists.
        return HomeSearchRes().also { root ->
            baseSearchList.forEach {
                root.baseSearchList.add(it.deepCopy())
            }
            outerPackList.forEach {
                root.outerPackList.add(it.deepCopy())
            }
        }
    }

    fun reqCopy(): HomeOrderReq.HomeSearchReq {
        val rootSearchReq = HomeOrderReq.HomeSearchReq()
        baseSearchList.forEach {
            rootSearchReq.baseSearchList.add(it.reqCopy())
        }
        outerPackList.forEach {
            rootSearchReq.outerPackList.add(it.reqCopy())
        }
        return rootSearchReq
    }
}
