/*
 * Maps network request stages onto an optional page-loading emitter, reporting the loading,
 * success, empty and failure states.
 */
package com.mj.workerunion.base.arch.net

import com.mj.workerunion.base.arch.pageloading.PageLoadingEmitter

/**
 * 处理基础异常
 */
open class ArchNetErrorHandler(
    private val callback: PageLoadingEmitter? = null,
    showToast: Boolean = true
) : NetStateHandler(showToast) {

    override fun onStart() {
        callback?.emitLoading()
    }

    override fun onSuccess() {
        callback?.emitSuccess()
    }

    /**
     * The parent check always runs first; code -10004, thrown by the response filter for empty
     * lists, becomes an empty state and is always intercepted, while other codes emit
     * "<detail>:<code>" and keep the parent's result.
     */
    override fun interceptError(e: NetBusinessException): Boolean {
        val isIntercept = super.interceptError(e)
        return when (e.code) {
            -10004 -> {
                callback?.emitEmpty()
                true
            }
            else -> {
                callback?.emitFailure("${e.detail}:${e.code}")
                isIntercept
            }
        }
    }
}
