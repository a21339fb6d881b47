/*
 * Shows a call-confirmation dialog. initBinding masks an 11-character number, fills the hint and
 * remaining-count texts, and hides any button whose label is empty. Each button first dismisses
 * the dialog and then runs its optional action.
 */
package com.mj.business.dialog

import android.view.View
import androidx.activity.ComponentActivity
import com.mj.business.databinding.UiDialogCallPhoneBinding
import com.mj.workerunion.base.arch.dialog.ArchDialog

class CallPhoneDialog(activity: ComponentActivity,private var phone: String = "",private var tvHint:String = "",
                      private var cancel: String = "取消", private var confirm: String = "确认",private var hintCount:String = "",
                      val confirmAction: (() -> Unit)? = null, val cancelAction: (() -> Unit)? = null) : ArchDialog<UiDialogCallPhoneBinding>(activity) {


    override fun initBinding(binding: UiDialogCallPhoneBinding) {
        if (phone.length == 11) {
            // The range end is exclusive, so indices 4 to 7 become stars. For example,
            // "13812345678" becomes "1381****678". Numbers of any other length are shown unmasked.
            phone = phone.replaceRange(4, 8, "****")
        }
        binding.tvHint.text = tvHint
        binding.tvPhone.text = phone
        binding.tvPhone.visibility = if (phone.isNotEmpty()) View.VISIBLE else View.GONE
        run tvHintCount@{
            // An empty hintCount leaves tvHintCount's text and visibility exactly as the layout
            // defines them.
            if (hintCount.isEmpty()) return@tvHintCount
            binding.tvHintCount.text = "当前拨号次数还剩${hintCount}次"
        }
        run tvCancel@{
            binding.tvCancel.text = cancel
            binding.tvCancel.visibility = if (cancel.isEmpty()) View.GONE else View.VISIBLE
        }
        run tvConfirm@{
            binding.tvConfirm.text = confirm
            binding.tvConfirm.visibility = if (confirm.isEmpty()) View.GONE else View.VISIBLE
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            confirmAction?.invoke()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            cancelAction?.invoke()
        }
    }


}
