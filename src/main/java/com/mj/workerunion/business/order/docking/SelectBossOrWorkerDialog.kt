/*
 * A two-button dialog whose caller sets the title, content, texts and callbacks before showing it.
 * onShown copies those values into the views each time the dialog is shown, and any empty text
 * hides its view. workerButton runs onConfirm and bossButton runs onCancel, each after dismissing.
 * bossOption only dismisses.
 */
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
    private var titleSize = 20f.scalePx
    /**
     * The title color and the two sizes are fixed here, because nothing outside can change them.
     */
    private var titleColor = findColor(R.color.color_333)
    private var contentSize = 18f.scalePx
    var content: CharSequence = ""
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    private var cancelText = "取消"
    private var confirmText: String = "确认"

    /**
     * Takes effect only if called before show, since the texts are applied in onShown.
     */
    fun setCancelText(cancelText: String) {
        this.cancelText = cancelText
    }

    fun setConfirmText(confirmText: String) {
        this.confirmText = confirmText
    }

    override fun initView() {

    }


    override fun onShown() {
        super.onShown()

        binding.apply {
            titleText.text = title
            titleText.isVisible = title.isNotEmpty()
            contentText.text = content
            // Checked on the view after the assignment, so empty content hides the block.
            contentText.isVisible = contentText.text.isNotEmpty()
            bossButton.text = cancelText
            bossButton.isVisible = cancelText.isNotEmpty()
            workerButton.text = confirmText
            workerButton.isVisible = confirmText.isNotEmpty()
            titleText.setTextColor(titleColor)
            titleText.textSizePx(titleSize.toInt())
            contentText.textSizePx(contentSize.toInt())
        }
    }

    override fun initBinding(binding: DialogSelectBossOrWorkerBinding) {
        // Touching outside does not close the dialog; only its three clickable views do.
        setCanceledOnTouchOutside(false)
        binding.apply {
            workerButton.setOnClickListener {
                dismiss()
                onConfirm?.invoke()
            }
            bossButton.setOnClickListener {
                dismiss()
                onCancel?.invoke()
            }
            // Closes the dialog without running either callback.
            bossOption.setOnClickListener {
                dismiss()
            }
        }
    }
}
