/*
 * Shows a phone-call prompt built from constructor texts. initBinding masks an 11-digit number,
 * hides any view whose text is empty, and wires both buttons to close the dialog before running
 * their optional actions.
 */
package com.mj.common.ui.dialog

import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import com.mj.common.ui.databinding.UiDialogCallPhoneBinding
import com.mj.workerunion.base.arch.dialog.ArchDialog

/**
 * 拨打电话弹窗
 */
class CallPhoneDialog(
    activity: ComponentActivity,
    private var phone: String = "",
    private var tvHint: String = "",
    private var cancel: String = "",
    private var confirm: String = "",
    var confirmAction: (() -> Unit)? = null,
    var cancelAction: (() -> Unit)? = null
) :
    ArchDialog<UiDialogCallPhoneBinding>(activity) {

    override fun initBinding(binding: UiDialogCallPhoneBinding) {
        binding.run {
            // 11 位号码中间部分打码
            if (phone.length == 11) {
                phone = phone.replace(phone.substring(4, 8), "****")
            }

            tvHint.text = this@CallPhoneDialog.tvHint
            tvPhone.text = phone
            tvPhone.isVisible = phone.isNotEmpty()
            tvCancel.text = cancel
            tvCancel.isVisible = cancel.isNotEmpty()
            tvConfirm.text = confirm
            tvConfirm.isVisible = confirm.isNotEmpty()

            // Each button dismisses first and then runs its action; a null action means the click
            // only closes the dialog.
            tvConfirm.setOnClickListener {
                dismiss()
                confirmAction?.invoke()

            }

            tvCancel.setOnClickListener {
                dismiss()
                cancelAction?.invoke()
            }
        }
    }
}
