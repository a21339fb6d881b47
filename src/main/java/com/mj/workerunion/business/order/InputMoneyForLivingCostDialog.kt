/*
 * A dialog for entering a money amount. The input field is limited by a decimal input filter.
 * Tapping the confirm view parses the text to a Float, passes it to onConfirm, and closes the
 * dialog.
 */
package com.mj.workerunion.business.order

import androidx.activity.ComponentActivity
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.databinding.DialogPayForLivingBinding
import com.mj.workerunion.misc.DecimalInputFilter

class InputMoneyForLivingCostDialog protected constructor(activity: ComponentActivity) :
    ArchDialog<DialogPayForLivingBinding>(activity) {

    var onConfirm: ((Float) -> Unit)? = null
        set

    override fun initView() {
    }

    override fun initBinding(binding: DialogPayForLivingBinding) {
        val editText = binding.etMoney
        editText.filters = arrayOf(DecimalInputFilter(6, 2))
        binding.shapeTextView.setOnShakeLessClickListener {
            val content = editText.text.toString()
            // Empty input shows a prompt and returns early, so the dialog stays open and onConfirm
            // is not called.
            if (content.isEmpty()) {
                ("请输入金额").toast()
                return@setOnShakeLessClickListener
            }
            // If no callback is set, the amount is dropped but the dialog still dismisses.
            onConfirm?.invoke(content.toFloat())
            dismiss()
        }
    }
}
