package com.mj.workerunion.base.arch.data.res

/**
 * 分页数据实体
 *
 */
data class PageDataEntity<T>(
    val content: List<T> = ArrayList(),
    val currentSize: Int = 0,
    val first: Boolean = false,
    val last: Boolean = false,
    val pageNumber: Int = 0,
    val pageSize: Int = 0,
    val pageable: PageableEntity = PageableEntity(),
    val totalElements: Int = 0,
    val totalPages: Int = 0,
)
