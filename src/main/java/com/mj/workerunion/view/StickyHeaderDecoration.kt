/*
 * Draws a group header above the first item of each run of equal labels in a RecyclerView, where
 * data holds one label per adapter position. getItemOffsets opens a gap of headerHeight above
 * every item whose label differs from the one before it. onDraw paints a filled band and the label
 * into that same gap, so both must use the same test to stay aligned. The headers are drawn
 * beneath the items and scroll with them.
 */
package com.mj.workerunion.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.findColor
import com.mj.workerunion.R

class StickyHeaderDecoration(
    private val data: List<String>,
    private val textSize: Float = SizeUtils.scaleIntToFloatPx(14),
    private val textColor: Int = findColor(R.color.color_242742),
    private val headerHeight: Int = SizeUtils.scaleIntPx(36),
    private val backgroundColor: Int = findColor(R.color.color_B8C1D5),
    private val leftPadding: Int = SizeUtils.scaleToIntPx(16f)
) : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint().apply {
        textSize = this@StickyHeaderDecoration.textSize
        isAntiAlias = true
    }

    // 预计算文本基线补偿值
    private val baselineOffset: Float = with(paint.fontMetrics) {
        (descent - ascent) / 2 - descent // 垂直居中补偿
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition ?: -1

        when {
            // Position 0 always starts a group; positions at or past data.size never get a header.
            position == 0 || (position < data.size && data[position] != data[position - 1]) -> {
                outRect.top = headerHeight
            }
            else -> outRect.top = 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = (child.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition ?: -1

            if (position == 0 || (position < data.size && data[position] != data[position - 1])) {
                val top = (child.top - headerHeight).toFloat()
                val bottom = child.top.toFloat()

                // 绘制标题背景
                paint.color = backgroundColor
                canvas.drawRect(left, top, right, bottom, paint)

                // 计算文本位置
                val text = data[position]
                val horizontalPosition = child.paddingLeft.toFloat() + leftPadding
                // headerHeight / 2 is integer division, so an odd height puts the centre half a
                // pixel high.
                val verticalPosition = child.top - headerHeight/2 + baselineOffset

                // 绘制标题文字
                paint.color = textColor
                canvas.drawText(text, horizontalPosition, verticalPosition, paint)
            }
        }
    }
}
