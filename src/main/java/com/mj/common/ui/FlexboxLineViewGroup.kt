/*
 * Shows a list of strings as outlined tags in one row, ending with "..." where the width runs out.
 * setItems stores the style values and items, then calls relayoutItems, or posts it when the view
 * has no width yet. relayoutItems removes all children and rebuilds them. It subtracts each tag's
 * estimated width from the space left and adds the "..." only when a tag doesn't fit.
 */
package com.mj.common.ui

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jalnedor.widget.shape.ShapeTextView
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.findColor

class FlexboxLineViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * A copy of the list from the last setItems.
     */
    private val items = ArrayList<String>()
    /**
     * Used only to measure text widths; its textSize is also given to every child.
     */
    private val textPaint = TextPaint()
    private var horizontalSpacing = SizeUtils.scaleToIntPx(4f)
    private var verticalMargin = SizeUtils.scaleToIntPx(0f)
    private var horizontalPadding = SizeUtils.scaleToIntPx(4f)
    private var verticalPadding = SizeUtils.scaleToIntPx(1f)
    private var cornerRadius = SizeUtils.scaleToIntPx(2f)
    private var strokeWidth = SizeUtils.scaleToIntPx(1f)
    private var strokeColor = findColor(R.color.color_979797)

    init {
        SizeUtils.scalePx(14f)
    }

    /**
     * Every parameter has a default, so setItems(list) resets all style values instead of keeping
     * the previous ones.
     */
    fun setItems(
        mList: List<String> = ArrayList(),
        horizontalSpacing: Int = SizeUtils.scaleToIntPx(4f),
        verticalMargin: Int = SizeUtils.scaleToIntPx(0f),
        horizontalPadding: Int = SizeUtils.scaleToIntPx(4f),
        verticalPadding: Int = SizeUtils.scaleToIntPx(1f),
        cornerRadius: Int = SizeUtils.scaleToIntPx(2f),
        strokeWidth: Int = SizeUtils.scaleToIntPx(1f),
        strokeColor: Int = findColor(R.color.color_979797),
        textSize: Float = SizeUtils.scalePx(14f)
    ) {
        this.horizontalSpacing = horizontalSpacing
        this.verticalMargin = verticalMargin
        this.horizontalPadding = horizontalPadding
        this.verticalPadding = verticalPadding
        this.cornerRadius = cornerRadius
        this.strokeWidth = strokeWidth
        this.strokeColor = strokeColor
        textPaint.textSize = textSize
        items.clear()
        items.addAll(mList)
        if (measuredWidth > 0) {
            relayoutItems()
        } else {
            // The posted call still returns early if the width is still 0.
            post { relayoutItems() }
        }

    }

    private fun relayoutItems() {
        if (measuredWidth <= 0) {
            return
        }
        if (childCount > 0) {
            removeAllViews()
        }
        // Room for "..." is kept aside first, so an overflow always has space for it.
        var totalWidth = this.measuredWidth.toFloat() - textPaint.measureText("...")
        // Each tag is charged its padding and its spacing on both sides, even though the first tag
        // gets no left margin.
        val widthPlusPadding = horizontalSpacing * 2 + horizontalPadding * 2
        for (index in items.indices) {
            val item = items[index]
            totalWidth -= textPaint.measureText(item) + widthPlusPadding
            // Example: width 300, "..." 12 leaves 288, and tags costing 66 each leave 222, 156,
            // 90, 24, then −42. That gives four tags and then "...".
            if (totalWidth >= 0) {
                val itemView = ShapeTextView(context)
                itemView.text = item
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPaint.textSize)
                itemView.setPadding(
                    horizontalPadding, verticalPadding,
                    horizontalPadding, verticalPadding
                )
                itemView.getShapeBuilder().apply {
                    setSolidColor(Color.TRANSPARENT)
                    setCornerRadius(cornerRadius)
                    setStroke(strokeWidth, strokeColor)
                }
                val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                val leftMargin = if (index == 0) {
                    0
                } else {
                    horizontalSpacing
                }
                layoutParams.setMargins(
                    leftMargin, verticalMargin,
                    horizontalSpacing, verticalMargin
                )
                addView(itemView, layoutParams)
            } else {
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val itemView = TextView(context)
                itemView.text = "..."
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPaint.textSize)
                addView(itemView, layoutParams)
                // Only one "..." is added, and the remaining items are skipped.
                break
            }
        }
    }
}
