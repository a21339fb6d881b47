package com.mj.workerunion.base.arch.data.res

/**
 * 响应数据实体
 *
 */
open class RootResponseEntity(
    val code: Int = 0,
    val msg: String = "",
    val dataVersion: String = "",
    val traceId: String = "",
)
