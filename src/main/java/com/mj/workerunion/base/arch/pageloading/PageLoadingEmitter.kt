/*
 * Wraps a MutableLiveData and posts one PageLoadingStateMessage per call through smartPost, with
 * one method for each of the four loading states.
 */
package com.mj.workerunion.base.arch.pageloading

import androidx.lifecycle.MutableLiveData
import com.mj.common.utils.smartPost

class PageLoadingEmitter(private val liveData: MutableLiveData<PageLoadingStateMessage>) {

	/**
	 * 设置空数据状态
	 */
	fun emitEmpty() {
		liveData.smartPost(PageLoadingStateMessage(PageLoadingState.EMPTY))
	}

	/**
	 * 设置失败状态
	 */
	fun emitFailure(msg: String) {
		// Only failure carries a message; the other states keep the default msg.
		liveData.smartPost(PageLoadingStateMessage(PageLoadingState.FAILURE, msg))
	}

	/**
	 *设置加载中状态
	 */
	fun emitLoading() {
		liveData.smartPost(PageLoadingStateMessage(PageLoadingState.LOADING))
	}

	/**
	 * 设置成功
	 */
	fun emitSuccess() {
		liveData.smartPost(PageLoadingStateMessage(PageLoadingState.SUCCESS))
	}
}
