/*
 * Work type tree node whose children are nodes of the same type, so nesting can go to any depth;
 * isSelect is its only mutable field.
 */
package com.mj.business.chooseidentity.data.res

/**
 * Ids and sort fields default to -1 when omitted, while type and children default to empty.
 */
data class RootWorkTypeRes(val id: String = "-1",
                        val parentId: String = "-1",
                        val type: String = "",
                        var isSelect: Boolean = false,
                        val identityId: Long = -1,
                        val workerSort: Long = -1,
                        val demandSort: Long = -1,
                        val children: ArrayList<RootWorkTypeRes> = ArrayList())
