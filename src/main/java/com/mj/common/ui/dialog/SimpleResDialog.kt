/*
 * Builds a dialog from a SimpleRes: the title and the HTML content go to text views, and each
 * SimpleButtonRes becomes a rounded, styled button added to lin. A button's style number (0, 1 or
 * anything else) picks its fill, text and border colours through three helper methods. Tapping a
 * button passes its action and view to onButtonClick and then dismisses the dialog. res must be
 * set before show is called, since show reads it.
 */
package com.mj.common.ui.dialog

import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import com.jalnedor.widget.shape.ShapeDrawableBuilder
import com.jalnedor.widget.shape.ShapeTextView
import com.mj.common.ui.R
import com.mj.common.ui.data.res.SimpleButtonRes
import com.mj.common.ui.data.res.SimpleRes
import com.mj.common.ui.databinding.UiDialogResBinding
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.dialogqueue.DialogQueue
import com.mj.common.utils.findColor
import com.mj.common.utils.setCompoundDrawablesWIB
import com.mj.common.utils.setTextEmptyGone
import com.mj.common.utils.textSizePx
import com.mj.workerunion.base.arch.dialog.ArchDialog

class SimpleResDialog (activity: ComponentActivity): ArchDialog<UiDialogResBinding>(activity),
    DialogQueue.Showable {

    private var paddingHorizontal = SizeUtils.scaleIntPx(10)
    private var paddingVertical = SizeUtils.scaleIntPx(7)
    private var marginHorizontal = SizeUtils.scaleIntPx(10)
    private var marginTop = SizeUtils.scaleIntPx(10)
    private var borderWidth = SizeUtils.scaleIntPx(2)
    private var textSize = SizeUtils.scaleIntPx(16)
    private val buttonHeight = SizeUtils.scaleIntPx(30)

    var res: SimpleRes? = null

    override fun initBinding(binding: UiDialogResBinding) {
    }

    private fun applyButtonStyle(builder: ShapeDrawableBuilder, style: Long){
        // Style 0 gives a main-colour fill, 1 a white fill and any other value a gray fill.
        // Combined with getTextColor, style 0 is white on main and style 1 is main on white.
        if (style == 0L) {
            builder.setSolidColorRes(R.color.color_main)
        } else if (style == 1L) {
            builder.setSolidColorRes(R.color.color_white)
        } else {
            builder.setSolidColorRes(R.color.color_999999)
        }
    }

    private fun getTextColor(style: Long): Int {
        return if (style == 0L) {
            findColor(R.color.color_white)
        } else if (style == 1L) {
            findColor(R.color.color_main)
        } else {
            findColor(R.color.color_333333)
        }
    }

    private fun getBorderColor(style: Long): Int {
        // Styles 0 and 1 share the main-colour border; every other style gets a gray border that
        // matches its gray fill.
        return if (style == 0L || style == 1L) {
            findColor(R.color.color_main)
        } else {
            findColor(R.color.color_999999)
        }
    }

    var onButtonClick: ((action: String, view : View) -> Unit)? = null

    private fun addButton(btn: SimpleButtonRes, isFirst: Boolean){

        val view = ShapeTextView(context).apply {
            gravity = Gravity.CENTER
            val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Only the first button has no top margin, so space appears between buttons but not
            // above the first one.
            lp.setMargins(marginHorizontal, if (isFirst) 0 else marginTop, marginHorizontal, 0)
            layoutParams = lp
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            text = btn.text
            setTextColor(getTextColor(btn.style))

            // A value of 0 means no left image, so the button shows text only.
            if (btn.letImgRes != 0){
                setCompoundDrawablesWIB(btn.letImgRes)
            }

            textSizePx(textSize.toInt())


            val b = shapeBuilder
            b.setShapeType(0)
            b.setCornerRadius(buttonHeight)


            //按钮样式
            applyButtonStyle(b, btn.style)

            b.setStroke(borderWidth, getBorderColor(btn.style))

            // The callback runs before dismiss, so the dialog is still showing while it runs.
            setOnClickListener {

                onButtonClick?.invoke(btn.action, this)
                dismiss()
            }
        }

        binding.lin.addView(view)

    }

    override fun show() {
        // When res is null, the dialog is not shown at all.
        val r = res?:return
        super.show()
        binding.apply {
            tvTitle.setTextEmptyGone(r.title)
            // The content is parsed as HTML, so tags in it render as formatting rather than as
            // literal text.
            tvContent.setTextEmptyGone(Html.fromHtml(r.content))

            r.listButton.forEachIndexed { index, simpleButtonData ->
                addButton(simpleButtonData, index == 0)
            }

            // When listButton is empty, a default button is added with style 0 and an empty
            // action, so a tap can still close the dialog.
            if (lin.childCount == 0){//没有按钮
                addButton(SimpleButtonRes("确认", "", 0L), true)
            }

        }
    }
}
