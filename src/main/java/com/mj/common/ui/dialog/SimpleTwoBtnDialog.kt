/*
 * A confirm dialog with a title, content and two text buttons, set up through plain properties.
 * These properties are read and applied only in onShown, so they must be set before the dialog
 * appears. Any text left empty hides its view. Both buttons dismiss the dialog first and then call
 * onConfirm or onCancel, and touches outside the dialog do not cancel it.
 */
package com.mj.common.ui.dialog

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.activity.ComponentActivity
import com.mj.common.ui.R
import com.mj.common.ui.databinding.UiDialogConfirmBinding
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.dialogqueue.DialogQueue
import com.mj.common.utils.findColor
import com.mj.common.utils.textSizePx
import com.mj.workerunion.base.arch.dialog.ArchDialog

class SimpleTwoBtnDialog(activity: ComponentActivity) : ArchDialog<UiDialogConfirmBinding>(activity),
    DialogQueue.Showable {

    companion object Factory {

        /**
         * Only wraps the constructor.
         */
        fun create(activity: ComponentActivity): SimpleTwoBtnDialog {
            return SimpleTwoBtnDialog(activity)
        }
    }

    override fun initView() {

    }

    override fun initBinding(binding: UiDialogConfirmBinding) {
        setCanceledOnTouchOutside(false)
        binding.apply {
            tvConfirm.setOnClickListener {
                dismiss()
                onConfirm?.invoke()
            }
            tvCancel.setOnClickListener {
                dismiss()
                onCancel?.invoke()
            }
            // Lets clickable spans in the content respond to taps.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    var title: String = ""

    /** Callers set the title as on any dialog, with setTitle; it shows in the dialog's own title view. */
    override fun setTitle(title: CharSequence?) {
        // A null title is stored as an empty string, which hides the title view.
        this.title = title?.toString() ?: ""
    }
    /**
     * Sizes are scaled pixel values and are truncated to Int when applied in onShown.
     */
    var titleSize: Float = SizeUtils.scalePx(20f)

    var titleColor: Int = findColor(R.color.color_333333)
    var contentSize: Float = SizeUtils.scalePx(18f)
    var content: CharSequence = ""
    /**
     * Applied only to the content text view.
     */
    var gravity: Int = Gravity.CENTER

    var cancelText: String = "取消"
    var confirmText: String = "确认"

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null


    override fun onShown() {
        super.onShown()
        binding.apply {
            tvTitle.apply {
                text = title
                visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
            }
            tvContent.apply {
                text = content
                visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
                // The qualifier is needed because, inside tvContent.apply, a bare gravity would
                // mean the TextView's own property.
                gravity = this@SimpleTwoBtnDialog.gravity
            }
            tvCancel.apply {
                text = cancelText
                visibility = if (cancelText.isEmpty()) View.GONE else View.VISIBLE
            }
            tvConfirm.apply {
                text = confirmText
                visibility = if (confirmText.isEmpty()) View.GONE else View.VISIBLE
            }

            tvTitle.setTextColor(titleColor)
            tvTitle.textSizePx(titleSize.toInt())

            tvContent.textSizePx(contentSize.toInt())
        }
    }
}
