package com.mj.workerunion.business.order.docking

import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import com.mj.common.utils.findColor
import com.mj.common.utils.scalePx
import com.mj.common.utils.textSizePx
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.databinding.DialogSelectBossOrWorkerBinding

class SelectBossOrWorkerDialog(componentActivity: ComponentActivity) : ArchDialog<DialogSelectBossOrWorkerBinding>(componentActivity) {

    var title = ""
    private var titleSize = 20f.scalePx()
    private var titleColor = findColor(R.color.color_333)
    private var contentSize = 18f.scalePx()
    var content: CharSequence = ""
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    private var cancelText = "取消"
    private var confirmText: String = "确认"

    fun setCancelText(cancelText: String) {
        this.cancelText = cancelText
    }

    fun setConfirmText(confirmText: String) {
        this.confirmText = confirmText
    }

    override fun initView() {

    }


    /**
     * Fields are copied to the views each time the dialog is shown. Setters must run before show,
     * and changes made while it is visible are not reflected.
     */
    override fun onShown() {
        super.onShown()

        binding.apply {
            tvTitle.text = title
            // An empty string hides its view, so setCancelText("") removes the cancel button.
            tvTitle.isVisible = title.isNotEmpty()
            tvContent.text = content
            tvContent.isVisible = tvContent.text.isNotEmpty()
            tvCancel.text = cancelText
            tvCancel.isVisible = cancelText.isNotEmpty()
            tvConfirm.text = confirmText
            tvConfirm.isVisible = confirmText.isNotEmpty()
            tvTitle.setTextColor(titleColor)
            // Scaled sizes are truncated to whole pixels.
            tvTitle.textSizePx(titleSize.toInt())
            tvContent.textSizePx(contentSize.toInt())
        }
    }

    override fun initBinding(binding: DialogSelectBossOrWorkerBinding) {
        // Only the buttons can close the dialog.
        setCanceledOnTouchOutside(false)
        binding.apply {
            tvConfirm.setOnClickListener {
                // Dismissing before the callback lets the callback open another dialog.
                dismiss()
                onConfirm?.invoke()
            }
            tvCancel.setOnClickListener {
                dismiss()
                onCancel?.invoke()
            }
            // This option only dismisses and fires neither callback.
            bossOption.setOnClickListener {
                dismiss()
            }
        }
    }
}
