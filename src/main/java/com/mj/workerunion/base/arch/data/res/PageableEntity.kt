package com.mj.workerunion.base.arch.data.res

/**
 * 分页数据实体
 *
 */
data class PageableEntity(
    val pageNumber: Int = 0,
    val pageSize: Int = 0,
    val pageSort: List<String> = ArrayList(),
)
