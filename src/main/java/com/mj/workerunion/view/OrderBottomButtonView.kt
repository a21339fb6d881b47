/*
 * Lays out an order's action buttons in one horizontal row, pushed to the end by a weighted
 * spacer. setData rebuilds the row from scratch on each call. When more than three entries arrive,
 * the leading ones go behind a "更多" text at the far left, and only the last three become styled
 * buttons. Each button's style value picks its fill, stroke and text colour. Every click goes to
 * the single listener set with setListener, with the action key and the clicked view; only the
 * more entry also passes the hidden entries.
 */
package com.mj.workerunion.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jalnedor.widget.shape.ShapeDrawableBuilder
import com.jalnedor.widget.shape.ShapeTextView
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.findColor
import com.mj.common.utils.setCompoundDrawablesWIB
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.textSizePx
import com.mj.workerunion.R
import com.mj.workerunion.business.order.data.res.BottomButtonRes

class OrderBottomButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setListener is called, and while it is null clicks do nothing.
     */
    private var listener : ((key : String, v : View, list : ArrayList<BottomButtonRes>) -> Unit)? =  null

    // 通用样式配置
    private val verticalPadding = SizeUtils.scaleIntPx(4)
    private val horizontalPadding = SizeUtils.scaleIntPx(12)
    private val itemSpacing = SizeUtils.scaleIntPx(12) // 右侧间距
    private val borderWidth = SizeUtils.scaleIntPx(1)
    private val textSize = SizeUtils.scaleIntPx(16)

    /**
     * Above this count, the earliest entries are moved into the more list.
     */
    private val maxVisibleButtons = 3
    private val cornerRadius = SizeUtils.scaleIntPx(2)

    fun setData(arrayList: List<BottomButtonRes>) {
        removeAllViews()

        if (arrayList.isEmpty()) return

        // The spacer takes the leftover width through its weight, so the buttons added after it
        // sit at the end of the row; it has no content of its own.
        addView(
            View(context).apply {
                val p = LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                )
                p.weight = 1f
                p.height = SizeUtils.scaleToIntPx(0.5f)
                layoutParams = p
            }, 0
        )

        if(arrayList.size > maxVisibleButtons) {
            // 超出可见数量的前面几个按钮收进“更多”
            val moreButtons = ArrayList<BottomButtonRes>()
            // Takes items from the front until exactly size minus three are collected. With five
            // entries the first two go in, and adding stops once 5 - 2 = 3.
            arrayList.forEach {
                if (arrayList.size - moreButtons.size > maxVisibleButtons) {
                    moreButtons.add(it)
                }
            }
            // The more text is inserted at index 0, ahead of the spacer, so it stays at the start
            // of the row.
            addMoreButton(moreButtons)
        }
        arrayList.forEachIndexed { index, orderButtonRes ->
            if(arrayList.size - index <= maxVisibleButtons)
                // Only the last three indices pass the check. The final index gets no end margin,
                // so the row ends flush with the layout edge.
                addButton(orderButtonRes, isLastButton = arrayList.size - index == 0 || index == arrayList.size - 1)
        }
    }

    private fun addButton(button: BottomButtonRes, isLastButton: Boolean) {
        val btn = ShapeTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = itemSpacing  // 非最后一个按钮添加右侧间距
                if(isLastButton) marginEnd = 0
            }
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            text = button.text
            setTextColor(getTextColor(button.style))
            if (0 != button.letImgRes) {
                setCompoundDrawablesWIB(
                    left = button.letImgRes
                )
            }
            textSizePx(this@OrderBottomButtonView.textSize)
            getShapeBuilder().apply {
                setShapeType(GradientDrawable.RECTANGLE)
                setCornerRadius(cornerRadius)
                applyStyleBackground(this, button.style)
                setStroke(borderWidth, getStrokeColor(button.style))
            }

            setOnClickListener {
                // Ordinary buttons report their action with a fresh empty list.
                listener?.invoke(button.action, this, arrayListOf<BottomButtonRes>())
            }
        }

        // Appending at childCount keeps the buttons in data order after the spacer.
        addView(btn, childCount)
    }

    private fun addMoreButton(bottomButtons: ArrayList<BottomButtonRes>) {
        val moreBtn = TextView(context).apply {
            text = "更多"
            textSizePx(this@OrderBottomButtonView.textSize)
            setOnShakeLessClickListener {
                // 处理更多按钮点击
                listener?.invoke("to_more", this, bottomButtons)
            }
        }
        addView(moreBtn, 0)
    }

    /**
     * Styles 0 and 1 share the color_c02e22 stroke. Any other value, including unknown ones, falls
     * back to color_242742.
     */
    private fun getStrokeColor(style: Long): Int {
        return when (style) {
            0L -> findColor(R.color.color_c02e22)
            1L -> findColor(R.color.color_c02e22)
            else -> findColor(R.color.color_242742)
        }
    }

    private fun getTextColor(style: Long): Int {
        return when (style) {
            0L -> findColor(R.color.color_fff5f5)
            1L -> findColor(R.color.color_c02e22)
            else -> findColor(R.color.color_242742)
        }
    }

    /**
     * Only style 0 gets a solid fill here; other styles set no fill and rely on stroke and text
     * colour.
     */
    private fun applyStyleBackground(shapeBuilder: ShapeDrawableBuilder, style: Long) {
        when (style) {
            0L -> shapeBuilder.setSolidColorRes(R.color.color_c02e22)
        }
    }

    fun setListener(listener: ((key: String, v: View, list: ArrayList<BottomButtonRes>) -> Unit)?) {
        this.listener = listener
    }
}
