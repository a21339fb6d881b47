package com.mj.workerunion.base.arch.data.req

/**
 * 请求参数根节点
 *
 */
open class RootRequest
