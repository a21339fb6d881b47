package com.mj.workerunion.base.arch.data.res

/**
 * 响应数据实体
 *
 */
open class RootResponsePageListDataEntity<T> : RootResponseDataEntity<PageDataEntity<T>>()
