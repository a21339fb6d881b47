/*
 * Popup offering copy and revoke actions for one chat message. show stores the message and both
 * callbacks before calling showAtAnchor. initBinding reads that stored message to decide which
 * actions are visible. Each action runs its callback and then dismisses the popup.
 */
package com.mj.nim

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import com.jalnedor.app.basepopupwindow.BaseViewBindingPopupWindow
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.nim.data.IMMessageBean
import com.mj.nim.databinding.PopImMessageActionBinding
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo

class MessageActionsPopupWindow(
    activity: ComponentActivity
) : BaseViewBindingPopupWindow<PopImMessageActionBinding>(activity) {

    private var message: IMMessageBean? = null
    /**
     * This is read once at construction and compared with the message sender.
     */
    private val accountId = UserInfo.id.get()

    override fun initBinding(viewBinding: PopImMessageActionBinding) {
        message?.let { message ->
            when (message.msgType?.value) {
                0 -> {
                    // revoking is only offered for the user's own messages
                    binding.tvRevoke.isVisible = message.fromAccount == accountId
                    // The divider is shown or hidden together with revoke.
                    binding.viewLine.isVisible = message.fromAccount == accountId
                }
                // Type 1 hides copy and the divider, and leaves revoke as it was. A null message
                // or other types change no visibility.
                1 -> {
                    binding.tvCopy.isVisible = false
                    binding.viewLine.isVisible = false
                }
            }
        }
        binding.tvCopy.setOnShakeLessClickListener {
            // The listener fields are read at click time, so the callbacks from the latest show
            // call run.
            copyListener?.invoke()
            dismiss()
        }
        binding.tvRevoke.setOnShakeLessClickListener {
            revokeListener?.invoke()
            dismiss()
        }
    }

    override fun onRelease() {
    }

    override fun onDismissed() {
    }

    private var revokeListener: (() -> Unit)? = null
    private var copyListener: (() -> Unit)? = null
    fun show(
        view: View,
        iMMessageBean: IMMessageBean,
        copyListener: () -> Unit,
        revokeListener: () -> Unit,
    ) {
        this.message = iMMessageBean
        this.copyListener = copyListener
        this.revokeListener = revokeListener
        showAtAnchor(view, 1, 0, 0)
    }
}
