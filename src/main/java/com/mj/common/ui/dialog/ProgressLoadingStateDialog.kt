/*
 * Shows a non-dimmed loading dialog that switches among a progress bar, a success icon and a
 * failure icon, each with a message. State set while the dialog is hidden is stored in type and
 * message and applied by show(). State set while it is showing is drawn at once; with refresh, it
 * also schedules a main-looper WHAT_DISMISS message that resets the dialog, closes it and runs an
 * optional callback one second later. dismiss() is itself deferred by DELAY through the same
 * message, and observeCommit drives the whole flow from CommitState LiveData.
 */
package com.mj.common.ui.dialog

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.R
import com.mj.common.ui.databinding.UiDialogProgressLoadingStateBinding
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.base.arch.state.CommitState
import com.mj.workerunion.base.arch.state.CommitStatus
import com.mj.workerunion.log.LogUtils

/**
 * 控制缓冲中的视图状态
 */
class ProgressLoadingStateDialog(
    componentActivity: ComponentActivity,
    private val cancelable: Boolean
) : ArchDialog<UiDialogProgressLoadingStateBinding>(
    componentActivity
) {

    companion object Factory {
        private const val WHAT_DISMISS = 1
        private const val DELAY = 400L

        fun create(
            componentActivity: ComponentActivity,
            cancelable: Boolean = false
        ): ProgressLoadingStateDialog {
            return ProgressLoadingStateDialog(componentActivity, cancelable)
        }
    }

    private val tag = ProgressLoadingStateDialog::class.java.simpleName

    private var type = LoadingType.PROGRESS
    private var message = ""

    /**
     * Created on first use on the main looper, so posted dismissals run on the UI thread.
     */
    private val handler: Handler by lazyNone {
        Handler(Looper.getMainLooper(), MessageCallback())
    }


    private inner class MessageCallback : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            // Reset happens before super.dismiss, so the next show starts in the progress state.
            // Remaining WHAT_DISMISS messages are then dropped, so a queued one cannot close a
            // later showing. msg.obj carries the optional dismiss callback from applyState.
            if (msg.what == WHAT_DISMISS) {
                resetAndDismiss()
                handler.removeMessages(WHAT_DISMISS)
                LogUtils.debug("WHAT_DISMISS", tag)
                (msg.obj as? (() -> Unit))?.invoke()
            }
            return true
        }
    }

    private fun resetAndDismiss() {
        reset()
        super.dismiss()
    }

    private fun showAndRefresh() {
        super.show()
        refreshUi(type, message)
    }

    private fun applyState(state: LoadingState, refresh: Boolean, obj: (() -> Unit)?) {
        // While hidden, the state is only stored; showAndRefresh draws it on the next show().
        if (!isShowing) {
            message = state.message
            type = state.type
            return
        }
        refreshUi(state.type, state.message)
        // With refresh, the dialog closes itself 1000 ms after showing a result, and the callback
        // runs afterwards.
        if (refresh) {
            val message = handler.obtainMessage()
            message.what = WHAT_DISMISS
            message.obj = obj
            handler.sendMessageDelayed(message, 1000L)
        }
    }

    private fun refreshUi(type: LoadingType, msg: String) {
        if (!isShowing) {
            return
        }
        this.type = type
        this.message = msg
        // Exactly one of the three indicators is visible for each type.
        val showProgress = type == LoadingType.PROGRESS
        val showSuccess = type == LoadingType.SUCCESS
        val showFail = type == LoadingType.FAIL

        binding.pbLoading.visibility = if (showProgress) View.VISIBLE else View.GONE
        binding.ivSuccess.visibility = if (showSuccess) View.VISIBLE else View.GONE
        binding.ivFail.visibility = if (showFail) View.VISIBLE else View.GONE
        binding.tvRemind.text = message
    }

    override fun dimAmount() = 0.0f

    override fun initObserver() {

    }

    override fun initBinding(binding: UiDialogProgressLoadingStateBinding) {
        setCanceledOnTouchOutside(cancelable)
        setCancelable(cancelable)
    }

    /**
     * 重置为加载中状态
     */
    fun reset() {
        type = LoadingType.PROGRESS
        message = ""
        refreshUi(type, message)
    }

    /**
     * 显示加载中的视图和状态
     */
    fun showMessage(
        text: String,
        refresh: Boolean,
        type: LoadingType = LoadingType.PROGRESS,
        onDismiss: (() -> Unit)? = null
    ) {
        val state = LoadingState(type, text)
        applyState(state, refresh, onDismiss)
    }

    override fun animStyle() = R.style.dialogAnimFade

    /**
     * Closing is debounced: any pending dismissal is dropped and a new one is posted DELAY (400
     * ms) later. Calling dismiss repeatedly therefore closes the dialog only once.
     */
    override fun dismiss() {
        handler.removeMessages(WHAT_DISMISS)
        handler.sendEmptyMessageDelayed(WHAT_DISMISS, DELAY)
    }

    override fun onHostDestroy() {
        // Pending messages are cleared before closing, so no delayed dismissal fires after the
        // host is gone.
        handler.removeCallbacksAndMessages(null)
        super.onHostDestroy()
        resetAndDismiss()
    }

    override fun onRelease() {
        super.onRelease()
        handler.removeCallbacksAndMessages(null)
    }

    override fun show() {
        showAndRefresh()
    }

    /**
     * 更新状态
     */
    @JvmOverloads
    fun update(text: String, refresh: Boolean, type: LoadingType = LoadingType.PROGRESS) {
        val state = LoadingState(type, text)
        applyState(state, refresh, null)
    }

    /**
     * 观察提交结果的操作是否完成
     * immediatelyDismiss 立即关闭弹窗
     */
    fun observeCommit(
        owner: LifecycleOwner,
        commitLiveData: LiveData<CommitState>,
        callback: ((CommitStatus) -> Unit)? = null
    ) {
        commitLiveData.observe(owner) {
            val onDismiss: (() -> Unit)? = if (callback == null) {
                null
            } else {
                {
                    callback.invoke(it.status)
                }
            }

            when (it.status) {
                // Loading passes refresh as false, so the dialog stays open until a later status
                // closes it.
                CommitStatus.SHOW_LOADING -> {
                    show()
                    update(it.message, false)
                }
                // Example: SHOW_SUCCESS with message ok on a hidden dialog shows it, and
                // applyState draws the success icon with ok. One second later the handler resets
                // the dialog, closes it and calls callback with SHOW_SUCCESS.
                CommitStatus.SHOW_SUCCESS -> {
                    if (!isShowing) {
                        show()
                    }
                    showMessage(it.message, true, LoadingType.SUCCESS, onDismiss)
                }
                CommitStatus.SHOW_FAILURE -> {
                    if (!isShowing) {
                        show()
                    }
                    showMessage(it.message, true, LoadingType.FAIL, onDismiss)
                }
                CommitStatus.IMMEDIATELY_DISMISS -> {
                    // Bypasses the delayed dismiss and the reset, closing at once and calling
                    // callback right away rather than through the handler.
                    super.dismiss()
                    callback?.invoke(it.status)
                }
                else -> {}
            }

        }
    }

    enum class LoadingType {
        PROGRESS,
        SUCCESS,
        FAIL
    }

    private class LoadingState(val type: LoadingType, msg: String) {
        var message = msg
            private set

        /**
         * An empty message is swapped here for a default chosen per type.
         */
        init {
            if (msg.isEmpty()) {
                message = when (type) {
                    LoadingType.PROGRESS -> ""
                    LoadingType.SUCCESS -> ""
                    LoadingType.FAIL -> ""
                }
            }
        }

    }
}
