package com.mj.workerunion.base.arch.net

/**
 * A request that reached the server but failed by the app's rules: the envelope's code other
 * than 200 with its message, or a local code (-10002 no body, -10003 no data, -10004 empty list).
 */
class NetBusinessException(val code: Int, val detail: String = "") : Exception("$code:$detail")
