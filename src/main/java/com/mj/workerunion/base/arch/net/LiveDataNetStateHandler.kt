package com.mj.workerunion.base.arch.net

import androidx.lifecycle.MutableLiveData
import com.mj.common.utils.smartPost
import com.mj.workerunion.base.arch.pageloading.UiEvent

/**
 * Reports a commit to the page's progress dialog: loading with [startString], then success with
 * [endString] (or a plain dismiss without one), or the failure's message.
 */
open class LiveDataNetStateHandler(
    private val liveData: MutableLiveData<UiEvent>,
    private val startString: String,
    private val endString: String? = null
) : NetStateHandler(false) {

    override fun onStart() {
        liveData.smartPost(UiEvent.createLoading(startString))
    }

    override fun onSuccess() {
        liveData.smartPost(if (endString.isNullOrEmpty()) UiEvent.createDismiss() else UiEvent.createSuccess(endString))
    }

    override fun onUnhandledError(e: NetBusinessException) {
        liveData.smartPost(if (e.detail.isEmpty()) UiEvent.createFailure() else UiEvent.createFailure(e.detail))
    }
}
