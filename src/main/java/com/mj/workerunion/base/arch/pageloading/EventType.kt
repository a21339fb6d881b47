/*
 * Kinds of UI feedback events: loading, success, failure or immediate dismissal.
 */
package com.mj.workerunion.base.arch.pageloading

enum class EventType {

    /**
     * 加载中
     */
    SHOW_LOADING,

    /**
     * 展示操作成功弹窗
     */
    SHOW_SUCCESS,

    /**
     * 展示操作失败的弹窗
     */
    SHOW_FAILURE,

    /**
     * 立即取消弹窗
     */
    IMMEDIATELY_DISMISS,
}
