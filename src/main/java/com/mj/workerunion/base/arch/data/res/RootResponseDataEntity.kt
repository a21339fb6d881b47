package com.mj.workerunion.base.arch.data.res

/**
 * 响应数据实体
 *
 */
open class RootResponseDataEntity<T>(val data: T? = null) : RootResponseEntity()
