package com.jalnedor.service.net

/**
 *
 * 请求回调
 *
 */
interface NetCallback {
    /**
     * 请求开始
     */
    fun onStart()

    /**
     * 请求成功
     */
    fun onSuccess()

    /**
     * 请求失败
     * @param msg 请求名称,可能为null
     * @param e 错误异常信息[NetException]
     */
    fun onError(msg: String?, e: Throwable)
}
