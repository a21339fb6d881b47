/*
 * A two-button dialog that is set up through its public properties before it is shown. When it is
 * shown, onShown copies those values into the views and hides the title, content or any button
 * whose text is empty. It then applies a fixed title size, title color and content size, plus a
 * color scheme for each button. Both buttons dismiss the dialog and then run their optional
 * callback, while the image only dismisses it.
 */
package com.mj.workerunion.business.order

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.activity.ComponentActivity
import com.jalnedor.widget.shape.ShapeTextView
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.findColor
import com.mj.common.utils.textSizePx
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.databinding.DiaTakeOrderSuccessBinding

class TakeOrderSuccessDialog(activity: ComponentActivity) :
    ArchDialog<DiaTakeOrderSuccessBinding>(activity) {

    override fun initView() {

    }

    override fun initBinding(binding: DiaTakeOrderSuccessBinding) {
        // Taps outside the dialog do not close it, so it closes only through its own views or
        // dismiss.
        setCanceledOnTouchOutside(false)
        binding.actionButton.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback executes with the
            // dialog already closed.
            dismiss()
            confirmAction?.invoke()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
            cancelAction?.invoke()
        }
        binding.imageView.setOnClickListener {
            dismiss()
        }
        // This lets clickable spans inside a CharSequence content respond to taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Style 2 gives dark text on light grey, and every other value gives white text on the main
     * color. With the defaults, cancel is grey and confirm uses the main color.
     */
    private fun applyButtonStyle(style: Long, view: ShapeTextView) {
        if (style == 2L) {
            view.setTextColor(findColor(R.color.color_333333))
            view.shapeBuilder.setSolidColor(findColor(R.color.color_E8E8E8))
        } else {
            view.setTextColor(findColor(R.color.color_white))
            view.shapeBuilder.setSolidColor(findColor(R.color.color_main))
        }
    }

    var confirmAction: (() -> Unit)? = null
    var cancelAction: (() -> Unit)? = null
    var title: String = ""
    var confirmStyle: Long = 0
    var cancelStyle: Long = 2
    /**
     * The scaled size is computed once, when the dialog is constructed, and is truncated by toInt
     * when applied.
     */
    private val titleSize: Float = SizeUtils.scalePx(20f)
    private val titleColor: Int = findColor(R.color.color_333333)
    private val contentSize: Float = SizeUtils.scalePx(16f)
    var content: CharSequence = ""
    private val contentGravity: Int = Gravity.CENTER
    var cancelText: String = "取消"
    var confirmText: String = "确认"


    /**
     * The properties are read only here, so changes made after this runs do not show until it runs
     * again.
     */
    override fun onShown() {
        super.onShown()
        binding.titleText.text = title
        binding.titleText.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        binding.contentText.text = content
        binding.contentText.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
        binding.contentText.gravity=contentGravity
        binding.cancelButton.text = cancelText
        binding.cancelButton.visibility = if (cancelText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.actionButton.text = confirmText
        binding.actionButton.visibility = if (confirmText.isNotEmpty()) View.VISIBLE else View.GONE

        binding.titleText.setTextColor(titleColor)
        binding.titleText.textSizePx(titleSize.toInt())
        binding.contentText.textSizePx(contentSize.toInt())
        applyButtonStyle(cancelStyle, binding.cancelButton)
        applyButtonStyle(confirmStyle, binding.actionButton)

    }
}
