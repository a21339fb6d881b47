/*
 * Shows a loading dialog that switches between progress, success and failure views and closes
 * itself through a main-looper Handler. state and remindText are kept while the dialog is hidden,
 * so show() replays them. applyState updates the views and, for auto states, posts message 1 after
 * 1000 ms. The overridden dismiss only schedules message 1 after 400 ms. When that message
 * arrives, the handler resets the dialog to PROGRESS, performs the real dismiss and runs any
 * callback carried in the message. observeCommit maps each UiEvent type from a LiveData onto these
 * calls.
 */
package com.mj.business.dialog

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
import com.mj.workerunion.base.arch.pageloading.EventType
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.navigation.log

class ProgressLoadingStateDialog(
    componentActivity: ComponentActivity,
    private val cancelable: Boolean
) : ArchDialog<UiDialogProgressLoadingStateBinding>(componentActivity) {

    private val tag = ProgressLoadingStateDialog::class.java.simpleName

    private var state = DialogState.PROGRESS
    private var remindText: String = "加载中"

    /**
     * Built on the main looper, so delayed dismiss messages and their callbacks run on the main
     * thread.
     */
    private val handler: Handler by lazyNone { Handler(Looper.getMainLooper(), MainHandlerCallback()) }

    enum class DialogState {
        PROGRESS, //正在进行
        SUCCESS, // 操作成功
        FAIL //操作失败
    }

    /**
     * An empty msg falls back to a default text for its type. For example, StateMessage(SUCCESS,
     * "") gives "操作成功".
     */
    private class StateMessage(private val type: DialogState, msg: String) {
        private var text = msg

        init {
            text = if (text.isEmpty()) {
                when (type) {
                    DialogState.PROGRESS -> "加载中"
                    DialogState.SUCCESS -> "操作成功"
                    DialogState.FAIL -> "操作失败"
                }
            } else {
                text
            }
        }

        fun getMessage() = text

        fun getType() = type
    }

    companion object {
        fun create(
            componentActivity: ComponentActivity,
            cancelable: Boolean = false
        ): ProgressLoadingStateDialog {
            return ProgressLoadingStateDialog(
                componentActivity,
                cancelable
            )
        }
    }

    override fun getAnimStyle(): Int {
        return R.style.dialogAnimFade
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }

    override fun initView() {
    }

    override fun initBinding(binding: UiDialogProgressLoadingStateBinding) {
        // The same flag controls both the back key and touches outside the dialog.
        setCanceledOnTouchOutside(cancelable)
        setCancelable(cancelable)
    }

    /**
     * The defaults are always stored, but updateState changes the views only while the dialog is
     * showing.
     */
    fun reset() {
        state = DialogState.PROGRESS
        remindText = "加载中"
        updateState(state, remindText)
    }

    // message 1 performs the delayed dismiss
    override fun dismiss() {
        // Removing the pending message first means repeated dismiss calls restart the 400 ms wait
        // instead of queuing several dismisses.
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, 400L)
    }

    override fun onDestroyed() {
        // Pending messages are cleared before teardown so no delayed dismiss fires later.
        // resetAndDismiss then closes the dialog directly.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyed()
        resetAndDismiss()
    }

    override fun onDismissed() {
        super.onDismissed()
        // Drops any auto-dismiss message still pending, together with the callback it carries.
        handler.removeCallbacksAndMessages(null)
    }

    fun showText(text: String, isFast: Boolean, type: DialogState) {
        applyState(StateMessage(type, text), isFast, null)
    }

    fun showTextWithCallback(text: String, isFast: Boolean, type: DialogState = DialogState.PROGRESS, callback: (() -> Unit)? = null) {
        applyState(StateMessage(type, text), isFast, callback)
    }

    private fun applyState(stateMessage: StateMessage, isAuto: Boolean, obj: (() -> Unit)?) {
        // While the dialog is hidden, only the type and text are kept for show() to replay. isAuto
        // and the callback are discarded.
        if (!isShowing) {
            remindText = stateMessage.getMessage()
            state = stateMessage.getType()
            return
        }
        updateState(stateMessage.getType(), stateMessage.getMessage())

        if (isAuto) {
            // A SUCCESS message with isAuto true stays visible for 1000 ms, then message 1 carries
            // the callback to the handler.
            handler.obtainMessage().apply {
                what = 1
                this.obj = obj
            }.run {
                handler.sendMessageDelayed(this, 1000L)
            }

        }
    }

    private fun updateState(newState: DialogState, text: String) {
        if (!isShowing) return
        state = newState
        remindText = text
        val showProgress = state == DialogState.PROGRESS
        val showSucess = state == DialogState.SUCCESS
        val showFail = state == DialogState.FAIL
        binding.pbLoading.visibility =
            if (showProgress) View.VISIBLE else View.GONE
        binding.ivSuccess.visibility =
            if (showSucess) View.VISIBLE else View.GONE
        binding.ivFail.visibility =
            if (showFail) View.VISIBLE else View.GONE
        binding.tvRemind.text = remindText
    }

    private fun resetAndDismiss() {
        reset()
        super.dismiss()
    }

    private fun showWithState() {
        super.show()
        // Runs after super.show() so that a state stored while the dialog was hidden becomes
        // visible.
        updateState(newState = state, text = remindText)
    }

    override fun show() {
        showWithState()
    }

    private inner class MainHandlerCallback : Handler.Callback {

        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                1 -> {
                    // This path uses the base dismiss, skipping the overridden 400 ms delay.
                    // Removing other queued copies of message 1 keeps them from closing the dialog
                    // a second time.
                    resetAndDismiss()
                    handler.removeMessages(1)
                    "WHAT_DISMISS".log(tag)
                    val obj = msg.obj
                    @Suppress("UNCHECKED_CAST")
                    val cb = obj as? () -> Unit
                    cb?.invoke()
                }
            }
            return true
        }
    }

    fun observeCommit(owner: LifecycleOwner,commitLiveData: LiveData<UiEvent>,onCommit:((eventType: EventType)->Unit)? = null) {
        commitLiveData.observe(owner){
            // Wraps onCommit so it receives the current event once the auto-dismiss completes. It
            // stays null when no onCommit is given.
            val callback = onCommit?.run {
                {
                    onCommit(it.event)
                }
            }
            when(it.event){
                EventType.SHOW_LOADING->{
                    // Cancels a pending dismiss so the progress view stays open. Because isFast is
                    // false, no auto-dismiss is scheduled.
                    handler.removeMessages(1)
                    show()
                    showText(it.msg, false, DialogState.PROGRESS)
                }
                EventType.SHOW_SUCCESS->{
                    // The dialog must already be showing; otherwise applyState would only store
                    // the state and skip the 1000 ms auto-dismiss and its callback.
                    if (!isShowing) {
                        show()
                    }
                    showTextWithCallback(it.msg, true, DialogState.SUCCESS,callback)
                }
                EventType.SHOW_FAILURE->{
                    if (!isShowing) {
                        show()
                    }
                    showTextWithCallback(it.msg, true, DialogState.FAIL,callback)
                }
                EventType.IMMEDIATELY_DISMISS->{
                    // Closes the dialog immediately without resetting its state. onCommit runs at
                    // once rather than after a delay.
                    super.dismiss()
                    onCommit?.invoke(it.event)
                }
            }
        }
    }

}
