/*
 * A one-shot UI feedback message that pairs an EventType with display text. The companion
 * factories supply default texts for loading and failure, require a message for success, and leave
 * the text empty for dismissal.
 */
package com.mj.workerunion.base.arch.pageloading

import com.mj.workerunion.base.arch.pageloading.EventType.IMMEDIATELY_DISMISS
import com.mj.workerunion.base.arch.pageloading.EventType.SHOW_FAILURE
import com.mj.workerunion.base.arch.pageloading.EventType.SHOW_LOADING
import com.mj.workerunion.base.arch.pageloading.EventType.SHOW_SUCCESS

class UiEvent(val event: EventType, val msg: String = "") {

    companion object {
        /**
         * 展示失败消息，默认操作失败,
         */
        fun createFailure(msg: String = "操作失败") = UiEvent(SHOW_FAILURE, msg)

        /**
         * 展示加载中
         */
        fun createLoading(msg: String = "加载中") = UiEvent(SHOW_LOADING, msg)

        /**
         * 展示加载结果
         */
        fun createSuccess(msg: String) = UiEvent(SHOW_SUCCESS, msg)

        /**
         * 立即取消弹窗
         */
        fun createDismiss(): UiEvent {
            // Dismissal carries no text, so msg falls back to its empty default.
            return UiEvent(IMMEDIATELY_DISMISS)
        }
    }
}
